package com.dalvifen.zhizhu.activity.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves a prebuilt list of fragments to a ViewPager, one page per fragment in list order.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mData;

    public CustomPagerAdapter(@NonNull FragmentManager fm, Context mContext, List<Fragment> mData) {
        super(fm);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return mData.get(i);
    }
}
