/*
 * Holds one user record as public fields that callers read and write directly. It is tagged with
 * item type 2 for multi-type lists built on BaseRecyclerViewAdapterHelper's MultiItemEntity. Gson
 * annotations let two fields accept either of two JSON keys. Nothing validates or converts, and
 * toString masks authCode and pwd.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class BaseUserResult implements MultiItemEntity {

    public String birthday;
    public String sinaMicroblog;
    /**
     * cityCd and provCd start as empty strings, so they read "" when never set, whereas areaCd has
     * no initializer and reads null.
     */
    public String cityCd = "";
    public String occupation;
    public String pageNumber;
    public String userStatus;
    public String applyUserNickName;
    public String applyUserAccountNo;
    public String accountNoOrPhoneNo;
    /**
     * Starts as the literal "0," with its trailing comma, so on an untouched instance
     * "0".equals(applyStatus) is false.
     */
    public String applyStatus = "0,";
    public String loginType;
    public String signature;
    public String pageSize;
    public String updateAt;
    public String roleType;
    public String createAt;
    public String phoneNo;
    public String updateBy;
    public String integral;
    /**
     * Gson reads this from either userAccountNo or accountNo and writes it out as userAccountNo;
     * if a payload carries both keys, the one read last wins.
     */
    @SerializedName(value ="userAccountNo", alternate = {"accountNo"})
    public String accountNo;
    public String id;
    public String phoneUuid;
    public String address;
    public String authCode;
    /**
     * Follows the same two-key rule as accountNo: userNickName or nickName is read in, and
     * userNickName is written out.
     */
    @SerializedName(value ="userNickName", alternate = {"nickName"})
    public String nickName;
    public String userSource;
    public String sex;
    public String qqNum;
    public String qqMailbox;
    public String createBy;
    public String provCd = "";
    public String wechatNum;
    public String areaCd;
    public String pwd;
    public String applyUserId;
    public String byApplyUserId;
    public String applyUserImageName;
    public String applyUserImageUrl;
    public String thumbImageName;
    public String thumbImageUrl;
    public String webpImageName;
    public String webpImageUrl;
    public String totalMedal;
    public String imageName;
    public String imageUrl;
    public String userImageName;

    /**
     * authCode and pwd print as *** when set and as null when not, so pwd="x" gives pwd='***'. The
     * ten fields from applyUserImageName to userImageName are not printed.
     */
    @Override
    public String toString() {
        return "BaseUserResult{" +
                "birthday='" + birthday + '\'' +
                ", sinaMicroblog='" + sinaMicroblog + '\'' +
                ", cityCd='" + cityCd + '\'' +
                ", occupation='" + occupation + '\'' +
                ", pageNumber='" + pageNumber + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", applyUserNickName='" + applyUserNickName + '\'' +
                ", applyUserAccountNo='" + applyUserAccountNo + '\'' +
                ", accountNoOrPhoneNo='" + accountNoOrPhoneNo + '\'' +
                ", applyStatus='" + applyStatus + '\'' +
                ", loginType='" + loginType + '\'' +
                ", signature='" + signature + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", updateAt='" + updateAt + '\'' +
                ", roleType='" + roleType + '\'' +
                ", createAt='" + createAt + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", integral='" + integral + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", id='" + id + '\'' +
                ", phoneUuid='" + phoneUuid + '\'' +
                ", address='" + address + '\'' +
                ", authCode='" + (authCode == null ? null : "***") + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userSource='" + userSource + '\'' +
                ", sex='" + sex + '\'' +
                ", qqNum='" + qqNum + '\'' +
                ", qqMailbox='" + qqMailbox + '\'' +
                ", createBy='" + createBy + '\'' +
                ", provCd='" + provCd + '\'' +
                ", wechatNum='" + wechatNum + '\'' +
                ", areaCd='" + areaCd + '\'' +
                ", pwd='" + (pwd == null ? null : "***") + '\'' +
                ", applyUserId='" + applyUserId + '\'' +
                ", byApplyUserId='" + byApplyUserId + '\'' +
                '}';
    }

    /**
     * Every instance returns 2, and a multi-type adapter picks the layout from this value, so a
     * change here must match the type the adapter registers.
     */
    @Override
    public int getItemType() {
        return 2;
    }


}
