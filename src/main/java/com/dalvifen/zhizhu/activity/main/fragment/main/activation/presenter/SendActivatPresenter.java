/*
 * Publishes a dynamic by sending a caller-built SendActivatRequest through RetrofitManager. Only
 * the outcome is reported back to SendActivatView: sendSuccess or sendFailure.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.presenter;

import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.SendActivatView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.SendActivatRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendActivatResultModel;

/**
 * 激活发表
 */

public class SendActivatPresenter extends BasePresenter2<SendActivatView> {

    /**
     * The request is sent exactly as given. The caller must set every field, including the handler
     * and method name, because nothing is added here.
     */
    public void sendActivate(SendActivatRequest activateRequest) {
        RetrofitManager.getInstance().getRequestService()
                .sendActivat(RetrofitManager.setRequestBody(activateRequest))
                .enqueue(new RequestCallback<SendActivatResultModel>() {
                    @Override
                    public void success(SendActivatResultModel data) {
                        // The response model is not read, and any success callback counts as a
                        // completed send.
                        getView().sendSuccess();
                    }

                    @Override
                    public void failure(int statusCode) {
                        getView().sendFailure();
                    }
                });
    }
}
