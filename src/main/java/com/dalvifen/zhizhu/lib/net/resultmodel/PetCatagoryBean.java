/*
 * Holds a single record of pet_id as an int together with pet_name and pet_catagory as Strings.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class PetCatagoryBean extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * An int that reads 0 when absent, unlike the two String fields, which read null.
         */
        private int pet_id;
        private String pet_name;
        /**
         * The spelling catagory is used in both the field and its getter, so both must change
         * together.
         */
        private String pet_catagory;

        public int getPet_id() {
            return pet_id;
        }

        public String getPet_name() {
            return pet_name;
        }

        public String getPet_catagory() {
            return pet_catagory;
        }
    }
}
