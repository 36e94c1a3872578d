/*
 * Payload for binding a phone number. It carries WeChat and QQ third-party account identifiers and
 * a methodName, on top of the application name kept by DataBean.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class BindMobileRequest extends BaseRequestModel.DataBean {
    private String weChatThirdAccount;  // 微信三方平台唯一标识

    public String getWeChatThirdAccount() {
        return weChatThirdAccount;
    }

    public void setWeChatThirdAccount(String weChatThirdAccount) {
        this.weChatThirdAccount = weChatThirdAccount;
    }

    private String qqThirdAccount;  // QQ三方平台标识

    public String getQqThirdAccount() {
        return qqThirdAccount;
    }

    public void setQqThirdAccount(String qqThirdAccount) {
        this.qqThirdAccount = qqThirdAccount;
    }

    /**
     * The argument becomes DataBean.app, which BaseRequestModel copies into appinfo.application.
     */
    public BindMobileRequest(String application) {
        super(application);
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
