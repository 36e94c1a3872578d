/*
 * Declares the two callbacks that deliver a fans list or a follow list to a view, each together
 * with a count string.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.view;

import com.dalvifen.zhizhu.base.IView;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansResponse;

import java.util.List;

public interface CareAndLikeView extends IView {

    void getFansList(List<FansResponse.ResultBeanBean.DataListBean> listBeans, String careCount);

    void getFollowList(List<FansResponse.ResultBeanBean.DataListBean> listBeans, String careCount);
}
