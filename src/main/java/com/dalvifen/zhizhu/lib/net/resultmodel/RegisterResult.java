/*
 * Registration response that declares its own code, User payload and desc instead of extending
 * BaseResponse; toString quotes code and desc and prints the User through its own toString.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.model.User;

/**
 * 用户注册返回数据
 */
public class RegisterResult {

    /**
     * A String code, so compare it as text; all three fields start null.
     */
    private String code;
    private User resultBean;
    private String desc;

    @Override
    public String toString() {
        return "RegisterResult{" +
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

    public User getResultBean() {
        return resultBean;
    }

    public void setResultBean(User resultBean) {
        this.resultBean = resultBean;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
