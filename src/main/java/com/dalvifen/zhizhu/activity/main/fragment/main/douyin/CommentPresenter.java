/*
 * Builds the same request for top-level comments as the popup's loader (dynamic id, method name,
 * page 1, size 999) and enqueues it asynchronously. It keeps no state and returns nothing to the
 * caller.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FirstCommentListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;

public class CommentPresenter {
    /**
     * Each call sends a fresh request. The response arrives on the callback, where only the data
     * list is read.
     */
    public void getFirstCommentList(String dynamicId) {
        FirstCommentListRequest firstCommentListRequest = new FirstCommentListRequest("userCommentHandler");
        firstCommentListRequest.setDynamicId(dynamicId);
        firstCommentListRequest.setMethodName("getUserFirstGradeCommentByThisDynamic");
        firstCommentListRequest.setPageNumber("1");
        firstCommentListRequest.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getFirstCommentList(RetrofitManager.setRequestBody(firstCommentListRequest)).enqueue(new RequestCallback<FirstCommentListResult>() {
            @Override
            public void success(FirstCommentListResult firstCommentListResult) {
                firstCommentListResult.getResultBean().getDataList();
            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }
}
