/*
 * Fetches a circle's data for a CircleDetailView: the detail, its posts, its hot topic labels,
 * whether the current user has joined it, and joining it. Each method builds a request naming a
 * handler and a methodName, sends it asynchronously through RetrofitManager, and passes the
 * unwrapped result to the view in the callback. Failures are ignored in every method, so on error
 * the view is never told. The view must still be attached when a callback fires.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.presenter;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.main.fragment.circle.view.CircleDetailView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleDynamicDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleTopicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.JoinCircleRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.JoinIsCircleRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.JoinCircleResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.JoinIsCircleResult;

import java.util.List;

public class CircleDetailPresenter extends BasePresenter2<CircleDetailView> {

    /**
     * 获取圈子详情
     */
    public void getCircleDetail(String circleId) {
        // The service routes on the handler name given here together with the methodName set
        // below.
        CircleDetailRequest request = new CircleDetailRequest("circleHandler");
        request.setId(circleId);
        request.setMethodName("detailsOfIndividualCircles");
        // The user id is optional here; a logged-out request is still sent, just without it.
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        RetrofitManager.getInstance().getRequestService().getCircleDetail(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleDetailResult>() {
                    @Override
                    public void success(CircleDetailResult result) {
                        CircleDetailResult.ResultBeanBean resultBean = result.getResultBean();
                        // The result bean is passed on without a null check, so the view receives
                        // null if the server omits it.
                        getView().showCircleDetail(resultBean);
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    /**
     * 获取单个圈子的动态
     */
    public void getCircleDynamicDetail(String circleId) {
        CircleDynamicDetailRequest request = new CircleDynamicDetailRequest("userDynamicHandler");
        request.setCircleId(circleId);
        request.setMethodName("singleCircleDynamic");
        request.setPageNumber("1");
        // Asks for one page of up to 999 posts, so the whole list arrives in one response with no
        // paging.
        request.setPageSize("999");
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        RetrofitManager.getInstance().getRequestService().getCircleDynamicList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleDynamicListResult>() {
                    @Override
                    public void success(CircleDynamicListResult result) {
                        CircleDynamicListResult.ResultBeanBean resultBeanBean = result.getResultBean();
                        List<CircleDynamicListResult.ResultBeanBean.DataListBean> recordList = resultBeanBean.getDataList();
                        // Only a non-empty list reaches the view; an empty result leaves the posts
                        // already shown in place.
                        if (recordList != null && recordList.size() > 0) {
                            getView().showCircleDynamic(recordList);
                        }
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    /**
     * 获取单个圈子的动态
     */
    public void getCircleDynamicDetail2(String circleId) {
        // Sends the same request as getCircleDynamicDetail and differs only in delivering the
        // posts to showCircleDynamic2, so the caller chooses which part of the view gets them.
        CircleDynamicDetailRequest request = new CircleDynamicDetailRequest("userDynamicHandler");
        request.setCircleId(circleId);
        request.setMethodName("singleCircleDynamic");
        request.setPageNumber("1");
        request.setPageSize("999");
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        RetrofitManager.getInstance().getRequestService().getCircleDynamicList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleDynamicListResult>() {
                    @Override
                    public void success(CircleDynamicListResult result) {
                        CircleDynamicListResult.ResultBeanBean resultBeanBean = result.getResultBean();
                        List<CircleDynamicListResult.ResultBeanBean.DataListBean> recordList = resultBeanBean.getDataList();
                        if (recordList != null && recordList.size() > 0) {
                            getView().showCircleDynamic2(recordList);
                        }
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    /**
     * Loads the circle's hot topic labels; these are passed to showCircleHotLabel only when at
     * least one is returned.
     */
    public void getHotTopicList(String circleId) {
        CircleTopicRequest request = new CircleTopicRequest("labelHandler");
        request.setCircleId(circleId);
        // The methodName alone selects hot labels; getNewTopicList sends the same request type
        // through the same service call, with only a different methodName.
        request.setMethodName("getEachCircleTwentyHotLabel");
        RetrofitManager.getInstance().getRequestService().getCircleHotTopicList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleTopicResult>() {
                    @Override
                    public void success(CircleTopicResult result) {
                        CircleTopicResult.ResultBeanBean resultBeanBean = result.getResultBean();
                        List<CircleTopicResult.ResultBeanBean.DataListBean> recordList = resultBeanBean.getDataList();

                        if (recordList != null && recordList.size() > 0) {
                            getView().showCircleHotLabel(recordList);
                        }
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    public void getNewTopicList(String circleId){
        CircleTopicRequest request = new CircleTopicRequest("labelHandler");
        request.setCircleId(circleId);
        request.setMethodName("getEachCircleTwentyNewLabel");
        RetrofitManager.getInstance().getRequestService().getCircleHotTopicList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<CircleTopicResult>() {
                    @Override
                    public void success(CircleTopicResult result) {
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    /**
     * 判断用户是否加入该圈子
     */
    public void isJoinCircle(String circleId) {
        // Logged-out users get no request and no callback, so the view keeps its previous join
        // state.
        if (Constants.UserManager.isLogin()) {
            JoinIsCircleRequest request = new JoinIsCircleRequest("userCircleHandler");
            request.setUserId(Constants.UserManager.get().realmGet$id());
            request.setMethodName("userIsJoinThisCircle");
            request.setCircleId(circleId);
            RetrofitManager.getInstance().getRequestService().isJoinCircle(RetrofitManager.setRequestBody(request))
                    .enqueue(new RequestCallback<JoinIsCircleResult>() {
                        @Override
                        public void success(JoinIsCircleResult result) {
                            JoinIsCircleResult.ResultBeanBean resultBeanBean = result.getResultBean();
                            if (resultBeanBean != null) {
                                // A value of "0" is reported as joined (true); any other value is
                                // reported as not joined.
                                if (resultBeanBean.getIsJoinThisCircle().equals("0")) {
                                    getView().isJoinCircle(true);
                                } else {
                                    getView().isJoinCircle(false);
                                }
                            }
                        }

                        @Override
                        public void failure(int errorCode) {

                        }
                    });
        }
    }

    /**
     * Expects a logged-in user, because the user id is read here without the isLogin check the
     * other methods use.
     */
    public void joinCircle(final String circleId) {
        JoinCircleRequest request = new JoinCircleRequest("userCircleHandler");
        request.setCircleId(circleId);
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setMethodName("userJoinCircle");
        RetrofitManager.getInstance().getRequestService().joinCircle(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<JoinCircleResult>() {
                    @Override
                    public void success(JoinCircleResult result) {
                        // After a successful join, the join state and the circle detail are
                        // fetched again, so the view shows the new state; a failed join changes
                        // nothing.
                        isJoinCircle(circleId);
                        getCircleDetail(circleId);
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

}
