/*
 * Links its child views to a ViewPager: a click on child i moves to page i, and each page change,
 * by swipe or code, makes the matching child selected and opaque and the others half transparent.
 */
package com.dalvifen.zhizhu.view.bottomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 底部标签栏：每个子 View（AlphaTabView）是一个标签，点击切换 ViewPager 的页面，
 * 当前页的标签不透明、其余半透明。
 */
public class AlphaTabsIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private OnTabChangedListner mListener;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaching the shared listener from the old pager stops it from changing these tabs after
        // a switch.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        // Click listeners go only to children present now, so tabs must be added before this call;
        // each lambda keeps its own position.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                // No smooth scroll; the resulting onPageSelected updates the tabs, and the
                // listener is also called when that tab was already current.
                mViewPager.setCurrentItem(position, false);
                if (mListener != null) {
                    mListener.onTabSelected(position);
                }
            });
        }
        // Syncs the tabs with the current page, since onPageSelected fires only on later changes.
        selectTab(viewPager.getCurrentItem());
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        mListener = listener;
    }

    public AlphaTabView getTabView(int position) {
        // The cast fails if the child at that index is not an AlphaTabView.
        return (AlphaTabView) getChildAt(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
