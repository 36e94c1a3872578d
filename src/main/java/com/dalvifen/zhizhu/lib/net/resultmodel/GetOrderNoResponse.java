/*
 * Wraps one orderNo string in resultBean; a reply without it leaves getOrderNo returning null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Order number to pay.
 */
public class GetOrderNoResponse extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
