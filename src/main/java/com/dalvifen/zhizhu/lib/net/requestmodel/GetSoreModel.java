/*
 * Holds a task-scoring request. The user id comes from UserManager at construction, and the score
 * type, status and method name start as fixed string literals.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import com.dalvifen.zhizhu.Constants;

public class GetSoreModel extends BaseRequestModel.DataBean {

    public GetSoreModel(String methodName, String isOpen) {
        super(methodName);

    }
    public String userId = Constants.UserManager.get().realmGet$id();
    public String taskId;
    public String scoreType = "0";
    public String scoreStatus = "1";
    public String methodName = "doIntegralTask";
}
