/*
 * Models a reply holding a list of entries with ids, title, content, creation time, read flag,
 * news type, two user ids and a pet photo object. The fields are read-only here. The photo reuses
 * the nested PetPhotosBean type of PetFileBean rather than a type of its own.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class NewPetAdtopResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * The only int field here, defaulting to 0 when absent, while petId and adoptId are
             * Strings that default to null.
             */
            private int id;
            private String petId;
            private String adoptId;
            private String title;
            private String content;
            private String createAt;
            /**
             * isRead is a String flag, so a caller tests it by comparing text, not as a boolean.
             */
            private String isRead;
            private String newsType;
            private String userIdMaster;
            private String userIdSlave;
            /**
             * An object reference that stays null when absent, so calls made through it need a
             * null check first.
             */
            private PetFileBean.PetPhotosBean petPhotos;

            public int getId() {
                return id;
            }

            public String getPetId() {
                return petId;
            }

            public String getAdoptId() {
                return adoptId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateAt() {
                return createAt;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getNewsType() {
                return newsType;
            }

            public String getUserIdMaster() {
                return userIdMaster;
            }

            public String getUserIdSlave() {
                return userIdSlave;
            }

            public PetFileBean.PetPhotosBean getPetPhotos() {
                return petPhotos;
            }
        }
    }
}
