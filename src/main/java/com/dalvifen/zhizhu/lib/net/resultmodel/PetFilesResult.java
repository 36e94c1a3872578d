/*
 * Holds one flat record of 12 String fields under resultBean, covering a name, a cover URL and
 * several descriptive text blocks. All fields are read-only here and the class never parses or
 * checks any value. Field names are all lowercase run together, such as easyofdisease, and each
 * getter capitalises only the first letter, giving getEasyofdisease.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class PetFilesResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String name;
        private String coverurl;
        private String character;
        private String nation;
        private String easyofdisease;
        private String life;
        /**
         * price is kept as text, like life, so any numeric use needs parsing and a null check
         * first.
         */
        private String price;
        private String des;
        private String feature;
        private String characterfeature;
        private String careknowledge;
        /**
         * The last of the text blocks; none of them has a length limit or format check here.
         */
        private String feedpoints;

        public String getName() {
            return name;
        }

        public String getCoverurl() {
            return coverurl;
        }

        public String getCharacter() {
            return character;
        }

        public String getNation() {
            return nation;
        }

        public String getEasyofdisease() {
            return easyofdisease;
        }

        public String getLife() {
            return life;
        }

        public String getPrice() {
            return price;
        }

        public String getDes() {
            return des;
        }

        public String getFeature() {
            return feature;
        }

        public String getCharacterfeature() {
            return characterfeature;
        }

        public String getCareknowledge() {
            return careknowledge;
        }

        public String getFeedpoints() {
            return feedpoints;
        }
    }
}
