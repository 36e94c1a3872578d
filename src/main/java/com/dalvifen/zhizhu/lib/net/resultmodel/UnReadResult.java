/*
 * Server reply that carries, beside the status envelope, one total count nested in resultBean.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class UnReadResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Stays 0 when the reply leaves it out, since Gson keeps an unset int at its default.
         */
        private int totalNewsCount;

        public int getTotalNewsCount() {
            return totalNewsCount;
        }
    }
}
