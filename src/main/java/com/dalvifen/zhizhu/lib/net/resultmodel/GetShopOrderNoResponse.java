/*
 * Holds a created shop order in resultBean: its id, order number, time, price and cash amount,
 * each kept as a string.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * The shop order created for payment.
 */
public class GetShopOrderNoResponse extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String id;
        private String orderNo;
        private String orderTime;
        /**
         * Price and cashAmount are text, so compare or add them only after parsing, for example
         * "9.90" into a decimal.
         */
        private String price;
        private String cashAmount;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPrice() {
            return price;
        }

        public String getCashAmount() {
            return cashAmount;
        }
    }
}
