/*
 * Request body for a password operation: phone number, auth code, user id and password as public
 * fields, with methodName preset.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class UserPwdModel extends BaseRequestModel.DataBean {

    /**
     * phoneNo :
     * authCode :
     * id :
     * pwd :
     * methodName : passwordNotModified
     */

    public String phoneNo;
    public String authCode;
    public String id;
    public String pwd;
    public String methodName ="passwordNotModified";

    public UserPwdModel(String service) {
        super(service);
    }
}
