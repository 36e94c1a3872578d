/*
 * Carries a paged query of invited people, keyed by the inviting user's id, with the page given as
 * currPage rather than pageNumber.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of inviteRecordHandler thePeopleIInvited.
 */
public class InviteRequest extends BaseRequestModel.DataBean {
    /**
     * currPage and pageSize are strings with no range check and are stored exactly as passed.
     */
    private String currPage;
    private String pageSize;
    private String inviteUserId;
    private String methodName;

    public InviteRequest(String application) {
        super(application);
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
