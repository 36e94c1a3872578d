/*
 * Runs four kinds of search and hands each result to a SearchView callback: users by nickname,
 * labels by name, dynamics by text, and service content by text. Each method builds a request
 * naming a server handler and method, then enqueues it. The current user id is added only when
 * someone is logged in, so searches still run signed out. Label results are converted into
 * CircleTopicResult beans, which lets the view show them with its topic type. Three methods skip
 * the view when the response has no resultBean, but searchLabel always calls the view, possibly
 * with an empty list.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.presenter;

import android.util.Log;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.main.fragment.mine.view.SearchView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.LabelRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SearchDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SearchServiceRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SearchUserRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.SearchUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter2<SearchView> {

    public void searchUserByName(String name) {
        SearchUserRequest searchUserRequest = new SearchUserRequest("userHandler");
        // Anonymous searches send no current user id; only a logged-in session adds it.
        if (Constants.UserManager.isLogin()) {
            searchUserRequest.setCurrentUserId(Constants.UserManager.get().realmGet$id());
        }
        searchUserRequest.setMethodName("usersSearchByNickname");
        searchUserRequest.setNickName(name);
        searchUserRequest.setPageNumber("1");
        // One page of 99 users caps the results at 99 matches, whatever the total.
        searchUserRequest.setPageSize("99");

        RetrofitManager.getInstance().getRequestService().searchUserByName(RetrofitManager.setRequestBody(searchUserRequest)).enqueue(new RequestCallback<SearchUserResult>() {
            @Override
            public void success(SearchUserResult result) {
                SearchUserResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    List<SearchUserResult.ResultBeanBean.DataListBean> userList = resultBean.getDataList();
                    // The list is passed as returned and may be null if the server omitted
                    // dataList.
                    getView().getSearchList(userList);
                }
            }

            @Override
            public void failure(int code) {
            }
        });
    }

    public void searchLabel(String title) {
        LabelRequest labelRequest = new LabelRequest("labelHandler");
        labelRequest.setMethodName("findLabelListByName");
        // No page number or size is set for label searches, unlike the user search.
        labelRequest.setName(title);

        RetrofitManager.getInstance().getRequestService().searchLabel(RetrofitManager.setRequestBody(labelRequest)).enqueue(new RequestCallback<LabelResultModel>() {
            @Override
            public void success(LabelResultModel result) {
                // A missing resultBean is treated like an empty label list.
                LabelResultModel.ResultBeanBean resultBean = result.getResultBean();
                List<LabelResultModel.ResultBeanBean.DataListBean> dataList = resultBean != null ? resultBean.getDataList() : null;
                // A fresh list is always created, so the view receives a non-null list even when
                // there are no results or no resultBean.
                List<CircleTopicResult.ResultBeanBean.DataListBean> searchTopicList = new ArrayList<>();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        LabelResultModel.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        // Copies id, name, number and subjectClassify into a topic bean. Three
                        // labels become three topic beans in the same order, and any other label
                        // fields are dropped.
                        CircleTopicResult.ResultBeanBean.DataListBean topicBean = new CircleTopicResult.ResultBeanBean.DataListBean();
                        topicBean.setId(dataListBean.getId());
                        topicBean.setName(dataListBean.getName());
                        topicBean.setNumber(dataListBean.getNumber());
                        topicBean.setSubjectClassify(dataListBean.getSubjectClassify());
                        searchTopicList.add(topicBean);
                    }
                }
                Log.e("Main", "searchTopicList" + searchTopicList.toString());
                // This is reached on every successful response, so searchTopic is called even when
                // the list is empty.
                getView().searchTopic(searchTopicList);
            }

            @Override
            public void failure(int code) {
            }
        });
    }

    public void searchDynamic(String con) {
        SearchDynamicRequest searchDynamicRequest = new SearchDynamicRequest("userDynamicHandler");
        if (Constants.UserManager.isLogin()) {
            // The query goes in textContent, and no paging fields are set, so the page size is
            // left to the server.
            searchDynamicRequest.setUserId(Constants.UserManager.get().realmGet$id());
        }
        searchDynamicRequest.setMethodName("searchDynamicBasedOnDesc");
        searchDynamicRequest.setTextContent(con);

        RetrofitManager.getInstance().getRequestService().searchDynamic(RetrofitManager.setRequestBody(searchDynamicRequest)).enqueue(new RequestCallback<CircleDynamicListResult>() {
            @Override
            public void success(CircleDynamicListResult result) {
                CircleDynamicListResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    List<CircleDynamicListResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                    // The dataList is passed unchanged and may be null when the server returns a
                    // resultBean without a list.
                    getView().searchDynamic(dataList);
                }
            }

            @Override
            public void failure(int code) {
            }
        });
    }

    public void searchService(String con) {
        SearchServiceRequest searchServiceRequest = new SearchServiceRequest("serveContentHandler");
        if (Constants.UserManager.isLogin()) {
            // Uses the same pattern as the dynamic search: the user id is sent only when someone
            // is logged in, and the query goes in textContent.
            searchServiceRequest.setUserId(Constants.UserManager.get().realmGet$id());
        }
        searchServiceRequest.setMethodName("searchServeContentBasedOnDesc");
        searchServiceRequest.setTextContent(con);

        RetrofitManager.getInstance().getRequestService().searchService(RetrofitManager.setRequestBody(searchServiceRequest)).enqueue(new RequestCallback<ServiceDynamicListResult>() {
            @Override
            public void success(ServiceDynamicListResult result) {
                ServiceDynamicListResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    List<ServiceDynamicListResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                    // The service results are delivered as returned, and a null dataList reaches
                    // the view as null.
                    getView().searchService(dataList);
                }
            }

            @Override
            public void failure(int code) {
            }
        });
    }
}
