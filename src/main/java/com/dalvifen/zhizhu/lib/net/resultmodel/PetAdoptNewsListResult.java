/*
 * Carries a reply holding a list of news entries with type, ids, content, creation time, read flag
 * and a pet photo object. Its entry type is separate from the similar one in NewPetAdtopResult and
 * has no id, title or userIdSlave fields, so the two kinds of entry cannot be used in place of
 * each other.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class PetAdoptNewsListResult extends BaseResponse {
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
            private String newsType;
            private String adoptId;
            private String petId;
            private String userIdMaster;
            private String content;
            private String createAt;
            /**
             * A text flag; callers compare it as a string and must allow for null.
             */
            private String isRead;
            /**
             * Reuses PetFileBean.PetPhotosBean and stays null when absent, so calls made through
             * it need a null check first.
             */
            private PetFileBean.PetPhotosBean petPhotos;

            public String getNewsType() {
                return newsType;
            }

            public String getAdoptId() {
                return adoptId;
            }

            public String getPetId() {
                return petId;
            }

            public String getUserIdMaster() {
                return userIdMaster;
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

            public PetFileBean.PetPhotosBean getPetPhotos() {
                return petPhotos;
            }
        }
    }
}
