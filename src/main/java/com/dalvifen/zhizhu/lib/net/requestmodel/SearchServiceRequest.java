/*
 * Carries a text search over service content by description, with a user id, the search text and a
 * method name; like the dynamic search payload, it has no paging fields.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of serveContentHandler searchServeContentBasedOnDesc.
 */
public class SearchServiceRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String textContent;
    private String methodName;

    public SearchServiceRequest(String application) {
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
