/*
 * Holds old and new passwords. The user id is read from UserManager and the method name is set
 * from a literal when the object is built.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import com.dalvifen.zhizhu.Constants;

public class UpdataUserPwdModel extends BaseRequestModel.DataBean {
//    修改密码
    public UpdataUserPwdModel(String methodName) {
        super(methodName);
    }
    public String id = Constants.UserManager.get().realmGet$id();
    public String oldPassword;//	旧密码
    public String pwd;//	新密码
    public String methodName = "passwordModified";

}
