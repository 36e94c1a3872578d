/*
 * Public String fields for login inputs: phone, password, codes, a login type, third-party account
 * numbers, profile details and the jg values. All are null until a caller assigns them.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class LoginModel extends BaseRequestModel.DataBean {

    public LoginModel(String methodName) {
        super(methodName);
    }

    public String imageUrl;
    public String phoneNo;
    public String pwd;
    public String authCode;
    public String inviteCode;
    public String loginType;
    public String qqNum;
    public String wechatNum;
    public String sinaMicroblogNum;
    public String nickName;//	用户昵称
    public String accountNo;
    public String imageName;//QQ或微信头像名称
    public String jgSign;
    public String jgToken;
}
