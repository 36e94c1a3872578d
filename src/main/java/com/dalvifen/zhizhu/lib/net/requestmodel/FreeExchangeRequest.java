/*
 * Same shape as ExchangeCharmRequest but without the petCurrency amount. It holds a receiving
 * hitsUserId, a giving byHitsUserId and a methodName, with the application name passed up to
 * DataBean.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class FreeExchangeRequest extends BaseRequestModel.DataBean {
    private String hitsUserId; //收

    public FreeExchangeRequest(String application) {
        super(application);
    }

    public String getHitsUserId() {
        return hitsUserId;
    }

    public void setHitsUserId(String hitsUserId) {
        this.hitsUserId = hitsUserId;
    }

    /**
     * Both ids start null and stay null unless their setters are called.
     */
    private String byHitsUserId;//赠

    public String getByHitsUserId() {
        return byHitsUserId;
    }

    public void setByHitsUserId(String byHitsUserId) {
        this.byHitsUserId = byHitsUserId;
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
