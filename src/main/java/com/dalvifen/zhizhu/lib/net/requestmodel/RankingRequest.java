/*
 * Carries a paged leaderboard query with a user id, a page number, a page size and a method name;
 * the class does no ranking and only holds these strings for the request.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler activityDynamicThumbUpLeaderboard.
 */
public class RankingRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String pageNumber;
    private String pageSize;
    private String methodName;

    public RankingRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
