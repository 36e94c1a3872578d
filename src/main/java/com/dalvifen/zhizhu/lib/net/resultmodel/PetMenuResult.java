/*
 * Unlike its sibling replies, resultBean here is a List of entries rather than a single object,
 * and each entry holds a pet_id int, a pet_name and an image_url.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class PetMenuResult extends BaseResponse {
    /**
     * A list, so callers iterate over it and check it for null or empty instead of reading a
     * single bean.
     */
    private List<ResultBeanBean> resultBean;

    public List<ResultBeanBean> getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Reads 0 when absent.
         */
        private int pet_id;
        private String pet_name;
        private String image_url;

        public int getPet_id() {
            return pet_id;
        }

        public String getPet_name() {
            return pet_name;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
