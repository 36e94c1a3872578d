/*
 * Models a user search reply in which resultBean holds a dataList of entries, each with an id,
 * account number, nickname, image, signature and attentionStatus. Callers go through
 * getResultBean, then getDataList, then the entry getters, checking each for null, since absent
 * fields stay null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class SearchUserResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Returned as the stored list itself, so edits made through the getter change this object.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String id;
            private String accountNo;
            private String nickName;
            private String imageUrl;
            private String imageName;
            private String signature;
            private String attentionStatus;

            public String getId() {
                return id;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public String getNickName() {
                return nickName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageName() {
                return imageName;
            }

            public String getSignature() {
                return signature;
            }

            public String getAttentionStatus() {
                return attentionStatus;
            }

            /**
             * attentionStatus is the only field with a setter, so it is the one value that can
             * change on a received entry. The string is stored without any check.
             */
            public void setAttentionStatus(String attentionStatus) {
                this.attentionStatus = attentionStatus;
            }
        }
    }
}
