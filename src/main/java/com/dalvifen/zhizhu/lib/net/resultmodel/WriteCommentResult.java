/*
 * Describes the reply to writing a comment: it extends BaseResponse and adds one resultBean
 * holding a single comment record, reached through a getter and a setter. The record is a flat set
 * of strings and one int. Beside the comment's own fields it has a group prefixed
 * multistageByComment and a separate byCommentUserId. Each field is only stored and returned, with
 * no checks or conversion.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class WriteCommentResult extends BaseResponse {


    /**
     * "resultBean": {
     "commentImageUrl": "string",
     "commentAccountNo": "string",
     "commentContent": "string",
     "children": "string",
     "createAt": "string",
     "parentId": "string",
     "commentNickName": "string",
     "userSecondLevelComment": "string",
     "commentTotalNumber": 0,
     "dynamicId": "string",
     "id": "string",
     "commentLevel": "string",
     "remainingQty": "string",
     "commentUserId": "string",
     "commentImageName": "string"
     }
     */

    private ResultBeanBean resultBean;

    /**
     * Returns null until the setter has run or the field has been filled some other way.
     */
    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Besides the fifteen keys sketched above, this class declares commentOssUserHeadImagePath,
     * the five multistageByComment fields and byCommentUserId.
     */
    public static class ResultBeanBean {

        private String commentImageUrl;
        private String commentAccountNo;
        private String commentContent;
        /**
         * children and userSecondLevelComment are single strings, not lists, so each holds at most
         * one text value rather than a collection of comment objects.
         */
        private String children;
        private String createAt;
        private String parentId;
        private String commentNickName;
        private String commentImageName;
        /**
         * Only a getter is declared for this field, so nothing in this file assigns it; it stays
         * null unless written reflectively.
         */
        private String commentOssUserHeadImagePath;
        private String userSecondLevelComment;
        /**
         * An int that starts at 0, so an absent count reads the same as zero; remainingQty below
         * is a String, so numeric use needs parsing, for example Integer.parseInt("3") gives 3
         * while a null value throws.
         */
        private int commentTotalNumber;
        private String dynamicId;
        private String id;
        private String commentLevel;
        private String remainingQty;
        private String commentUserId;

        /**
         * These five fields share the multistageByComment prefix and are independent of the
         * comment fields above, so setting one group never changes the other.
         */
        private String  multistageByCommentNickName;
        private String  multistageByCommentImageUrl;
        private String  multistageByCommentAccountNo;
        private String  multistageByCommentImageName;
        private String  multistageByCommentUserId;

        /**
         * Stored apart from multistageByCommentUserId; each holds its own value, and setting one
         * leaves the other as it was.
         */
        private String  byCommentUserId;

        public String getMultistageByCommentAccountNo() {
            return multistageByCommentAccountNo;
        }

        public void setMultistageByCommentAccountNo(String multistageByCommentAccountNo) {
            this.multistageByCommentAccountNo = multistageByCommentAccountNo;
        }

        public String getByCommentUserId() {
            return byCommentUserId;
        }

        public void setByCommentUserId(String byCommentUserId) {
            this.byCommentUserId = byCommentUserId;
        }

        public String getCommentImageUrl() {
            return commentImageUrl;
        }

        public void setCommentImageUrl(String commentImageUrl) {
            this.commentImageUrl = commentImageUrl;
        }

        public String getMultistageByCommentImageUrl() {
            return multistageByCommentImageUrl;
        }

        public void setMultistageByCommentImageUrl(String multistageByCommentImageUrl) {
            this.multistageByCommentImageUrl = multistageByCommentImageUrl;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getUserSecondLevelComment() {
            return userSecondLevelComment;
        }

        public void setUserSecondLevelComment(String userSecondLevelComment) {
            this.userSecondLevelComment = userSecondLevelComment;
        }

        public String getCommentNickName() {
            return commentNickName;
        }

        public void setCommentNickName(String commentNickName) {
            this.commentNickName = commentNickName;
        }

        public String getMultistageByCommentNickName() {
            return multistageByCommentNickName;
        }

        public void setMultistageByCommentNickName(String multistageByCommentNickName) {
            this.multistageByCommentNickName = multistageByCommentNickName;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public int getCommentTotalNumber() {
            return commentTotalNumber;
        }

        public void setCommentTotalNumber(int commentTotalNumber) {
            this.commentTotalNumber = commentTotalNumber;
        }

        public String getMultistageByCommentImageName() {
            return multistageByCommentImageName;
        }

        public void setMultistageByCommentImageName(String multistageByCommentImageName) {
            this.multistageByCommentImageName = multistageByCommentImageName;
        }

        public String getMultistageByCommentUserId() {
            return multistageByCommentUserId;
        }

        public void setMultistageByCommentUserId(String multistageByCommentUserId) {
            this.multistageByCommentUserId = multistageByCommentUserId;
        }

        public String getCommentOssUserHeadImagePath() {
            return commentOssUserHeadImagePath;
        }

        public String getCommentImageName() {
            return commentImageName;
        }

        public void setCommentImageName(String commentImageName) {
            this.commentImageName = commentImageName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentLevel() {
            return commentLevel;
        }

        public void setCommentLevel(String commentLevel) {
            this.commentLevel = commentLevel;
        }

        public String getCommentAccountNo() {
            return commentAccountNo;
        }

        public void setCommentAccountNo(String commentAccountNo) {
            this.commentAccountNo = commentAccountNo;
        }

        public String getRemainingQty() {
            return remainingQty;
        }

        public void setRemainingQty(String remainingQty) {
            this.remainingQty = remainingQty;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }
    }
}
