/*
 * Holds a page of second-level comments on top of BaseResponse: resultBean carries paging counters
 * and a dataList of comment rows, each row a set of String fields behind getters and setters.
 * Every value inside a row, ids and counts included, is text, so callers parse before comparing
 * numerically. The page record is null until set, and so is its list.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * 评论二级列表
 */

public class SecondCommentListResult extends BaseResponse {

    /**
     * Null until setResultBean runs; check it before reading the paging values.
     */
    private ResultBeanBean resultBean;


    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Paging record; the four counters are ints defaulting to 0, so an unfilled page reads as zero
     * totals rather than null.
     */
    public static class ResultBeanBean {
        /**
         * totalNum, totalPage, num and currentPage are independent ints; nothing here checks that
         * currentPage is within totalPage or that num matches dataList.size().
         */
        private int totalNum;
        private int totalPage;
        private int num;
        private int currentPage;
        private List<DataListBean> dataList;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the stored list itself, so changes the caller makes show up in this record;
         * returns null when the list was never set.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the given reference without copying, so the caller and this record share one
         * list.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One comment row; every field is a String, and the accessors below are listed in a
         * different order from the fields.
         */
        public static class DataListBean {
            private String commentAccountNo;
            private String commentUserId;
            private String dynamicId;
            private String byCommentUserId;
            /**
             * children is a String here, not a nested list, so the caller must parse any child
             * structure it holds.
             */
            private String children;
            /**
             * commentLevel is text; compare it as a String or parse it to a number.
             */
            private String commentLevel;
            private String id;
            /**
             * parentId and id are Strings, so match them with equals, not ==.
             */
            private String parentId;
            private String userSecondLevelComment;
            private String commentImageName;
            private String commentOssUserHeadImagePath;
            private String commentImageUrl;
            private String commentNickName;
            /**
             * The four multistage fields, together with multistageByCommentImageName at the end,
             * form a second set of user values alongside the comment ones.
             */
            private String multistageByCommentUserId;
            private String multistageByCommentAccountNo;
            private String multistageByCommentImageUrl;
            private String multistageByCommentNickName;
            private String createAt;
            private String commentContent;
            /**
             * remainingQty is text: for example "12" must go through Integer.parseInt before it
             * can be compared with 10, and a null value makes that call throw.
             */
            private String remainingQty;
            private String multistageByCommentImageName;

            /**
             * The accessors pass values through unchanged, with no trimming or validation.
             */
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

            /**
             * createAt is raw text; no date parsing happens in this class.
             */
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

            /**
             * Returns the raw children text, or null when none was set.
             */
            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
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

            /**
             * Getter only: commentOssUserHeadImagePath has no setter, so Java callers can read it
             * but not assign it.
             */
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

            /**
             * Returns remainingQty as stored, or null until it is set.
             */
            public String getRemainingQty() {
                return remainingQty;
            }

            public void setRemainingQty(String remainingQty) {
                this.remainingQty = remainingQty;
            }

            /**
             * The last accessor pair of the row, like the rest a plain pass-through of the stored
             * text.
             */
            public String getCommentUserId() {
                return commentUserId;
            }

            public void setCommentUserId(String commentUserId) {
                this.commentUserId = commentUserId;
            }
        }
    }
}
