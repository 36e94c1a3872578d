/*
 * Models one pet profile as a flat set of String fields, one int view count and photo data. One
 * PetPhotosBean is held singly in petPhotos and a list of them in petPhotosList; the two are
 * separate fields, and setting one leaves the other as it was. The class and its nested photo type
 * both implement Serializable, so the whole object can go through Java serialization as long as
 * the list it holds is itself serializable. Fields are declared in scattered groups between
 * accessors, which does not change behaviour.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized from the earlier shape fail to read back with
 * InvalidClassException.
 */
public class PetFileBean implements Serializable {
    private String nickName;
    /**
     * Flags such as isVirtualId, isSterilizes, isExpellingParasite, isLock, isVaccination and
     * isPublic are Strings, not booleans. Callers compare text values, and an unset flag reads as
     * null rather than false.
     */
    private String isVirtualId;
    private String phoneNo;
    private String provCd;
    private String cityCd;
    private String isSterilizes;
    private String petSex;
    private String petStory;
    /**
     * viewNum is the only int among the top-level fields; it reads 0 when never set, while the
     * String fields read null.
     */
    private int viewNum;
    private String isExpellingParasite;
    private String isLock;
    /**
     * Kept as text; nothing here parses it or ties it to isLock, so the two can be set
     * independently.
     */
    private String lockDate;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPetPhoto() {
        return petPhoto;
    }

    public void setPetPhoto(String petPhoto) {
        this.petPhoto = petPhoto;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getLockDate() {
        return lockDate;
    }

    public void setLockDate(String lockDate) {
        this.lockDate = lockDate;
    }

    /**
     * A single photo object with no link to petPhotosList, so one can be null while the other
     * holds data.
     */
    private PetPhotosBean petPhotos;
    /**
     * The getter returns the stored reference, so edits through it change this object's list. For
     * serialization the runtime list must also be serializable, which the List type alone does not
     * guarantee.
     */
    private List<PetPhotosBean> petPhotosList;
    private String userId;
    private String petName;
    private String petDemand;

    public String getIsVirtualId() {
        return isVirtualId;
    }

    public void setIsVirtualId(String isVirtualId) {
        this.isVirtualId = isVirtualId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getProvCd() {
        return provCd;
    }

    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getIsSterilizes() {
        return isSterilizes;
    }

    public void setIsSterilizes(String isSterilizes) {
        this.isSterilizes = isSterilizes;
    }

    public String getPetSex() {
        return petSex;
    }

    public void setPetSex(String petSex) {
        this.petSex = petSex;
    }

    public String getPetStory() {
        return petStory;
    }

    public void setPetStory(String petStory) {
        this.petStory = petStory;
    }

    public String getIsExpellingParasite() {
        return isExpellingParasite;
    }

    public void setIsExpellingParasite(String isExpellingParasite) {
        this.isExpellingParasite = isExpellingParasite;
    }

    public PetPhotosBean getPetPhotos() {
        return petPhotos;
    }

    public void setPetPhotos(PetPhotosBean petPhotos) {
        this.petPhotos = petPhotos;
    }

    public List<PetPhotosBean> getPetPhotosList() {
        return petPhotosList;
    }

    public void setPetPhotosList(List<PetPhotosBean> petPhotosList) {
        this.petPhotosList = petPhotosList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPetDemand() {
        return petDemand;
    }

    public void setPetDemand(String petDemand) {
        this.petDemand = petDemand;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetKindName() {
        return petKindName;
    }

    public void setPetKindName(String petKindName) {
        this.petKindName = petKindName;
    }

    public String getIsVaccination() {
        return isVaccination;
    }

    public void setIsVaccination(String isVaccination) {
        this.isVaccination = isVaccination;
    }

    public String getPetCatagory() {
        return petCatagory;
    }

    public void setPetCatagory(String petCatagory) {
        this.petCatagory = petCatagory;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String petKindName;
    private String isVaccination;
    private String petCatagory;
    private String isPublic;
    private String id;

    public String getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    /**
     * petAge is stored separately from petBirthday, and no code here computes one from the other,
     * so they can disagree if only one is set.
     */
    public String getPetAge() {
        return petAge;
    }

    public void setPetAge(String petAge) {
        this.petAge = petAge;
    }

    public String getPetKindId() {
        return petKindId;
    }

    public void setPetKindId(String petKindId) {
        this.petKindId = petKindId;
    }

    private String petBirthday;
    private String petAge;
    private String petKindId;
    /**
     * A single String, distinct from the petPhotos object and list; getPetPhoto near the top of
     * the class reads this field.
     */
    private String petPhoto;

    /**
     * Needs Serializable of its own: without it, serializing a PetFileBean whose petPhotos or list
     * entries are non-null would throw NotSerializableException.
     */
    public static class PetPhotosBean implements Serializable {


        /**
         * id : 34
         * imageType : 2
         * petFilesId : 19
         */

        private String wightPhoto;
        /**
         * wightPhoto, heightPhoto and ossPetImage are three independent Strings; nothing here
         * checks one against another.
         */
        private String heightPhoto;
        private String ossPetImage;
        /**
         * id is an int while imageType and petFilesId are Strings, though the sample above shows
         * numbers for all three. An unset id reads 0 and the others read null.
         */
        private int id;
        private String imageType;
        private String petFilesId;


        public String getWightPhoto() {
            return wightPhoto;
        }

        public void setWightPhoto(String wightPhoto) {
            this.wightPhoto = wightPhoto;
        }

        public String getHeightPhoto() {
            return heightPhoto;
        }

        public void setHeightPhoto(String heightPhoto) {
            this.heightPhoto = heightPhoto;
        }

        public String getOssPetImage() {
            return ossPetImage;
        }

        public void setOssPetImage(String ossPetImage) {
            this.ossPetImage = ossPetImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

        public String getPetFilesId() {
            return petFilesId;
        }

        public void setPetFilesId(String petFilesId) {
            this.petFilesId = petFilesId;
        }
    }
}
