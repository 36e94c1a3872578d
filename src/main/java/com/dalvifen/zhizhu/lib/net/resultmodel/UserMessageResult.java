/*
 * Holds one response envelope (a code string, a description string and one nested record of string
 * fields) and lets it travel through an Android Parcel. On writing, the outer writeToParcel stores
 * code, then hands the nested record to writeParcelable, then stores desc. The Parcel constructors
 * read the values back in that same order, and the platform calls the CREATOR objects to rebuild
 * each level. At both levels the write and read sequences are kept in step, so a new field must be
 * added at the same position in both methods.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances are either built empty through the public constructor and filled by setters, or
 * rebuilt from a Parcel through CREATOR.
 */
public class UserMessageResult implements Parcelable {

    private String code;
    private ResultBeanBean resultBean;
    private String desc;


    @Override
    public String toString() {
        // Strings print inside single quotes and the nested record prints through its own
        // toString; with code "A", no record and no desc the result is UserMessageResult{code='A',
        // resultBean=null, desc='null'}.
        return "UserMessageResult{" +
                "code='" + code + '\'' +
                ", resultBean=" + resultBean +
                ", desc='" + desc + '\'' +
                '}';
    }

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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three writes must stay in this order because the Parcel constructor reads by
        // position and has no field names to match on.
        dest.writeString(this.code);
        // writeParcelable stores the nested object's class name before its fields, or a null
        // marker when resultBean is null, so an absent record round-trips as null.
        dest.writeParcelable(this.resultBean, flags);
        dest.writeString(this.desc);
    }

    /**
     * Leaves every field null; setters fill them afterwards.
     */
    public UserMessageResult() {
    }

    protected UserMessageResult(Parcel in) {
        this.code = in.readString();
        // The nested class's loader is passed so the platform can resolve the class name stored by
        // writeParcelable; readParcelable returns null where a null marker was written.
        this.resultBean = in.readParcelable(ResultBeanBean.class.getClassLoader());
        this.desc = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR when unparceling, so it has to keep that
     * name and stay public static final.
     */
    public static final Parcelable.Creator<UserMessageResult> CREATOR = new Parcelable.Creator<UserMessageResult>() {
        @Override
        public UserMessageResult createFromParcel(Parcel source) {
            return new UserMessageResult(source);
        }

        @Override
        public UserMessageResult[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for example three nulls
            // for size 3.
            return new UserMessageResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are held, which fits because every field is a
        // string or a nested record of strings.
        return 0;
    }

    /**
     * Flat record of seventeen string fields. Fifteen are private with getters and setters;
     * slaveUserAccountNo and totalMedal are public with no accessors, so callers read and assign
     * them directly, yet both still go through the Parcel and toString like the rest.
     */
    public static class ResultBeanBean implements Parcelable {

        private String createBy;
        private String updateBy;
        private String id;
        private String relationStatus;
        public String slaveUserAccountNo;
        private String slaveUserImageId;
        private String slaveUserNickName;
        private String userIdSlave;
        private String userIdMaster;
        private String userRemark;
        private String userPhone;
        private String createAt;
        private String updateAt;
        private String seeFlagOne;
        private String seeFlagTwo;
        private String userDescribe;
        public String totalMedal;

        @Override
        public String toString() {
            // Output follows this method's order, not declaration order; createBy and updateBy
            // print without quotes, so a value x shows as createBy=x while the others show as
            // field='x'.
            return "ResultBeanBean{" +
                    "relationStatus='" + relationStatus + '\'' +
                    ", slaveUserNickName='" + slaveUserNickName + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", slaveUserImageId='" + slaveUserImageId + '\'' +
                    ", updateAt='" + updateAt + '\'' +
                    ", userIdSlave='" + userIdSlave + '\'' +
                    ", createAt='" + createAt + '\'' +
                    ", slaveUserAccountNo='" + slaveUserAccountNo + '\'' +
                    ", userRemark='" + userRemark + '\'' +
                    ", createBy=" + createBy +
                    ", updateBy=" + updateBy +
                    ", seeFlagTwo='" + seeFlagTwo + '\'' +
                    ", id='" + id + '\'' +
                    ", seeFlagOne='" + seeFlagOne + '\'' +
                    ", userDescribe='" + userDescribe + '\'' +
                    ", userIdMaster='" + userIdMaster + '\'' +
                    ", totalMedal='" + totalMedal + '\'' +
                    '}';
        }

        public String getRelationStatus() {
            return relationStatus;
        }

        public void setRelationStatus(String relationStatus) {
            this.relationStatus = relationStatus;
        }

        public String getSlaveUserNickName() {
            return slaveUserNickName;
        }

        public void setSlaveUserNickName(String slaveUserNickName) {
            this.slaveUserNickName = slaveUserNickName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getSlaveUserImageId() {
            return slaveUserImageId;
        }

        public void setSlaveUserImageId(String slaveUserImageId) {
            this.slaveUserImageId = slaveUserImageId;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getUserIdSlave() {
            return userIdSlave;
        }

        public void setUserIdSlave(String userIdSlave) {
            this.userIdSlave = userIdSlave;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }


        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getSeeFlagTwo() {
            return seeFlagTwo;
        }

        public void setSeeFlagTwo(String seeFlagTwo) {
            this.seeFlagTwo = seeFlagTwo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSeeFlagOne() {
            return seeFlagOne;
        }

        public void setSeeFlagOne(String seeFlagOne) {
            this.seeFlagOne = seeFlagOne;
        }

        public String getUserDescribe() {
            return userDescribe;
        }

        public void setUserDescribe(String userDescribe) {
            this.userDescribe = userDescribe;
        }

        public String getUserIdMaster() {
            return userIdMaster;
        }

        public void setUserIdMaster(String userIdMaster) {
            this.userIdMaster = userIdMaster;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These seventeen writes form a fixed sequence that the Parcel constructor below
            // replays; inserting, removing or reordering one here without the same change there
            // shifts every later value into the wrong field.
            dest.writeString(this.relationStatus);
            dest.writeString(this.slaveUserNickName);
            dest.writeString(this.userPhone);
            dest.writeString(this.slaveUserImageId);
            dest.writeString(this.updateAt);
            dest.writeString(this.userIdSlave);
            dest.writeString(this.createAt);
            dest.writeString(this.slaveUserAccountNo);
            dest.writeString(this.userRemark);
            dest.writeString(this.createBy);
            dest.writeString(this.updateBy);
            dest.writeString(this.seeFlagTwo);
            dest.writeString(this.id);
            dest.writeString(this.seeFlagOne);
            dest.writeString(this.userDescribe);
            dest.writeString(this.userIdMaster);
            dest.writeString(this.totalMedal);
        }

        public ResultBeanBean() {
        }

        /**
         * Reads the strings back in exactly the order writeToParcel wrote them; readString returns
         * null where a null was written, so unset fields stay null after a round trip.
         */
        protected ResultBeanBean(Parcel in) {
            this.relationStatus = in.readString();
            this.slaveUserNickName = in.readString();
            this.userPhone = in.readString();
            this.slaveUserImageId = in.readString();
            this.updateAt = in.readString();
            this.userIdSlave = in.readString();
            this.createAt = in.readString();
            this.slaveUserAccountNo = in.readString();
            this.userRemark = in.readString();
            this.createBy = in.readString();
            this.updateBy = in.readString();
            this.seeFlagTwo = in.readString();
            this.id = in.readString();
            this.seeFlagOne = in.readString();
            this.userDescribe = in.readString();
            this.userIdMaster = in.readString();
            this.totalMedal = in.readString();
        }

        /**
         * The outer constructor's readParcelable call resolves this type and finds this CREATOR by
         * name to rebuild the nested record.
         */
        public static final Creator<ResultBeanBean> CREATOR = new Creator<ResultBeanBean>() {
            @Override
            public ResultBeanBean createFromParcel(Parcel source) {
                return new ResultBeanBean(source);
            }

            @Override
            public ResultBeanBean[] newArray(int size) {
                return new ResultBeanBean[size];
            }
        };
    }
}
