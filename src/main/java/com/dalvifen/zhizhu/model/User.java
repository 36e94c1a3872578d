package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 功能：登录用户Bean实体类<p>
 */
public class User extends RealmObject implements Cloneable {
    /**
     * Realm needs this public no-argument constructor. id and the three region codes start as ""
     * instead of null, so code reading them right after construction gets an empty string.
     */
    public User() {
        this.cityCd = "";
        this.id = "";
        this.provCd = "";
        this.areaCd = "";
    }
    /**
     * The key is "" until set, so two Users saved with insert-or-update without setting id share
     * one key and the later overwrites the earlier.
     */
    @PrimaryKey
    public String id;//    主键,自动建立索引,能加速查询
    public String accountNo;//  用户帐号

    public String userStatus;//  用户状态

    public String sumPetCoin;//用户宠豆总数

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
     * These fields are stored separately from qqNumber, sinaMicroblogNumber and wechatNumber;
     * setting one set does not fill the other.
     */
    public String qqNum;
    public String sinaMicroblog;
    public String sinaMicroblogNum;
    public String wechatNum;

    public String provCd;//           用户所在省

    public String cityCd;//           用户所在城市
    public String areaCd;//           用户所在区县
    public String address;//                地址

    public String rongToken;


    public String realAuthType;//手机认证状态

    public String auditStatus;//宠物认证状态

    public String userSource;//用户来源
    public String webpImageName;//webp格式图片名称
    public String webpImageUrl;//webp格式图片地址

    /**
     * Lists only some fields. New fields are not added automatically and must be appended here by
     * hand to show up.
     */
    @Override
    public String toString() {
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
                ", pwd='" + pwd + '\'' +
                ", id='" + id + '\'' +
                ", address='" + address + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userSource='" + userSource + '\'' +
                ", sex='" + sex + '\'' +
                ", qqNum='" + qqNum + '\'' +
                ", token='" + token + '\'' +
                ", provCd='" + provCd + '\'' +
                ", wechatNum='" + wechatNum + '\'' +
                ", areaCd='" + areaCd + '\'' +
                ", rongToken='" + rongToken + '\'' +
                '}';
    }
}
