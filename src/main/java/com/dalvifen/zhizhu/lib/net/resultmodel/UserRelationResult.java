/*
 * Models a paged list response as a tree that Java serialization can write: an envelope with code
 * and desc, a page record with four integer counters and a list of rows, and rows made of public
 * string fields plus a boolean. Every class in the tree implements Serializable, so the whole
 * object can be serialized as long as the List stored in dataList is itself serializable.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

public class UserRelationResult implements Serializable {

    private String code;
    private ResultBeanBean resultBean;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static class ResultBeanBean implements Serializable {

        /**
         * The four counters are independent ints that start at 0; nothing here keeps totalPage,
         * currentPage or num consistent with one another or with the size of dataList.
         */
        private int totalNum;
        private int totalPage;
        private int num;
        private int currentPage;
        /**
         * Null until set; the getter returns this same list reference, so changes made through it
         * change this object.
         */
        private List<DataListBean> dataList;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }


        @Override
        public String toString() {
            // dataList prints through the list's own toString, which calls DataListBean.toString
            // for each row.
            return "ResultBeanBean{" +
                    "totalNum=" + totalNum +
                    ", totalPage=" + totalPage +
                    ", num=" + num +
                    ", currentPage=" + currentPage +
                    ", dataList=" + dataList +
                    '}';
        }

        /**
         * Rows have no accessors; callers read and write the public fields directly.
         */
        public static class DataListBean implements Serializable {

            public String relationStatus;
            public String slaveUserNickName;
            public String userPhone;
            public String updateAt;
            public String slaveUserAccountNo;
            public String userIdSlave;
            public String createAt;
            public String userRemark;
            public String createBy;
            public String updateBy;
            public String seeFlagTwo;
            public String id;
            public String seeFlagOne;
            public String userDescribe;
            public String userIdMaster;
            public String slaveUserImageUrl;
            public String slaveUserImageName;
            /**
             * The only non-string value in a row; as a primitive boolean it starts as false.
             */
            public boolean isSelect;

            @Override
            public String toString() {
                // isSelect prints first and unquoted; slaveUserImageUrl and slaveUserImageName do
                // not appear in this output.
                return "DataListBean{" +
                        "isSelect=" + isSelect +
                        ", relationStatus='" + relationStatus + '\'' +
                        ", slaveUserNickName='" + slaveUserNickName + '\'' +
                        ", userPhone='" + userPhone + '\'' +
                        ", updateAt='" + updateAt + '\'' +
                        ", slaveUserAccountNo='" + slaveUserAccountNo + '\'' +
                        ", userIdSlave='" + userIdSlave + '\'' +
                        ", createAt='" + createAt + '\'' +
                        ", userRemark='" + userRemark + '\'' +
                        ", createBy='" + createBy + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", seeFlagTwo='" + seeFlagTwo + '\'' +
                        ", id='" + id + '\'' +
                        ", seeFlagOne='" + seeFlagOne + '\'' +
                        ", userDescribe='" + userDescribe + '\'' +
                        ", userIdMaster='" + userIdMaster + '\'' +
                        '}';
            }


        }
    }

    @Override
    public String toString() {
        // A missing page record prints as resultBean=null and a missing string as 'null' inside
        // quotes.
        return "UserRelationResult{" +
                "code='" + code + '\'' +
                ", resultBean=" + resultBean +
                ", desc='" + desc + '\'' +
                '}';
    }
}
