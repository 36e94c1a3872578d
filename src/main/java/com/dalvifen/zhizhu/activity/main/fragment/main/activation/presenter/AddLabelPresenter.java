/*
 * Supplies the topic (label) picker with server data: name search, the hot and newest topic lists
 * (either global or per circle), and creation of a new topic. Every request goes to "labelHandler"
 * and differs only in method name and the fields set. Results are delivered asynchronously to
 * AddLabelView. The per-circle lists reuse the view's getHotLabel and getNewLabel, so the view
 * receives them exactly as it receives the global lists. refactLabel is a purely local helper that
 * reorders a search result list around a typed name. Nothing is kept between calls.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.presenter;

import android.text.TextUtils;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.AddLabelView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleTopicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.HotLabelRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.LabelRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.NewLabelRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.AddLabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LabelResultModel;

import java.util.List;

/**
 * 添加话题
 */

public class AddLabelPresenter extends BasePresenter2<AddLabelView> {

    //搜索话题
    public void searchLabel(String name) {
        // The typed text is sent as is, with no trimming or empty check.
        LabelRequest request = new LabelRequest("labelHandler");
        request.setMethodName("findLabelListByName");
        request.setName(name);
        RetrofitManager.getInstance().getRequestService()
                .searchLabel(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<LabelResultModel>() {
                    @Override
                    public void success(LabelResultModel data) {
                        List<LabelResultModel.ResultBeanBean.DataListBean> list =
                                data.getResultBean().getDataList();
                        // Unlike the hot and new lists, search results are forwarded even when
                        // null or empty. The view therefore also learns when nothing matched.
                        getView().searchLabel(list);
                    }

                    @Override
                    public void failure(int statusCode) {
                    }
                });
    }

    //获取热门话题
    public void getHotLabel() {
        HotLabelRequest request = new HotLabelRequest("labelHandler");
        // The hot list request carries the current user's id, while the global newest list request
        // below carries none.
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setMethodName("getTwentyHotLabel");
        RetrofitManager.getInstance().getRequestService()
                .getHotLabel(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleTopicResult>() {
                    @Override
                    public void success(CircleTopicResult data) {
                        List<CircleTopicResult.ResultBeanBean.DataListBean> list =
                                data.getResultBean().getDataList();
                        // Only a non-empty list reaches the view. An empty or null result leaves
                        // the view's previous content in place.
                        if (list != null && list.size() > 0) {
                            getView().getHotLabel(list);
                        }
                    }

                    @Override
                    public void failure(int statusCode) {
                    }
                });
    }

    //获取最新话题
    public void getNewLabel() {
        NewLabelRequest request = new NewLabelRequest("labelHandler");
        request.setMethodName("getTwentyNewLabel");
        RetrofitManager.getInstance().getRequestService()
                .getNewLabelList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleTopicResult>() {
                    @Override
                    public void success(CircleTopicResult data) {
                        List<CircleTopicResult.ResultBeanBean.DataListBean> list =
                                data.getResultBean().getDataList();
                        if (list != null && list.size() > 0) {
                            getView().getNewLabel(list);
                        }
                    }

                    @Override
                    public void failure(int statusCode) {
                    }
                });
    }

    //添加话题
    public void addLabel(String labelName) {
        // Both the ASCII comma and the full-width comma are removed before sending. For example,
        // "a,b，c" becomes "abc", so the stored name never holds either comma. replaceAll treats
        // its first argument as a regular expression, but a lone comma matches only itself.
        if (labelName.contains(",")) {
            labelName = labelName.replaceAll(",", "");
        }
        if (labelName.contains("，")) {
            labelName = labelName.replaceAll("，", "");
        }
        NewLabelRequest labelRequest = new NewLabelRequest("labelHandler");
        labelRequest.setName(labelName);
        labelRequest.setUserId(Constants.UserManager.get().realmGet$id());
        labelRequest.setMethodName("newLabel");
        RetrofitManager.getInstance().getRequestService()
                .addLabel(RetrofitManager.setRequestBody(labelRequest))
                .enqueue(new RequestCallback<AddLabelResultModel>() {
                    @Override
                    public void success(AddLabelResultModel data) {
                        // The creation result goes straight to the view, including whatever the
                        // server reports about it.
                        getView().addLabel(data);
                    }

                    @Override
                    public void failure(int statusCode) {
                    }
                });
    }

    /**
     * Reorders data in place and returns the same list, putting the label named labelName first.
     * Example: with [A, B, C] and "B" the result is [B, A, C], and with "D" a new local entry is
     * made, giving [D, A, B, C]. Only the first item whose name equals labelName is moved. Every
     * item must have a non-null name, since equals is called on it. When labelName is null or
     * empty, nothing is inserted.
     */
    public List<LabelResultModel.ResultBeanBean.DataListBean> refactLabel(
            String labelName, List<LabelResultModel.ResultBeanBean.DataListBean> data) {
        LabelResultModel.ResultBeanBean.DataListBean listBean = null;
        for (int i = 0; i < data.size(); i++) {
            LabelResultModel.ResultBeanBean.DataListBean item = data.get(i);
            if (item.getName().equals(labelName)) {
                listBean = item;
                // The loop breaks right after removing the item, so it never keeps running over
                // the indices that the removal shifted.
                data.remove(item);
                break;
            }
        }
        if (!TextUtils.isEmpty(labelName)) {
            if (listBean == null) {
                // When no server entry matched, an entry is built locally. It carries only the
                // name and showFlag set to true.
                listBean = new LabelResultModel.ResultBeanBean.DataListBean();
                listBean.setName(labelName);
                listBean.setShowFlag(true);
            }
            // Index 0 puts the typed or matched label ahead of all server results.
            data.add(0, listBean);
        }
        return data;
    }

    //圈子话题热门
    public void getHotTopicList(String circleId) {
        // This is the circle-scoped version of getHotLabel. Its results go to the same view
        // method.
        CircleTopicRequest request = new CircleTopicRequest("labelHandler");
        request.setCircleId(circleId);
        request.setMethodName("getEachCircleTwentyHotLabel");
        RetrofitManager.getInstance().getRequestService()
                .getCircleHotTopicList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleTopicResult>() {
                    @Override
                    public void success(CircleTopicResult data) {
                        List<CircleTopicResult.ResultBeanBean.DataListBean> list =
                                data.getResultBean().getDataList();
                        if (list != null && list.size() > 0) {
                            getView().getHotLabel(list);
                        }
                    }

                    @Override
                    public void failure(int statusCode) {

                    }
                });
    }

    //圈子话题最新
    public void getNewTopicList(String circleId) {
        CircleTopicRequest request = new CircleTopicRequest("labelHandler");
        request.setCircleId(circleId);
        request.setMethodName("getEachCircleTwentyNewLabel");
        // This uses the same service call as the hot list. Only the method name
        // "getEachCircleTwentyNewLabel" selects the newest topics, and the results go to
        // getNewLabel.
        RetrofitManager.getInstance().getRequestService()
                .getCircleHotTopicList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleTopicResult>() {
                    @Override
                    public void success(CircleTopicResult data) {
                        List<CircleTopicResult.ResultBeanBean.DataListBean> list =
                                data.getResultBean().getDataList();
                        if (list != null && list.size() > 0) {
                            getView().getNewLabel(list);
                        }
                    }

                    @Override
                    public void failure(int statusCode) {

                    }
                });
    }
}
