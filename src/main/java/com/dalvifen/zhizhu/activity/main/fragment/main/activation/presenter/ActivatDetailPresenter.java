/*
 * Drives the detail screen for a single dynamic item through four independent calls: load the
 * detail, like or cancel a like, fetch the like count, and fetch the current user's liked list.
 * Each method builds a request model with a handler name and a method name. It fills in ids,
 * taking the current user from Constants.UserManager, and sends the model asynchronously through
 * RetrofitManager's request service. Each success handler then pushes its result to the attached
 * ActivatDetailView through getView(). The methods share no state, so they can be called in any
 * order.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.presenter;

import android.util.Log;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.ActivatDetailView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ActivatDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.LikeCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeListModel;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivatDetailResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserLikeListResultModel;

/**
 * 激活详情
 */

public class ActivatDetailPresenter extends BasePresenter2<ActivatDetailView> {

    /**
     * itemId names the dynamic and byViewUserId the user whose content is being viewed. The
     * viewer's side, both account number and id, always comes from the logged-in user.
     */
    public void getActivatDetail(String itemId, String byViewUserId) {
        ActivatDetailRequest detailRequest = new ActivatDetailRequest("userDynamicHandler");
        detailRequest.setAccountNo(Constants.UserManager.get().realmGet$accountNo());
        detailRequest.setByViewUserId(byViewUserId);
        detailRequest.setId(itemId);
        detailRequest.setMethodName("queryUserDynamicDetail");
        detailRequest.setViewUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService()
                .getActivatDetail(RetrofitManager.setRequestBody(detailRequest))
                .enqueue(new RequestCallback<ActivatDetailResultModel>() {
                    @Override
                    public void success(ActivatDetailResultModel data) {
                        Log.d("Main", "detail=" + data.toString());
                        // The whole result model goes to the view unchanged, and no field is
                        // checked here.
                        getView().setData(data);
                    }

                    @Override
                    public void failure(int statusCode) {
                    }
                });
    }

    /**
     * likeStatus must be non-null, because equals is called on it. "0" sends userThumbUp, and any
     * other value, such as "1", sends cancelUserLike. The same string is also sent as the like
     * status. itemId and likeStatus are final so the anonymous callback can capture them.
     */
    public void setUserLike(final String itemId, String byViewUserId, final String likeStatus) {
        UserLikeRequestModel likeRequestModel = new UserLikeRequestModel("userLikeHandler");
        if (likeStatus.equals("0")) {//点赞
            likeRequestModel.setMethodName("userThumbUp");
        } else {//取消点赞
            likeRequestModel.setMethodName("cancelUserLike");
        }
        likeRequestModel.setByLikeUserId(byViewUserId);
        likeRequestModel.setDynamicId(itemId);
        likeRequestModel.setLikeStatus(likeStatus);
        likeRequestModel.setLikeUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService()
                .setUserLike(RetrofitManager.setRequestBody(likeRequestModel))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse data) {
                        // This re-tests the captured likeStatus rather than anything in the
                        // response. A request made with "0" shows R.drawable.like, and every other
                        // value shows R.drawable.unlike.
                        if (likeStatus.equals("0")) {
                            Log.d("Main", "用户点赞成功");
                            getView().success(R.drawable.like);
                        } else {
                            Log.d("Main", "用户取消点赞成功");
                            getView().success(R.drawable.unlike);
                        }
                    }

                    @Override
                    public void failure(int statusCode) {
                        // Failure is reported to the view with no details, and the status code is
                        // not passed on.
                        getView().failure();
                    }
                });
    }

    /**
     * Only the dynamic id and method name are sent. No user id is set, so the count covers all
     * users' likes on this item.
     */
    public void getLikeCount(String itemId) {
        LikeCountRequest countRequest = new LikeCountRequest("userDynamicHandler");
        countRequest.setDynamicId(itemId);
        countRequest.setMethodName("getUserThumbsUpCountByThisDynamic");
        RetrofitManager.getInstance().getRequestService()
                .getLikeCount(RetrofitManager.setRequestBody(countRequest))
                .enqueue(new RequestCallback<LikeCountResult>() {
                    @Override
                    public void success(LikeCountResult data) {
                        // When the response has no result bean, the view is not called and keeps
                        // whatever count it showed before.
                        if (data.getResultBean() != null) {
                            getView().getLikeCount(data.getResultBean().getCount());
                        }
                    }

                    @Override
                    public void failure(int statusCode) {

                    }
                });
    }

    public void getUserLikeList() {
        UserLikeListModel likeListModel = new UserLikeListModel("userDynamicHandler");
        likeListModel.setLikeUserId(Constants.UserManager.get().realmGet$id());
        likeListModel.setMethodName("queryMyLikeDynamicList");
        // This fetches a single page of at most 999 entries. Liked items beyond that are never
        // requested.
        likeListModel.setPageSize("999");
        likeListModel.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService()
                .getUserLikeList(RetrofitManager.setRequestBody(likeListModel))
                .enqueue(new RequestCallback<UserLikeListResultModel>() {
                    @Override
                    public void success(UserLikeListResultModel data) {
                        // The full result model is handed over, and any filtering or matching
                        // against the current item is left to the view.
                        getView().getMyLike(data);
                    }

                    @Override
                    public void failure(int statusCode) {

                    }
                });
    }
}
