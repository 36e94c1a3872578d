// Stand-in for BeeCloud's BCBillOrder, written for this project: a bill this process requested.
package cn.beecloud.entity;

import java.util.Map;

public class BCBillOrder {
    private final String id;
    private final String billNum;
    private final Integer totalFee;
    private final String channel;
    private final boolean payResult;
    private final long createdTime = System.currentTimeMillis();
    private final Map<String, String> optional;
    private final String messageDetail;

    public BCBillOrder(String id, String billNum, Integer totalFee, String channel, boolean payResult, Map<String, String> optional, String messageDetail) {
        this.id = id;
        this.billNum = billNum;
        this.totalFee = totalFee;
        this.channel = channel;
        this.payResult = payResult;
        this.optional = optional;
        this.messageDetail = messageDetail;
    }

    public String getId() {
        return id;
    }

    public String getBillNum() {
        return billNum;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return channel;
    }

    public Boolean getPayResult() {
        return payResult;
    }

    /** No payment channel is reached, so there is no channel trade number. */
    public String getTradeNum() {
        return null;
    }

    /**
     * Fixed at false here and in getRefundResult, while the BeeCloud SDK's bill carries the revert
     * and refund states the server returned.
     */
    public Boolean getRevertResult() {
        return false;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getOptional() {
        return String.valueOf(optional);
    }

    public Boolean getRefundResult() {
        return false;
    }

    public String getMessageDetail() {
        return messageDetail;
    }
}
