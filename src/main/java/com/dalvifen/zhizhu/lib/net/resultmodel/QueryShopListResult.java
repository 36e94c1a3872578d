/*
 * Models a reply holding a list of activity entries. Each entry holds seven String fields, plus
 * useTime as a long, position as an int and timeFlag as a boolean. Setters exist for activityName,
 * status, useTime, position and timeFlag only, so code holding an entry can change those five
 * after the list arrives, while id, coverUrl, ossCoverImagePath, startAt and endAt stay read-only.
 * Nothing here derives useTime or timeFlag from startAt or endAt, so whatever sets them must keep
 * them consistent.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class QueryShopListResult extends BaseResponse {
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
            private String id;
            private String activityName;
            private String coverUrl;
            private String ossCoverImagePath;
            /**
             * startAt and endAt are raw text; nothing in this class parses them.
             */
            private String startAt;
            private String endAt;
            /**
             * A String with a setter, so its text may be replaced at any time; callers compare it
             * as a string.
             */
            private String status;
            /**
             * A long that defaults to 0; it is only changed through setUseTime and never computed
             * here.
             */
            private long useTime;
            /**
             * Defaults to 0 until setPosition is called.
             */
            private int position;
            /**
             * Defaults to false; only setTimeFlag changes it.
             */
            private boolean timeFlag;

            public String getId() {
                return id;
            }

            public String getActivityName() {
                return activityName;
            }

            /**
             * Overwrites the name with no null check, so passing null clears it.
             */
            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getOssCoverImagePath() {
                return ossCoverImagePath;
            }

            public String getStartAt() {
                return startAt;
            }

            public String getEndAt() {
                return endAt;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public long getUseTime() {
                return useTime;
            }

            /**
             * Stores the value as given, so negative values are accepted.
             */
            public void setUseTime(long useTime) {
                this.useTime = useTime;
            }

            public int getPosition() {
                return position;
            }

            /**
             * Accepts any int, negative ones included.
             */
            public void setPosition(int position) {
                this.position = position;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }
        }
    }
}
