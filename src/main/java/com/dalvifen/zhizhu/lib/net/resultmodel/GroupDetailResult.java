/*
 * Wraps one group's name, icon URL and icon name in resultBean; all three are plain strings that
 * stay null when the reply lacks them, so display code needs a fallback.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Name and icon of one group.
 */
public class GroupDetailResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String groupName;
        private String groupIconUrl;
        private String groupIconName;

        public String getGroupName() {
            return groupName;
        }

        public String getGroupIconUrl() {
            return groupIconUrl;
        }

        public String getGroupIconName() {
            return groupIconName;
        }
    }
}
