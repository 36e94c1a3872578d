/*
 * Wraps the count after a charm exchange in resultBean; an absent count reads as 0, like a real
 * zero.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Charm exchange reply with the new count.
 */
public class ExchangeCharmResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
