/*
 * Payload recording a share: who shared (shareUserId), whose post it was (byShareUserId), which
 * post (dynamicId) and where it went (shareType). It also carries a methodName and the application
 * name handed to DataBean.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class ShareRequest extends BaseRequestModel.DataBean {
    /**
     * The channel is a String code, so a WeChat Moments share is set as "1", not the int 1.
     */
    private String shareType;//0好友1微信朋友圈2QQ3QQ空间


    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * The name passed here ends up in appinfo.application once the payload is wrapped in
     * BaseRequestModel.
     */
    public ShareRequest(String application) {
        super(application);
    }

    private String shareUserId;//分享用户id

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    private String byShareUserId;//被分享动态用户id

    public String getByShareUserId() {
        return byShareUserId;
    }

    public void setByShareUserId(String byShareUserId) {
        this.byShareUserId = byShareUserId;
    }

    private String dynamicId;//动态id

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
