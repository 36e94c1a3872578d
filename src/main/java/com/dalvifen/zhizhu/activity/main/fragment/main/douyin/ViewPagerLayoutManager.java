/*
 * Makes a RecyclerView page one full item at a time. PagerSnapHelper snaps each fling to a whole
 * page, and listener callbacks report when paging is ready, when a page leaves and when a page
 * settles. mDrift stores the last vertical scroll delta, so a released page knows the direction.
 * Attach events report init only when exactly one child is laid out. Idle scroll state reports the
 * snapped page and whether it is the last.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的 RecyclerView 布局管理器：每次停在一整页上，并通过 OnViewPagerListener
 * 通知初始化完成、页面释放和页面选中。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的位移，大于等于 0 表示向下一页滑动
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // 只有一页挂上时（首次布局或数据刷新后）才算初始化完成
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // The first argument is true when the last scroll moved toward the next page (dy
                // >= 0).
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing before adding keeps one listener even if the RecyclerView is attached again.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            // Requiring one child means the snap has finished on a full page, with no neighbour
            // still partly visible.
            if (snapView != null && mOnViewPagerListener != null && getChildCount() == 1) {
                int position = getPosition(snapView);
                // With 5 items, settling on position 4 reports isBottom true.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only vertical scrolls update mDrift; the constructor's orientation does not change this.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }
}
