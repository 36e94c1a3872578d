/*
 * Holds the fields of one comment as strings: three user ids, a parent id, the content, a
 * serveContentId and a dynamicId, plus commentType and methodName. Each has its own setter, and
 * none has a default.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of serveCommentHandler/userCommentHandler userComment / userCommentService.
 */
public class WriteCommentRequest extends BaseRequestModel.DataBean {
    /**
     * byCommentUserId, commentUserId and multistageByCommentUserId are three independent user ids.
     * The class links none of them, so the caller sets each one the call needs.
     */
    private String byCommentUserId;
    private String commentUserId;
    private String multistageByCommentUserId;
    private String parentId;
    private String commentContent;
    /**
     * serveContentId and dynamicId are separate fields, and setting one does not clear the other.
     * Any field the caller leaves unset is null.
     */
    private String serveContentId;
    private String commentType;
    private String dynamicId;
    private String methodName;

    public WriteCommentRequest(String application) {
        super(application);
    }

    public void setByCommentUserId(String byCommentUserId) {
        this.byCommentUserId = byCommentUserId;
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

    public void setServeContentId(String serveContentId) {
        this.serveContentId = serveContentId;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
