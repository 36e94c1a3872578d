/*
 * Callbacks through which ServiceDetailPresenter delivers a service's non-empty content list; both
 * methods receive the same kind of data, one from each of its two fetch methods.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services.view;

import com.dalvifen.zhizhu.base.IView;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;

import java.util.List;

public interface ServiceDetailView extends IView {
    void showServiceDynamic(List<ServiceDynamicListResult.ResultBeanBean.DataListBean> list);

    void showServiceDynamic2(List<ServiceDynamicListResult.ResultBeanBean.DataListBean> list);
}
