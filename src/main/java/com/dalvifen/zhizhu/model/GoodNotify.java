/*
 * Persists one notification record in Realm, which stores it as its own table because the class
 * extends RealmObject. Each record pairs a dynamic item (its id, type, image and content) with a
 * liking user (id, account number, nickname and image) and a byLikeUserId. It also carries a
 * newsType, an isRead flag and two time values. Callers may use the public fields directly or the
 * matching getters and setters, since both touch the same storage.
 */
package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GoodNotify extends RealmObject {

    /**
     * This is the only private field, so outside code reaches it only through getTime and setTime.
     * Realm still stores it, and it sits beside the String createAt rather than replacing it.
     */
    private long time;

    /**
     * The id must be unique among stored records. An int that is never set stays 0, so objects
     * that skip setId all share key 0 and collide when written.
     */
    @PrimaryKey
    public int id;

    public String newsType;

    public int dynamicId;
    public String dynamicType;
    public String dynamicImage;
    public String content;
    public String createAt;
    /**
     * Read state is kept as a String, not a boolean, so checks must compare text.
     */
    public String isRead;

    public int likeUserId;
    public String likeUserAccuntNo;
    public String likeUserNickName;
    public String likeUserImage;
    public int byLikeUserId;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getByLikeUserId() {
        return byLikeUserId;
    }

    public void setByLikeUserId(int byLikeUserId) {
        this.byLikeUserId = byLikeUserId;
    }

    public String getLikeUserImage() {
        return likeUserImage;
    }

    public void setLikeUserImage(String likeUserImage) {
        this.likeUserImage = likeUserImage;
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

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getLikeUserNickName() {
        return likeUserNickName;
    }

    public void setLikeUserNickName(String likeUserNickName) {
        this.likeUserNickName = likeUserNickName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLikeUserAccuntNo() {
        return likeUserAccuntNo;
    }

    public void setLikeUserAccuntNo(String likeUserAccuntNo) {
        this.likeUserAccuntNo = likeUserAccuntNo;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public int getLikeUserId() {
        return likeUserId;
    }

    public void setLikeUserId(int likeUserId) {
        this.likeUserId = likeUserId;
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
