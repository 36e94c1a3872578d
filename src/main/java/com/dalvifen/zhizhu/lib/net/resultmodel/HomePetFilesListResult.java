/*
 * Models a reply listing pet records as plain mutable objects: the outer class extends
 * BaseResponse with one resultBean, whose ResultBeanBean holds dataList typed by PetFileBean. The
 * nested DataListBean describes one pet record and owns a single PetPhotosBean. Accessors only
 * read and write fields, with no checks or derived values, so nulls and zero defaults reach
 * callers unchanged.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class HomePetFilesListResult extends BaseResponse {

    /**
     * Null until setResultBean runs, so test it before reaching dataList.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Elements are PetFileBean, declared elsewhere. The list is null until set; getDataList
         * returns this very list and setDataList keeps the caller's reference, so edits on either
         * side are shared.
         */
        private List<PetFileBean> dataList;

        public List<PetFileBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<PetFileBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One pet record of 23 fields: viewNum is an int, petPhotos is a PetPhotosBean, and the
         * other 21 are String. The is-prefixed fields are text, not boolean, so tests compare
         * strings using equals, since == on String compares references, not contents.
         */
        public static class DataListBean {
            private String cityCd;
            /**
             * petBirthday and petAge are stored independently, and nothing derives one from the
             * other, so setting one leaves the other as it was.
             */
            private String petBirthday;
            private String petDemand;
            private String provCd;
            /**
             * isLock and lockDate are separate fields, and no rule here keeps them consistent when
             * only one is set.
             */
            private String isLock;
            private String userId;
            private String petName;
            private String isPublic;
            private String petKindId;
            /**
             * Primitive int, so it reads 0 when never set, and an unset count looks like a real
             * zero. Adding 1 to Integer.MAX_VALUE, 2147483647, wraps to -2147483648.
             */
            private int viewNum;
            private String id;
            private String phoneNo;
            private String lockDate;
            /**
             * A single photo object, not a list. It is null until setPetPhotos runs, and
             * getPetPhotos returns the shared instance, so check it before reading its fields.
             */
            private PetPhotosBean petPhotos;
            private String petSex;
            private String petStory;
            /**
             * petKindId and petKindName are kept side by side with no lookup between them, so
             * changing the id does not refresh the name.
             */
            private String petKindName;
            private String isSterilizes;
            private String isVaccination;
            private String isExpellingParasite;
            private String petAge;
            private String petCatagory;
            private String isVirtualId;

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

            public String getPetAge() {
                return petAge;
            }

            public void setPetAge(String petAge) {
                this.petAge = petAge;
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

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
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

            public String getIsLock() {
                return isLock;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            public String getProvCd() {
                return provCd;
            }

            public void setProvCd(String provCd) {
                this.provCd = provCd;
            }

            public int getViewNum() {
                return viewNum;
            }

            public void setViewNum(int viewNum) {
                this.viewNum = viewNum;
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

            public String getPetBirthday() {
                return petBirthday;
            }

            public void setPetBirthday(String petBirthday) {
                this.petBirthday = petBirthday;
            }

            public String getPetKindId() {
                return petKindId;
            }

            public void setPetKindId(String petKindId) {
                this.petKindId = petKindId;
            }

            public String getLockDate() {
                return lockDate;
            }

            public void setLockDate(String lockDate) {
                this.lockDate = lockDate;
            }

            public String getIsVirtualId() {
                return isVirtualId;
            }

            public void setIsVirtualId(String isVirtualId) {
                this.isVirtualId = isVirtualId;
            }

            /**
             * Photo of one pet record. Its id is a primitive int defaulting to 0, unlike the
             * String ids elsewhere in this file, so 0 can mean unset. petFilesId stays String, and
             * wightPhoto and heightPhoto are text that must be parsed before any arithmetic.
             */
            public static class PetPhotosBean {
                private String petFilesId;
                private int id;
                private String imageType;
                private String ossPetImage;
                private String wightPhoto;
                private String heightPhoto;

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
    }
}
