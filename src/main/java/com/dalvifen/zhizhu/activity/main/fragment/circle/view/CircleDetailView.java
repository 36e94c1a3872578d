/*
 * Defines the callbacks a circle-detail screen implements, so that the code loading circle data
 * can hand it the detail record, hot topic list, dynamic posts and membership flag.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.view;

import com.dalvifen.zhizhu.base.IView;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;

import java.util.List;

public interface CircleDetailView extends IView {
    void showCircleDetail(CircleDetailResult.ResultBeanBean resultBean);

    void showCircleHotLabel(List<CircleTopicResult.ResultBeanBean.DataListBean> list);

    /**
     * Both dynamic-list callbacks take the same element type, so each implementer decides how the
     * two deliveries differ.
     */
    void showCircleDynamic(List<CircleDynamicListResult.ResultBeanBean.DataListBean> list);
    void showCircleDynamic2(List<CircleDynamicListResult.ResultBeanBean.DataListBean> list);

    void isJoinCircle(boolean b);
}
