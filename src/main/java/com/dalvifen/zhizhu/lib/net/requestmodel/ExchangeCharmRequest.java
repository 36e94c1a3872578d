/*
 * Payload for an exchange between two users. hitsUserId and byHitsUserId name the receiving and
 * giving sides, petCurrency gives the amount spent, and methodName plus the application name in
 * DataBean complete it.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class ExchangeCharmRequest extends BaseRequestModel.DataBean {
    private String hitsUserId; //收

    public ExchangeCharmRequest(String application) {
        super(application);
    }

    public String getHitsUserId() {
        return hitsUserId;
    }

    public void setHitsUserId(String hitsUserId) {
        this.hitsUserId = hitsUserId;
    }

    private String byHitsUserId;//赠

    public String getByHitsUserId() {
        return byHitsUserId;
    }

    public void setByHitsUserId(String byHitsUserId) {
        this.byHitsUserId = byHitsUserId;
    }

    /**
     * Kept as a String like every field here, so callers format the amount themselves; it stays
     * null until set.
     */
    private String petCurrency;//花费多少灵兽币

    public String getPetCurrency() {
        return petCurrency;
    }

    public void setPetCurrency(String petCurrency) {
        this.petCurrency = petCurrency;
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
