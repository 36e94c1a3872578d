/*
 * Models a reply with a shipper name, a state and a list of entries, each pairing a context text
 * with a time text. Nothing in this file assigns any field, so every value arrives from outside
 * the class and reads null until then.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

public class LogisticsResponse extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    /**
     * This class and its nested DataBean implement Serializable, and their fields are only Strings
     * and a List, so the inner tree can pass through Java serialization if the runtime List type
     * is serializable too.
     */
    public static class ResultBeanBean implements Serializable {
        private String shipperName;
        private String state;
        private List<DataBean> data;

        public String getShipperName() {
            return shipperName;
        }

        public String getState() {
            return state;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String context;
            /**
             * time is kept as raw text; nothing here parses it or orders the entries by it.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
