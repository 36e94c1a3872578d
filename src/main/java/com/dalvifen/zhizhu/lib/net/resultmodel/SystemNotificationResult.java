/*
 * Models a notification reply whose resultBean has a title, content and a dataList of entries,
 * each with id, title, content and createAt strings. The entries implement MultiItemEntity from
 * the adapter library, so a multi-type list adapter can take them directly.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SystemNotificationResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String title;
        private String content;
        private List<DataListBean> dataList;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean implements MultiItemEntity {
            private String id;
            private String title;
            private String content;
            /**
             * createAt stays the raw string from the reply.
             */
            private String createAt;

            @Override
            public int getItemType() {
                // Always returns 1, so every entry maps to the same view type; a second layout
                // would need this value to vary per entry.
                return 1;
            }

            public String getId() {
                return id;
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
        }
    }
}
