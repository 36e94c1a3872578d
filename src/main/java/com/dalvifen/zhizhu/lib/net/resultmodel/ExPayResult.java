/*
 * Response to a payment request, wrapping one ResultBeanBean with the order number and id, trade
 * time, payment status and price.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class ExPayResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Every value is held as a String, including the status code and price, so callers compare or
     * parse them as text.
     */
    public static class ResultBeanBean {
        /**
         * orderNo : J182414386849
         * orderId : 20180823120100000006
         * tradTime : 2018-08-23 14:55:19
         * orderPayStatus : 2
         * goodsPrice : 300
         */

        private String orderNo;
        private String orderId;
        private String tradTime;
        private String orderPayStatus;
        /**
         * Price kept as text; parse it before any arithmetic, and expect an exception if it is
         * empty or null.
         */
        private String goodsPrice;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTradTime() {
            return tradTime;
        }

        public void setTradTime(String tradTime) {
            this.tradTime = tradTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        /**
         * Status is a code string, so compare it with String.equals rather than ==.
         */
        public String getOrderPayStatus() {
            return orderPayStatus;
        }

        public void setOrderPayStatus(String orderPayStatus) {
            this.orderPayStatus = orderPayStatus;
        }

    }
}
