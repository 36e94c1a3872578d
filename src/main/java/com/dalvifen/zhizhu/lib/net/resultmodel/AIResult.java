/*
 * Defines the shape of a recognition reply. Beside the BaseResponse code and desc, resultBean
 * holds one brand and a list of goods. Every nested type offers getters only, with no setters or
 * constructors that take values.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Pet-AI recognition reply: the matched brand and the goods list shown under it.
 */
public class AIResult extends BaseResponse {
    /**
     * Stays null if the reply has no resultBean, so check it before calling getBrand or
     * getGoodsList.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private BrandBean brand;
        /**
         * goodsList is null, not empty, when the reply leaves it out, so check it for null before
         * iterating.
         */
        private List<GoodsListBean> goodsList;

        public BrandBean getBrand() {
            return brand;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class BrandBean {
            private String name;
            private String des;
            private String image_cover_url;

            public String getName() {
                return name;
            }

            public String getDes() {
                return des;
            }

            public String getImage_cover_url() {
                return image_cover_url;
            }
        }

        public static class GoodsListBean {
            private String name;
            private String url;
            private String image_url;
            /**
             * price is kept as a string, so sorting or adding prices needs parsing first.
             */
            private String price;
            /**
             * score is the only numeric field. When the reply omits it, it reads as 0 rather than
             * null, unlike the String fields.
             */
            private int score;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getPrice() {
                return price;
            }

            public int getScore() {
                return score;
            }
        }
    }
}
