/*
 * Carries a pet file id, a user id and a method name for raising that file's view count; the class
 * itself counts nothing and only holds the strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userPetFilesHandler increasePetViewNum.
 */
public class PetViewNumRequest extends BaseRequestModel.DataBean {
    private String id;
    private String userId;
    private String methodName;

    public PetViewNumRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
