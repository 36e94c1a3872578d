/*
 * Wraps one isJoinThisCircle string in resultBean; the getter returns it unparsed, or null when
 * absent.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class JoinIsCircleResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String isJoinThisCircle;

        public String getIsJoinThisCircle() {
            return isJoinThisCircle;
        }
    }
}
