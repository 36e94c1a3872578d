/*
 * Realm-persisted record of a comment notification, linking the commenter, the comment text and
 * the commented dynamic. Public fields are accessed directly. commentContent, byCommentUserId,
 * time and serveContentId are private and reachable only through their getters and setters.
 * CustomMigration creates fifteen of these columns with the table when it upgrades from below
 * version 35, and adds serveContentId later in a separate guarded step. Both places must change
 * together.
 */
package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommentNotify extends RealmObject {
        /**
         * The migration also declares the primary key on id, so two notifications with the same id
         * cannot both be stored.
         */
        @PrimaryKey
        public  int id;
        public int dynamicId;//动态的id
        public  String createAt;//创建时间
        private  String commentContent;//评论的内容
        public  String content;//通知内容
        public String isRead;//是否已读
        public  String newsType;//类型
        public  String commentUserImage;//评论者的头像
        public  String commentUserNickName;//评论者的昵称
        /**
         * The migration creates a column with exactly this spelling, so the name must stay as
         * written unless the migration string changes with it.
         */
        public  String commentUserAccuntNo;//评论者的用户账号
        public int commentUserId;//评论者的用户id
        /**
         * This is a String, while commentUserId above is an int. The migration creates it as a
         * String column, and the matching GoodNotify column byLikeUserId is an int, so these ids
         * are not interchangeable without conversion.
         */
        private String byCommentUserId;//被评论人的用户id
        public String dynamicImage;//动态的图片
        public String dynamicType;//动态类型
        private long time;
        /**
         * Not part of the table created for pre-35 databases. The migration adds it as an int
         * column only when hasField reports it absent, so every database gains it through that
         * later step.
         */
        private int serveContentId;// 动态所属任务的id
    public int getServeContentId() {
        return serveContentId;
    }
    public void setServeContentId(int serveContentId) {
        this.serveContentId = serveContentId;
    }
    public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getByCommentUserId() {
        return byCommentUserId;
    }

    public void setByCommentUserId(String byCommentUserId) {
        this.byCommentUserId = byCommentUserId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentUserAccuntNo() {
        return commentUserAccuntNo;
    }

    public void setCommentUserAccuntNo(String commentUserAccuntNo) {
        this.commentUserAccuntNo = commentUserAccuntNo;
    }

    public String getDynamicImage() {
        return dynamicImage;
    }

    public void setDynamicImage(String dynamicImage) {
        this.dynamicImage = dynamicImage;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCommentUserNickName() {
        return commentUserNickName;
    }

    public void setCommentUserNickName(String commentUserNickName) {
        this.commentUserNickName = commentUserNickName;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getCommentUserImage() {
        return commentUserImage;
    }

    public void setCommentUserImage(String commentUserImage) {
        this.commentUserImage = commentUserImage;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
