/*
 * Pages the given views directly: each page is the list's view at that index, added to the
 * container on demand and removed when the pager drops it. The view itself is the page key. A view
 * must not have another parent when it is added, so removal in destroyItem lets it be shown again
 * later.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 图片翻页适配器：每页就是传入列表里对应位置的 SimpleDraweeView。
 */
public class ImagesPagerAdapter extends PagerAdapter {
    /**
     * 详情页设为 true（页里的图片自带点击打开大图）；全屏看图页保持 false
     */
    public boolean isOpen;
    private List<SimpleDraweeView> images;

    public ImagesPagerAdapter(List<SimpleDraweeView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SimpleDraweeView imageView = images.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removal detaches the view so a later instantiateItem can add the same view again without
        // a parent conflict.
        container.removeView((View) object);
    }
}
