/*
 * Persists one notification record in Realm with a title, content, newsType, an isRead flag and a
 * createAt string. It also holds the attention user's id, image, nickname and account number, plus
 * two status strings. Public fields and accessors share the same storage, so callers can use
 * either.
 */
package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SystemNotify extends RealmObject {

    /**
     * Kept private, so only getTime and setTime reach it from outside. The record's other
     * timestamp, createAt, is a String.
     */
    private long time;

    /**
     * The id must be unique among stored records, and an unset int id is 0.
     */
    @PrimaryKey
    public int id;

    public String title;
    public int attentionUserId;
    public String attentionUserImage;
    public String attentionUserNickName;
    public String newsType;
    public String content;
    public String isRead;
    public String createAt;
    public String attentionUserAccountNo;
    /**
     * officialStatus and isBusinessAuthSuccess have getters but no setters, so they are filled by
     * writing the public fields directly.
     */
    public String officialStatus;
    public String isBusinessAuthSuccess;

    public String getOfficialStatus() {
        return officialStatus;
    }

    public String getIsBusinessAuthSuccess() {
        return isBusinessAuthSuccess;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAttentionUserId() {
        return attentionUserId;
    }

    /**
     * The parameter names here and in the other attention setters drop the attention prefix, but
     * each one writes the attention field. For example, setAttentionUserId(7) sets attentionUserId
     * to 7.
     */
    public void setAttentionUserId(int userId) {
        this.attentionUserId = userId;
    }

    public String getAttentionUserNickName() {
        return attentionUserNickName;
    }

    public void setAttentionUserNickName(String userNickName) {
        this.attentionUserNickName = userNickName;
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

    public void setAttentionUserAccountNo(String userAccuntNo) {
        this.attentionUserAccountNo = userAccuntNo;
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

    public void setAttentionUserImage(String userImage) {
        this.attentionUserImage = userImage;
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
