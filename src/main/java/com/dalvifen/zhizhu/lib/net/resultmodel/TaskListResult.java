/*
 * Models a task list reply in which resultBean holds a dataList of entries, each with a completion
 * flag, share and invite counts, and display fields. isComplete, shareCount and inviteCount are
 * read-only. taskName, intro, resId and statusTv have setters, so those four can be filled in or
 * changed on an entry after it arrives.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class TaskListResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String isComplete;
            /**
             * Both counts read 0 when the reply omits them, the same as a real zero.
             */
            private int shareCount;
            private int inviteCount;
            private String taskName;
            private String intro;
            /**
             * An int that stays 0 until setResId is called or a value is read in.
             */
            private int resId;
            private String statusTv;

            public String getIsComplete() {
                return isComplete;
            }

            public int getShareCount() {
                return shareCount;
            }

            public int getInviteCount() {
                return inviteCount;
            }

            public String getTaskName() {
                return taskName;
            }

            /**
             * Stores the value as given, without any check; each of the four setters writes only
             * its own field.
             */
            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getResId() {
                return resId;
            }

            public void setResId(int resId) {
                this.resId = resId;
            }

            public String getStatusTv() {
                return statusTv;
            }

            public void setStatusTv(String statusTv) {
                this.statusTv = statusTv;
            }
        }
    }
}
