/*
 * Describes a viewer and the items they looked at: a user id, a phone type, a signature string and
 * a list of SpareStrBean records, each holding one item's id, timestamps, counts and view
 * statistics. The outer constructor passes its argument to BaseRequestModel.DataBean and sets
 * nothing else, so all outer fields, methodName included, start null. A caller fills each
 * SpareStrBean through its setters, collects the entries in a List and hands that list to
 * setSpareStr.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import java.util.List;

/**
 * 动态浏览记录
 */

public class DynimicViewRequest extends BaseRequestModel.DataBean {

    public DynimicViewRequest(String methodName) {
        super(methodName);
    }

    private String methodName;
    private String userId;
    private String viewerPhoneType;
    /**
     * Kept exactly as set; no code here builds or checks its value.
     */
    private String signMsg;
    /**
     * Holds the list reference passed to setSpareStr, not a copy, so later changes to that list
     * show through getSpareStr. The field is null until it is set.
     */
    private List<SpareStrBean> spareStr;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getViewerPhoneType() {
        return viewerPhoneType;
    }

    public void setViewerPhoneType(String viewerPhoneType) {
        this.viewerPhoneType = viewerPhoneType;
    }

    public String getSignMsg() {
        return signMsg;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public List<SpareStrBean> getSpareStr() {
        return spareStr;
    }

    public void setSpareStr(List<SpareStrBean> spareStr) {
        this.spareStr = spareStr;
    }

    /**
     * One viewed item. The int counts and type codes default to 0 when never set, and the String
     * fields default to null.
     */
    public static class SpareStrBean {

        private String dynamicId;
        private String dynimicCreateAt;
        private String viewByUserId;
        private int dynimicFabulousNum;
        /**
         * Typed as Object, so it accepts any value; toString prints it through that value's own
         * toString, or as null.
         */
        private Object dynimicLabels;
        private int dynimicCircle;
        private int dynimicType;
        private String viewAt;
        private int viewTimes;
        /**
         * A string rather than a number, so any rate format the caller picks is kept unchanged.
         */
        private String viewRate;

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getDynimicCreateAt() {
            return dynimicCreateAt;
        }

        public void setDynimicCreateAt(String dynimicCreateAt) {
            this.dynimicCreateAt = dynimicCreateAt;
        }

        public String getViewByUserId() {
            return viewByUserId;
        }

        public void setViewByUserId(String viewByUserId) {
            this.viewByUserId = viewByUserId;
        }

        public int getDynimicFabulousNum() {
            return dynimicFabulousNum;
        }

        public void setDynimicFabulousNum(int dynimicFabulousNum) {
            this.dynimicFabulousNum = dynimicFabulousNum;
        }

        public Object getDynimicLabels() {
            return dynimicLabels;
        }

        public void setDynimicLabels(Object dynimicLabels) {
            this.dynimicLabels = dynimicLabels;
        }

        public int getDynimicCircle() {
            return dynimicCircle;
        }

        public void setDynimicCircle(int dynimicCircle) {
            this.dynimicCircle = dynimicCircle;
        }

        public int getDynimicType() {
            return dynimicType;
        }

        public void setDynimicType(int dynimicType) {
            this.dynimicType = dynimicType;
        }

        public String getViewAt() {
            return viewAt;
        }

        public void setViewAt(String viewAt) {
            this.viewAt = viewAt;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public String getViewRate() {
            return viewRate;
        }

        public void setViewRate(String viewRate) {
            this.viewRate = viewRate;
        }

        /**
         * Quotes the String fields but not viewRate, so a rate of 0.5 appears as viewRate=0.5,
         * while an unset id appears as dynamicId='null'.
         */
        @Override
        public String toString() {
            return "SpareStrBean{" +
                    "dynamicId='" + dynamicId + '\'' +
                    ", dynimicCreateAt='" + dynimicCreateAt + '\'' +
                    ", viewByUserId='" + viewByUserId + '\'' +
                    ", dynimicFabulousNum=" + dynimicFabulousNum +
                    ", dynimicLabels=" + dynimicLabels +
                    ", dynimicCircle=" + dynimicCircle +
                    ", dynimicType=" + dynimicType +
                    ", viewAt='" + viewAt + '\'' +
                    ", viewTimes=" + viewTimes +
                    ", viewRate=" + viewRate +
                    '}';
        }
    }

}
