/*
 * Login response extending BaseResponse with a User payload that starts non-null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.model.User;

/**
 * 用户登录返回数据
 */

public class LoginResult extends BaseResponse {
    /**
     * Pre-built empty User, so getResultBean returns non-null until someone sets null.
     */
    private User resultBean=new User();

    public User getResultBean() {
        return resultBean;
    }

    public void setResultBean(User resultBean) {
        this.resultBean = resultBean;
    }
}
