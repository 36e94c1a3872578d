/*
 * Persists one notification record in Realm, carrying the sending user's id, image, nickname and
 * userAccuntNo. Alongside these it holds a newsType, content, an isRead flag and a createAt
 * string. Fields are public and are also exposed through getters and setters that use the same
 * storage.
 */
package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PetNotify extends RealmObject {

    /**
     * Unlike every other field, this one is private, so it is reachable only through getTime and
     * setTime. It is a long, while createAt is a String.
     */
    private long time;

    /**
     * This is the primary key, and an id left unset defaults to 0. Records must therefore get
     * distinct ids before they are written.
     */
    @PrimaryKey
    public int id;

    public int userId;
    public String userImage;
    public String userNickName;
    public String newsType;
    public String content;
    public String isRead;
    public String createAt;
    public String userAccuntNo;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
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

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getUserAccuntNo() {
        return userAccuntNo;
    }

    public void setUserAccuntNo(String userAccuntNo) {
        this.userAccuntNo = userAccuntNo;
    }
}
