// Stand-in for BannerViewPager 2.x's adapter.OnPageChangeListenerAdapter written for this project: empty page listener.
package com.zhpan.bannerview.adapter;

import androidx.viewpager.widget.ViewPager;

public class OnPageChangeListenerAdapter extends ViewPager.SimpleOnPageChangeListener {
}
