/*
 * Realm-persisted record of one pet notification, keyed by an int id. It holds pet and adoption
 * ids, a title, content text, a creation time, a read flag, a type, two user ids and a pet image.
 * Fields are public, and they are also reached through setters, though only some have getters.
 */
package com.dalvifen.zhizhu.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a pet adoption notification (萌宠助手消息), cached by AdoptMsgActivity.
 */
public class PetFileNotify extends RealmObject {

    @PrimaryKey
    public int id;

    public String petId;//宠物id
    public String adoptId;//领养id
    public String title;
    public String content;//通知内容
    /**
     * createAt and isRead are strings, not a date and a boolean, so any sorting or check compares
     * text.
     */
    public String createAt;//创建时间
    public String isRead;//是否已读
    public String newsType;//类型
    public String userIdMaster;
    public String userIdSlave;
    public String ossPetImage;//宠物图片

    /**
     * id has no getter and is read through the public field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public void setAdoptId(String adoptId) {
        this.adoptId = adoptId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setUserIdMaster(String userIdMaster) {
        this.userIdMaster = userIdMaster;
    }

    public void setUserIdSlave(String userIdSlave) {
        this.userIdSlave = userIdSlave;
    }

    public String getOssPetImage() {
        return ossPetImage;
    }

    public void setOssPetImage(String ossPetImage) {
        this.ossPetImage = ossPetImage;
    }
}
