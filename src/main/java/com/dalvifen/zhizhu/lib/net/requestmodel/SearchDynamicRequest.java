/*
 * Carries a text search over dynamics by description, with a user id, the search text and a method
 * name; there are no paging fields in this payload.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler searchDynamicBasedOnDesc.
 */
public class SearchDynamicRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String textContent;
    private String methodName;

    public SearchDynamicRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
