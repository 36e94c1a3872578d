/*
 * Payload tying a collecting user (collectUserId) to one content item (serveContentId), with a
 * methodName. The constructor's application name goes to DataBean, and from there into
 * BaseRequestModel's appinfo.application.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class UserCollectRequestModel extends BaseRequestModel.DataBean {
    private String collectUserId; //收藏者id
    private String serveContentId;//内容id

    public String getCollectUserId() {
        return collectUserId;
    }

    public void setCollectUserId(String collectUserId) {
        this.collectUserId = collectUserId;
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

    /**
     * No default constructor exists, so the application name is always set.
     */
    public UserCollectRequestModel(String application) {
        super(application);
    }
}
