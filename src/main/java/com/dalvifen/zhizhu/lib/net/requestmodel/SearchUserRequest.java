/*
 * Carries a paged user search by nickname, with the searching user's id held as currentUserId
 * rather than userId, plus a page number, a page size and a method name.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userHandler usersSearchByNickname.
 */
public class SearchUserRequest extends BaseRequestModel.DataBean {
    private String currentUserId;
    /**
     * nickName is stored as given, with no trim or empty check.
     */
    private String nickName;
    private String pageNumber;
    private String pageSize;
    private String methodName;

    public SearchUserRequest(String application) {
        super(application);
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
