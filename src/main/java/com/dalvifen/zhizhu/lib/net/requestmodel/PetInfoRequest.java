/*
 * Carries one pet file id and a method name; the same payload serves both the delete and the
 * detail method, told apart only by the method name.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userPetFilesHandler deletePetFiles / queryPetFilesDetails.
 */
public class PetInfoRequest extends BaseRequestModel.DataBean {
    private String id;
    private String methodName;

    public PetInfoRequest(String application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
