/*
 * Holds hospitals as resultBean, then dataList, each with name, address and point text. Both
 * nested types implement Serializable, so they can be written out whole when the list's runtime
 * class is serializable too.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.io.Serializable;
import java.util.List;

/**
 * Insurance hospitals of a city; point is "longitude,latitude".
 */
public class HospitalListResponse extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean implements Serializable {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean implements Serializable {
            private String name;
            private String address;
            private String point;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            /**
             * Not parsed here; splitting "116.4,39.9" on the comma gives the longitude "116.4"
             * first.
             */
            public String getPoint() {
                return point;
            }
        }
    }
}
