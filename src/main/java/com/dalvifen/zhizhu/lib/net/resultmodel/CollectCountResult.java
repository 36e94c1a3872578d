/*
 * Wraps one int count in resultBean; a reply without count leaves it at 0, which looks the same as
 * a real zero.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Collect count of one content item.
 */
public class CollectCountResult extends BaseResponse {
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
