/*
 * Wraps a single int count in the nested resultBean of a reply.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class LikeCountResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Stays 0 when never set, so a missing count reads the same as a count of zero.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
