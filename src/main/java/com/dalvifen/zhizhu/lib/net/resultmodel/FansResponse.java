/*
 * Holds one page of user-relation records: FansResponse adds a ResultBeanBean to whatever
 * BaseResponse carries, and that bean pairs paging counters with a list of DataListBean rows. Each
 * row describes a link between two users through two parallel groups of fields, one prefixed
 * master and one prefixed slave, plus the row's own id, creation time and status strings. All
 * members are plain accessors with no checks, so a reader goes through getResultBean(), then
 * getDataList(), then each row's getters, testing for null at each step.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class FansResponse extends BaseResponse{
    /**
     * Null until set, so a reply with no page leaves getResultBean returning null.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Paging counters are primitive ints, so an unset counter reads as 0 rather than null; a fresh
     * instance reports totalNum 0, totalPage 0 and currentPage 0, the same as one explicitly set
     * to zeros.
     */
    public static class ResultBeanBean {

        private int totalNum;
        private int totalPage;
        private int num;
        private int currentPage;
        /**
         * Rows of this page; the class never creates the list, so it is null until set, and
         * callers should check it before iterating or calling size().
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

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every other
         * holder of this bean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the given reference without copying; later changes to that list show through
         * getDataList, and passing null makes it return null.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One relation between two users. The master and slave groups carry the same kinds of data
         * for each side (user id, nickname, account number, image name and URL, signature, medal
         * total), and slaveUserAddress exists only on the slave side.
         */
        public static class DataListBean {

            /**
             * isFollowEachOther, relationStatus and followStatus are Strings, not booleans or
             * enums, so any check must compare against the exact text stored.
             */
            private String isFollowEachOther;
            private String relationStatus;
            private String followStatus;
            private String slaveUserNickName;
            private String slaveUserImageUrl;
            private String slaveUserAccountNo;
            /**
             * Medal totals are text; parse them before comparing, since string order puts "10"
             * before "9".
             */
            private String masterUserTotalMedal;
            private String userIdSlave;
            private String slaveUserImageName;
            private String slaveUserAddress;
            /**
             * The creation time is kept as unparsed text.
             */
            private String createAt;
            private String masterUserImageUrl;
            private String masterUserNickName;
            private String masterUserSignature;
            private String slaveUserSignature;
            private String masterUserAccountNo;
            private String masterUserImageName;
            private String slaveUserTotalMedal;
            /**
             * id identifies the relation row itself and is separate from userIdMaster and
             * userIdSlave.
             */
            private String id;
            private String userIdMaster;

            public String getIsFollowEachOther() {
                return isFollowEachOther;
            }

            public void setIsFollowEachOther(String isFollowEachOther) {
                this.isFollowEachOther = isFollowEachOther;
            }

            public String getRelationStatus() {
                return relationStatus;
            }

            public void setRelationStatus(String relationStatus) {
                this.relationStatus = relationStatus;
            }

            public String getFollowStatus() {
                return followStatus;
            }

            public void setFollowStatus(String followStatus) {
                this.followStatus = followStatus;
            }

            public String getSlaveUserNickName() {
                return slaveUserNickName;
            }

            public void setSlaveUserNickName(String slaveUserNickName) {
                this.slaveUserNickName = slaveUserNickName;
            }

            public String getSlaveUserImageUrl() {
                return slaveUserImageUrl;
            }

            public void setSlaveUserImageUrl(String slaveUserImageUrl) {
                this.slaveUserImageUrl = slaveUserImageUrl;
            }

            public String getSlaveUserAccountNo() {
                return slaveUserAccountNo;
            }

            public void setSlaveUserAccountNo(String slaveUserAccountNo) {
                this.slaveUserAccountNo = slaveUserAccountNo;
            }

            public String getMasterUserTotalMedal() {
                return masterUserTotalMedal;
            }

            public void setMasterUserTotalMedal(String masterUserTotalMedal) {
                this.masterUserTotalMedal = masterUserTotalMedal;
            }

            public String getUserIdSlave() {
                return userIdSlave;
            }

            public void setUserIdSlave(String userIdSlave) {
                this.userIdSlave = userIdSlave;
            }

            public String getSlaveUserImageName() {
                return slaveUserImageName;
            }

            public void setSlaveUserImageName(String slaveUserImageName) {
                this.slaveUserImageName = slaveUserImageName;
            }

            public String getSlaveUserAddress() {
                return slaveUserAddress;
            }

            public void setSlaveUserAddress(String slaveUserAddress) {
                this.slaveUserAddress = slaveUserAddress;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getMasterUserImageUrl() {
                return masterUserImageUrl;
            }

            public void setMasterUserImageUrl(String masterUserImageUrl) {
                this.masterUserImageUrl = masterUserImageUrl;
            }

            public String getMasterUserNickName() {
                return masterUserNickName;
            }

            public void setMasterUserNickName(String masterUserNickName) {
                this.masterUserNickName = masterUserNickName;
            }

            public String getMasterUserSignature() {
                return masterUserSignature;
            }

            public void setMasterUserSignature(String masterUserSignature) {
                this.masterUserSignature = masterUserSignature;
            }

            public String getSlaveUserSignature() {
                return slaveUserSignature;
            }

            public void setSlaveUserSignature(String slaveUserSignature) {
                this.slaveUserSignature = slaveUserSignature;
            }

            public String getMasterUserAccountNo() {
                return masterUserAccountNo;
            }

            public void setMasterUserAccountNo(String masterUserAccountNo) {
                this.masterUserAccountNo = masterUserAccountNo;
            }

            public String getMasterUserImageName() {
                return masterUserImageName;
            }

            public void setMasterUserImageName(String masterUserImageName) {
                this.masterUserImageName = masterUserImageName;
            }

            public String getSlaveUserTotalMedal() {
                return slaveUserTotalMedal;
            }

            public void setSlaveUserTotalMedal(String slaveUserTotalMedal) {
                this.slaveUserTotalMedal = slaveUserTotalMedal;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserIdMaster() {
                return userIdMaster;
            }

            public void setUserIdMaster(String userIdMaster) {
                this.userIdMaster = userIdMaster;
            }
        }
    }
}
