/*
 * A presenter for a CircleDynamicView that adds nothing to what BasePresenter2 provides.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.presenter;

import com.dalvifen.zhizhu.activity.main.fragment.circle.view.CircleDynamicView;
import com.dalvifen.zhizhu.base.BasePresenter2;

public class CircleDynamicPresenter extends BasePresenter2<CircleDynamicView> {
}
