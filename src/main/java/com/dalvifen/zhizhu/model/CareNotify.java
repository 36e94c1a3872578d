/*
 * Realm-persisted record of a follow notification. The public fields are the stored columns, read
 * and written directly or through the plain getters and setters below. Column names and types must
 * match the CareNotify table that CustomMigration creates for databases older than schema version
 * 35. A field added, renamed or retyped here therefore needs a matching migration step.
 */
package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CareNotify extends RealmObject {
    /**
     * At most one CareNotify with a given id can be stored, and the migration declares the same
     * primary key on its id column.
     */
    @PrimaryKey
    public int id;
    public String createAt;//创建时间
    public String content;//通知内容
    /**
     * Kept as a String rather than a boolean, like isFollowEachOther below, so read state is
     * compared as text.
     */
    public String isRead;//是否已读
    public  String newsType;//类型
    public  String attentionUserImage;//关注者的头像
    public  String attentionUserNickName;//关注者的昵称
    public  String attentionUserAccountNo;//关注者的用户账号
    public int attentionUserId;//关注者的用户id
    public String isFollowEachOther;//二者是否互相关注了。

    /**
     * Numeric value kept beside the createAt text. The migration creates it as a long column,
     * which Realm keeps non-null, matching this primitive field.
     */
    public long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getIsFollowEachOther() {
        return isFollowEachOther;
    }

    public void setIsFollowEachOther(String isFollowEachOther) {
        this.isFollowEachOther = isFollowEachOther;
    }

    public int getAttentionUserId() {
        return attentionUserId;
    }

    public void setAttentionUserId(int attentionUserId) {
        this.attentionUserId = attentionUserId;
    }

    public String getAttentionUserNickName() {
        return attentionUserNickName;
    }

    public void setAttentionUserNickName(String attentionUserNickName) {
        this.attentionUserNickName = attentionUserNickName;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getAttentionUserAccountNo() {
        return attentionUserAccountNo;
    }

    public void setAttentionUserAccountNo(String attentionUserAccountNo) {
        this.attentionUserAccountNo = attentionUserAccountNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttentionUserImage() {
        return attentionUserImage;
    }

    public void setAttentionUserImage(String attentionUserImage) {
        this.attentionUserImage = attentionUserImage;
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
