/*
 * Sends one service request to the server and reports only the outcome to the view. The request is
 * turned into a body by RetrofitManager and enqueued asynchronously. Any success calls sendSuccess
 * and any failure calls sendFailure.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services.presenter;

import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.SendActivatView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.SendServiceRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendServiceResult;

public class SendServicePresenter extends BasePresenter2<SendActivatView> {


    public void sendActivate(SendServiceRequest request) {

        RetrofitManager.getInstance().getRequestService().sendService(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<SendServiceResult>() {
                    @Override
                    public void success(SendServiceResult result) {
                        // The returned SendServiceResult is never read, and the failure code is
                        // ignored too, so the view learns nothing beyond which of its two methods
                        // was called.
                        getView().sendSuccess();

                    }

                    @Override
                    public void failure(int code) {
                        getView().sendFailure();
                    }
                });
    }

}
