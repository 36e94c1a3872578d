/*
 * Holds one page of comments for a dynamic, with at most one nested comment object per entry.
 * FirstCommentListResult adds a ResultBeanBean to BaseResponse; that bean carries paging counters
 * and a list of DataListBean entries, and each entry may hold a UserSecondLevelCommentBean in
 * userSecondLevelComment. The nested bean repeats the entry's fields, but its own
 * userSecondLevelComment is a String, so the object tree ends after two levels. A reader goes
 * through getResultBean(), getDataList(), then each entry and its nested object, checking each
 * step for null, because none of these classes create or validate their contents.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class FirstCommentListResult extends BaseResponse{

    /**
     * Null until set, so getResultBean can return null.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Counters are ints and read 0 when never set, so an unset page and one set with zeros look
     * the same to a caller.
     */
    public static class ResultBeanBean {

        private int totalNum;
        private int totalPage;
        private int num;
        private int currentPage;
        /**
         * Comments of this page; null until setDataList is called.
         */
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
         * Returns the stored list, not a copy, so a caller that sorts or removes rows changes the
         * list seen by everyone holding this bean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference; passing null makes getDataList return null again.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One comment entry. Its fields fall into a comment-prefixed group (user id, nickname,
         * account number, image name and URL) and a parallel multistageByComment group with the
         * same five kinds of data, next to commentContent, commentLevel, several ids and one
         * nested object.
         */
        public static class DataListBean {

            private String byCommentUserId;
            private String commentImageUrl;
            private String commentContent;
            private String createAt;
            /**
             * Ids such as id, parentId, dynamicId and byCommentUserId are Strings; compare them
             * with equals, since == tests identity and two equal texts can be different objects.
             */
            private String parentId;
            /**
             * Typed as the nested bean, unlike the String field of the same name inside
             * UserSecondLevelCommentBean; null when never set.
             */
            private UserSecondLevelCommentBean userSecondLevelComment;
            private String multistageByCommentImageUrl;
            private String commentNickName;
            private String multistageByCommentNickName;
            private String dynamicId;
            /**
             * children is a single String, not a collection, so this class holds no list of child
             * entries.
             */
            private String children;
            private String id;
            private String commentImageName;
            /**
             * commentLevel is a String, so a level check compares text; for example "1" and "01"
             * are different values here.
             */
            private String commentLevel;
            private String commentAccountNo;
            /**
             * remainingQty is an int here and reads 0 when unset, while the nested bean keeps a
             * field of the same name as a String. Code copying between the two must convert:
             * String.valueOf(3) gives "3", and Integer.parseInt("3") gives 3 back.
             */
            private int remainingQty;
            private String multistageByCommentImageName;
            private String multistageByCommentUserId;
            private String commentUserId;
            private String multistageByCommentAccountNo;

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

            /**
             * Returns the nested object itself, so edits made through it change this entry's
             * state.
             */
            public UserSecondLevelCommentBean getUserSecondLevelComment() {
                return userSecondLevelComment;
            }

            public void setUserSecondLevelComment(UserSecondLevelCommentBean userSecondLevelComment) {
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
             * Returns 0 both when the value was set to 0 and when it was never set.
             */
            public int getRemainingQty() {
                return remainingQty;
            }

            /**
             * Accepts any int, including negative values; nothing here clamps or checks it.
             */
            public void setRemainingQty(int remainingQty) {
                this.remainingQty = remainingQty;
            }

            public String getCommentUserId() {
                return commentUserId;
            }

            public void setCommentUserId(String commentUserId) {
                this.commentUserId = commentUserId;
            }

            /**
             * Nested comment with the same fields as DataListBean, except that
             * userSecondLevelComment and remainingQty are Strings. As a result it cannot hold a
             * further bean, and its count must be parsed before any arithmetic.
             */
            public static class UserSecondLevelCommentBean {

                private String byCommentUserId;
                private String commentImageUrl;
                private String commentContent;
                private String createAt;
                private String parentId;
                /**
                 * Only text can be stored here, which stops the object nesting at this level.
                 */
                private String userSecondLevelComment;
                private String multistageByCommentImageUrl;
                private String commentNickName;
                private String multistageByCommentNickName;
                private String dynamicId;
                /**
                 * As in DataListBean, children is one String, not a list.
                 */
                private String children;
                private String id;
                private String commentImageName;
                private String commentLevel;
                private String commentAccountNo;
                /**
                 * String counterpart of DataListBean.remainingQty; Integer.parseInt throws
                 * NumberFormatException on null or on text that is not a whole number, so guard
                 * the conversion.
                 */
                private String remainingQty;
                private String multistageByCommentImageName;
                private String multistageByCommentUserId;
                private String commentUserId;
                private String multistageByCommentAccountNo;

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

                /**
                 * Returns whatever text was stored, possibly null; no parsing happens here.
                 */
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

                /**
                 * The level is text here too, so it compares the same way as
                 * DataListBean.commentLevel.
                 */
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
                 * Returns the stored text unchanged, possibly null; callers convert it themselves.
                 */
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
    }
}
