/*
 * Callback for a tab click, given the tab's child index.
 */
package com.dalvifen.zhizhu.view.bottomView;

/**
 * 底部标签被点击时回调。
 */
public interface OnTabChangedListner {
    void onTabSelected(int position);
}
