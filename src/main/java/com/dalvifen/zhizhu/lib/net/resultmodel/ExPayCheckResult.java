package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Exchange pay check; orderPayCheckStatus "1" means the exchange may go on.
 */
public class ExPayCheckResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String orderPayCheckStatus;

        public String getOrderPayCheckStatus() {
            return orderPayCheckStatus;
        }
    }
}
