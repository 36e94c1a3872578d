/*
 * Loads the current user's follow list and fans list from the server and hands each list, with its
 * total count, to CareAndLikeView. Both methods send a FansRequest to the same handler. They
 * differ only in the method name and in whether the user id goes in the master or the slave slot.
 * Results arrive asynchronously through enqueue. A failure, or a response without a resultBean,
 * leaves the view unchanged.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.presenter;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.main.fragment.mine.view.CareAndLikeView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FansRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansResponse;

public class CareAndLikePresenter extends BasePresenter2<CareAndLikeView> {

    public void getFollowList() {
        FansRequest fansRequest = new FansRequest("userFansHandler");
        fansRequest.setMethodName("currentUserFollow");
        // Reads the id from UserManager.get() without an isLogin() check, so this presenter
        // expects a logged-in user; the follow query puts that id in the master slot.
        fansRequest.setUserIdMaster(Constants.UserManager.get().realmGet$id());
        // Page 1 with size 999 fetches up to 999 entries in one request; with 1200 follows, the
        // list holds at most 999 while the count still reads "1200".
        fansRequest.setPageNumber("1");
        fansRequest.setPageSize("999");

        RetrofitManager.getInstance().getRequestService().getFansList(RetrofitManager.setRequestBody(fansRequest)).enqueue(new RequestCallback<FansResponse>() {
            @Override
            public void success(FansResponse result) {
                FansResponse.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    // totalNum is converted to a String because the view takes the count as text.
                    getView().getFollowList(resultBean.getDataList(),String.valueOf(resultBean.getTotalNum()));
                }
            }

            @Override
            public void failure(int code) {
            }
        });
    }

    public void getFansList() {
        FansRequest fansRequest = new FansRequest("userFansHandler");
        fansRequest.setMethodName("currentUserFans");
        // The fans query puts the same id in the slave slot instead; this and the method name are
        // the only differences from getFollowList.
        fansRequest.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        fansRequest.setPageNumber("1");
        fansRequest.setPageSize("999");

        RetrofitManager.getInstance().getRequestService().getFansList(RetrofitManager.setRequestBody(fansRequest)).enqueue(new RequestCallback<FansResponse>() {
            @Override
            public void success(FansResponse result) {
                FansResponse.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    getView().getFansList(resultBean.getDataList(),String.valueOf(resultBean.getTotalNum()));
                }
            }

            @Override
            public void failure(int code) {
            }
        });
    }
}
