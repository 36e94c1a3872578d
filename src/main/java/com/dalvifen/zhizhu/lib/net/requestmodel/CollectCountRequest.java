/*
 * Payload holding the id of one collected content item plus a methodName. The name given to the
 * constructor becomes DataBean.app, which BaseRequestModel copies into appinfo.application.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class CollectCountRequest extends BaseRequestModel.DataBean {
    private String serveContentId; //收藏id
    public CollectCountRequest(String application) {
        super(application);
    }
    public String getServeContentId() {
        return serveContentId;
    }

    public void setServeContentId(String serveContentId) {
        this.serveContentId = serveContentId;
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
