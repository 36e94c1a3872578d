/*
 * Request data for posting a comment on a master class: commentUserId, commentContent and
 * masterClassId, plus parentId and multistageByCommentUserId, which stay null unless set, and
 * methodName.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of masterClassCommentHandler userCommentMasterClass.
 */
public class CommentCourseRequest extends BaseRequestModel.DataBean {
    private String commentUserId;
    private String multistageByCommentUserId;
    private String parentId;
    private String commentContent;
    private String masterClassId;
    private String methodName;

    /**
     * Each setter stores its argument as is. No field is checked or trimmed here, so an empty
     * commentContent is sent as given.
     */
    public CommentCourseRequest(String application) {
        super(application);
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setMultistageByCommentUserId(String multistageByCommentUserId) {
        this.multistageByCommentUserId = multistageByCommentUserId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setMasterClassId(String masterClassId) {
        this.masterClassId = masterClassId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
