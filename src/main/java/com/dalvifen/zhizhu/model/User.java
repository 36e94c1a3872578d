/*
 * Holds the signed-in user's profile as a Realm record keyed by the String id. It covers account
 * and login data, contact and social numbers, location codes, image names and URLs, verification
 * states and a set of score and level values, all stored as Strings. The constructor gives four
 * fields a non-null start value, and toString prints a subset of fields with secrets masked.
 * Access goes through public fields, a few plain getters and setters, and a block of
 * realmGet$/realmSet$ methods that cover only some fields, several in one direction only.
 */
package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 功能：登录用户Bean实体类<p>
 */
public class User extends RealmObject implements Cloneable {
    /**
     * Only cityCd, id, provCd and areaCd start as empty strings; every other String field starts
     * null, so code reading a fresh User must null-check the rest. Because id is the primary key,
     * two new Users saved without setting id both carry the same key "" and collide.
     */
    public User() {
        this.cityCd = "";
        this.id = "";
        this.provCd = "";
        this.areaCd = "";
    }
    @PrimaryKey
    public String id;//    主键,自动建立索引,能加速查询
    public String accountNo;//  用户帐号

    public String userStatus;//  用户状态

    /**
     * This count and other scores such as charmValue, vipLevel, vipExp, expValue, loveValue, level
     * and foodCouponValue are Strings. They must be parsed before any arithmetic and may be null.
     */
    public String sumPetCoin;//用户宠豆总数

    /**
     * toString shows *** in place of this value, or null when it is unset.
     */
    public String pwd;//      用户密码

    public String nickName;//             用户昵称
    public String charmValue;//            魅力值

    public String phoneNo;//            用户电话
    public String sex;//              性别
    public String occupation;//            职业
    public String signature;//              个人签名
    public String imageName;//            用户图片名称
    public String imageUrl;//            用户图片地址
    public String thumbImageName;//图片缩略图名称
    public String thumbImageUrl;//图片缩略图地址
    public String birthday;//              出生年月
    public String token;//                用户认证token
    public String loginType;//            登陆方式
    public String qqNumber;//用户qq号
    public String sinaMicroblogNumber;//新浪微博编号
    public String wechatNumber;//微信号
    /**
     * qqNum, sinaMicroblogNum and wechatNum are separate fields from qqNumber, sinaMicroblogNumber
     * and wechatNumber above. toString and the realmGet$ accessors use only the shorter-named
     * fields, and toString also prints sinaMicroblog.
     */
    public String qqNum;
    public String sinaMicroblog;
    public String sinaMicroblogNum;
    public String wechatNum;

    public String provCd;//           用户所在省

    public String cityCd;//           用户所在城市
    public String areaCd;//           用户所在区县
    public String address;//                地址

    /**
     * Masked like pwd and token in toString. It has a realmGet$ accessor but no realmSet$.
     */
    public String rongToken;


    public String realAuthType;//手机认证状态

    public String auditStatus;//宠物认证状态

    public String userSource;//用户来源
    public String webpImageName;//webp格式图片名称
    public String webpImageUrl;//webp格式图片地址

    public String foodCouponValue;//粮票
    public String vipLevel;//会员等级
    public String vipExp;//会员经验
    public String expValue;//经验值
    public String loveValue;//爱心值
    public String level;//用户等级
    public String officialStatus;//官方认证状态
    public String isBusinessAuthSuccess;//商家认证是否成功
    public String isInsurCertify;//保险认证
    public String certifiedSlogans;//认证标语
    public String officialLanguageBussiness;//商家认证语
    public String ossUserHeadImagePath;//头像oss地址

    @Override
    public String toString() {
        // The text is built by hand, so a field added to the class shows up here only if it is
        // appended to this list. For pwd, token and rongToken, the ternary yields *** when the
        // field is set and a null String otherwise, which concatenation prints as null. For
        // example, pwd "abc" gives pwd='***', and an unset pwd gives pwd='null'. All other listed
        // fields print as stored.
        return "User{" +
                "birthday='" + birthday + '\'' +
                ", sinaMicroblog='" + sinaMicroblog + '\'' +
                ", signature='" + signature + '\'' +
                ", cityCd='" + cityCd + '\'' +
                ", occupation='" + occupation + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", loginType='" + loginType + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", pwd='" + (pwd == null ? null : "***") + '\'' +
                ", id='" + id + '\'' +
                ", address='" + address + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userSource='" + userSource + '\'' +
                ", sex='" + sex + '\'' +
                ", qqNum='" + qqNum + '\'' +
                ", token='" + (token == null ? null : "***") + '\'' +
                ", provCd='" + provCd + '\'' +
                ", wechatNum='" + wechatNum + '\'' +
                ", areaCd='" + areaCd + '\'' +
                ", rongToken='" + (rongToken == null ? null : "***") + '\'' +
                '}';
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getIsBusinessAuthSuccess() {
        return isBusinessAuthSuccess;
    }

    public String getIsInsurCertify() {
        return isInsurCertify;
    }

    /**
     * setIsInsurCertify and setRealAuthType are the only plain setters. Other fields are written
     * through the public fields or the realmSet$ methods.
     */
    public void setIsInsurCertify(String isInsurCertify) {
        this.isInsurCertify = isInsurCertify;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOfficialStatus() {
        return officialStatus;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRealAuthType() {
        return realAuthType;
    }

    public void setRealAuthType(String realAuthType) {
        this.realAuthType = realAuthType;
    }

    public String getSex() {
        return sex;
    }

    // realmGet$/realmSet$：Realm字节码增强生成的字段访问方法
    public String realmGet$accountNo() { return accountNo; }
    /**
     * The pairs are not complete. accountNo, id, qqNum, rongToken, sinaMicroblogNum, token and
     * wechatNum have only realmGet$, while certifiedSlogans, charmValue, isInsurCertify and
     * officialLanguageBussiness have only realmSet$. Each method reads or writes the field
     * directly, with no checks.
     */
    public String realmGet$areaCd() { return areaCd; }
    public void realmSet$areaCd(String areaCd) { this.areaCd = areaCd; }
    public String realmGet$auditStatus() { return auditStatus; }
    public void realmSet$auditStatus(String auditStatus) { this.auditStatus = auditStatus; }
    public String realmGet$birthday() { return birthday; }
    public void realmSet$birthday(String birthday) { this.birthday = birthday; }
    public void realmSet$certifiedSlogans(String certifiedSlogans) { this.certifiedSlogans = certifiedSlogans; }
    public void realmSet$charmValue(String charmValue) { this.charmValue = charmValue; }
    public String realmGet$cityCd() { return cityCd; }
    public void realmSet$cityCd(String cityCd) { this.cityCd = cityCd; }
    public String realmGet$expValue() { return expValue; }
    public void realmSet$expValue(String expValue) { this.expValue = expValue; }
    public String realmGet$foodCouponValue() { return foodCouponValue; }
    public void realmSet$foodCouponValue(String foodCouponValue) { this.foodCouponValue = foodCouponValue; }
    public String realmGet$id() { return id; }
    public String realmGet$imageName() { return imageName; }
    public void realmSet$imageName(String imageName) { this.imageName = imageName; }
    public String realmGet$imageUrl() { return imageUrl; }
    public void realmSet$imageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String realmGet$isBusinessAuthSuccess() { return isBusinessAuthSuccess; }
    public void realmSet$isBusinessAuthSuccess(String isBusinessAuthSuccess) { this.isBusinessAuthSuccess = isBusinessAuthSuccess; }
    public void realmSet$isInsurCertify(String isInsurCertify) { this.isInsurCertify = isInsurCertify; }
    public String realmGet$level() { return level; }
    public void realmSet$level(String level) { this.level = level; }
    public String realmGet$loveValue() { return loveValue; }
    public void realmSet$loveValue(String loveValue) { this.loveValue = loveValue; }
    public String realmGet$nickName() { return nickName; }
    public void realmSet$nickName(String nickName) { this.nickName = nickName; }
    public void realmSet$officialLanguageBussiness(String officialLanguageBussiness) { this.officialLanguageBussiness = officialLanguageBussiness; }
    public String realmGet$officialStatus() { return officialStatus; }
    public void realmSet$officialStatus(String officialStatus) { this.officialStatus = officialStatus; }
    public String realmGet$ossUserHeadImagePath() { return ossUserHeadImagePath; }
    public void realmSet$ossUserHeadImagePath(String ossUserHeadImagePath) { this.ossUserHeadImagePath = ossUserHeadImagePath; }
    public String realmGet$phoneNo() { return phoneNo; }
    public void realmSet$phoneNo(String phoneNo) { this.phoneNo = phoneNo; }
    public String realmGet$provCd() { return provCd; }
    public void realmSet$provCd(String provCd) { this.provCd = provCd; }
    /**
     * Unlike token and rongToken, pwd can also be written through this pair.
     */
    public String realmGet$pwd() { return pwd; }
    public void realmSet$pwd(String pwd) { this.pwd = pwd; }
    public String realmGet$qqNum() { return qqNum; }
    public String realmGet$realAuthType() { return realAuthType; }
    public void realmSet$realAuthType(String realAuthType) { this.realAuthType = realAuthType; }
    public String realmGet$rongToken() { return rongToken; }
    public String realmGet$sex() { return sex; }
    public void realmSet$sex(String sex) { this.sex = sex; }
    public String realmGet$signature() { return signature; }
    public void realmSet$signature(String signature) { this.signature = signature; }
    public String realmGet$sinaMicroblogNum() { return sinaMicroblogNum; }
    public String realmGet$sumPetCoin() { return sumPetCoin; }
    public void realmSet$sumPetCoin(String sumPetCoin) { this.sumPetCoin = sumPetCoin; }
    public String realmGet$token() { return token; }
    public String realmGet$vipExp() { return vipExp; }
    public void realmSet$vipExp(String vipExp) { this.vipExp = vipExp; }
    public String realmGet$vipLevel() { return vipLevel; }
    public void realmSet$vipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    /**
     * wechatNum has neither a realmSet$ nor a plain setter, so it changes only through the public
     * field.
     */
    public String realmGet$wechatNum() { return wechatNum; }
}
