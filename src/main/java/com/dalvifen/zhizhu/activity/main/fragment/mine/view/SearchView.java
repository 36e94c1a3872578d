/*
 * Declares the callbacks a search screen gets results through, one per result kind: users, circle
 * dynamics, topics and service content. Each callback receives only the data list of its own
 * result model, not the wrapping result object.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.view;

import com.dalvifen.zhizhu.base.IView;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SearchUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;

import java.util.List;

public interface SearchView extends IView {
    void getSearchList(List<SearchUserResult.ResultBeanBean.DataListBean> dataList);

    void searchDynamic(List<CircleDynamicListResult.ResultBeanBean.DataListBean> dataList);

    void searchTopic(List<CircleTopicResult.ResultBeanBean.DataListBean> dataList);
    void searchService(List<ServiceDynamicListResult.ResultBeanBean.DataListBean> dataList);
}
