/*
 * Loads the content list of one service and hands it to the view. Both public methods build the
 * same request: a handler and method name, the user id when logged in, page 1 of size 999, and the
 * service id. Each posts it asynchronously and passes a non-empty data list to the view. They
 * differ only in the view method that receives it, showServiceDynamic or showServiceDynamic2. An
 * empty or null list, or a failed call, leads to no view call.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services.presenter;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.main.fragment.services.view.ServiceDetailView;
import com.dalvifen.zhizhu.base.BasePresenter2;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ServiceDynamicDetailRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;

import java.util.List;

public class ServiceDetailPresenter extends BasePresenter2<ServiceDetailView> {

    public void getServiceDynamicDetail(String serviceId) {

        ServiceDynamicDetailRequest request = new ServiceDynamicDetailRequest("serveContentHandler");

        request.setMethodName("serveContentOfOneService");
        // The user id is attached only when someone is logged in; otherwise the request goes
        // without it.
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        // Page 1 with a page size of 999 asks for the whole list in one page, so no later pages
        // are ever fetched.
        request.setPageNumber("1");
        request.setPageSize("999");
        request.setServeId(serviceId);

        RetrofitManager.getInstance().getRequestService()
                .getOnlyServiceList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<ServiceDynamicListResult>() {
                    @Override
                    public void success(ServiceDynamicListResult result) {
                        List<ServiceDynamicListResult.ResultBeanBean.DataListBean> list =
                                result.getResultBean().getDataList();
                        // A null or empty list leaves the view untouched, so whatever it showed
                        // before stays on screen.
                        if (list != null && list.size() > 0) {
                            getView().showServiceDynamic(list);
                        }

                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Builds the same request as getServiceDynamicDetail but routes the result to
     * showServiceDynamic2, so the view can fill a second display from the same data.
     */
    public void getServiceDynamicDetail2(String serviceId) {

        ServiceDynamicDetailRequest request = new ServiceDynamicDetailRequest("serveContentHandler");

        request.setMethodName("serveContentOfOneService");
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        request.setPageNumber("1");
        request.setPageSize("999");
        request.setServeId(serviceId);

        RetrofitManager.getInstance().getRequestService()
                .getOnlyServiceList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<ServiceDynamicListResult>() {
                    @Override
                    public void success(ServiceDynamicListResult result) {
                        List<ServiceDynamicListResult.ResultBeanBean.DataListBean> list =
                                result.getResultBean().getDataList();
                        if (list != null && list.size() > 0) {
                            getView().showServiceDynamic2(list);
                        }

                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }
}
