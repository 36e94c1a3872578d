/*
 * Defines the shape of a brand list reply. resultBean holds dataList, where each entry is a brand
 * with an id, a name, a logo path and its own goods list. Each good carries an id, a cash value
 * and an image path, all read through getters only.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Brands with a few of their goods each.
 */
public class BrandListResult extends BaseResponse {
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
            private String id;
            private String name;
            /**
             * The brand's logo path is a separate string from each good's CPBImagePath, so a
             * brand's own picture is read here and not from its goods.
             */
            private String CPBImageLogoPath;
            /**
             * goods is nested per brand. A brand whose reply omits the list gives null, so check
             * for that before reading the first good.
             */
            private List<GoodsBean> goods;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCPBImageLogoPath() {
                return CPBImageLogoPath;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {
                private String goodsId;
                /**
                 * cashGoods is a string, not a number, so any arithmetic on it needs parsing
                 * first.
                 */
                private String cashGoods;
                private String CPBImagePath;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getCashGoods() {
                    return cashGoods;
                }

                public String getCPBImagePath() {
                    return CPBImagePath;
                }
            }
        }
    }
}
