/*
 * Carries a paged list query of pet files with a user id, an isPublic flag and a method name.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userPetFilesHandler queryPetFilesList.
 */
public class PetFilesListRequest extends BaseRequestModel.DataBean {
    private String pageNumber;
    private String pageSize;
    /**
     * isPublic is a string rather than a boolean, so whatever text the caller passes is stored
     * unchanged; this class defines no accepted values.
     */
    private String isPublic;
    private String userId;
    private String methodName;

    public PetFilesListRequest(String application) {
        super(application);
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
