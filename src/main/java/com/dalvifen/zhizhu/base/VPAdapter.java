/*
 * Provides a ViewPager adapter that serves pages from a fixed list of fragments. getItem and
 * getCount read that list directly, and destroyItem does nothing, so pages that scroll off screen
 * are not detached.
 */
package com.dalvifen.zhizhu.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager多个Fragment的Adapter
 */
public class VPAdapter extends FragmentPagerAdapter {

    /**
     * Position in this list is the page index; changing it after the adapter is set is not
     * reported to the pager.
     */
    private ArrayList<Fragment> fragments;

    public VPAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    private VPAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container,position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁Fragment
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
