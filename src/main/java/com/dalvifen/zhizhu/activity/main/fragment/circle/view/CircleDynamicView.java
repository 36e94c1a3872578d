/*
 * Marker contract for circle dynamic screens, adding nothing beyond IView.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.view;

import com.dalvifen.zhizhu.base.IView;

public interface CircleDynamicView extends IView {
}
