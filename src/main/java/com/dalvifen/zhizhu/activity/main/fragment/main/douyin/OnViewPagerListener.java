/*
 * Callbacks for a paged video list: setup finished, a page released in a given direction, and a
 * page selected, with a flag for reaching the bottom.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放了当前的位置
     *
     * @param isNext   是不是下一个video
     * @param position 当前的位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中了哪个位置,以及是否是滑动到底部
     *
     * @param position 选中的位置
     * @param isBottom 是否滑到底部
     */
    void onPageSelected(int position, boolean isBottom);

}
