/*
 * Holds a list of pet-category rows as the resultBean of a BaseResponse. Each row carries an id,
 * name, category, two image strings, a pinyin key, a head string and an item type. Each row
 * implements MultiItemEntity, so a multi-type list adapter can ask it which layout to use.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PetCatagoryListBean extends BaseResponse {


    /**
     * Null until set; the getter hands back the same list reference, so changes made by callers
     * show up here.
     */
    private List<ResultBeanBean> resultBean;

    public List<ResultBeanBean> getResultBean() {
        return resultBean;
    }

    public void setResultBean(List<ResultBeanBean> resultBean) {
        this.resultBean = resultBean;
    }

    public static class ResultBeanBean implements MultiItemEntity {


        /**
         * pet_catagory : 狗
         * pet_name : 吉娃娃
         */
        private String pinyin;//拼音字母查询
        private int pet_id;
        private String hot_image;
        private String pet_catagory;

        private String head;

        public String getPinyin() {
            return pinyin;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * Plain int that reads 0 until setItemType is called; getItemType returns it, and it is
         * the only state that decides which registered layout a row gets.
         */
        private int itemType;


        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getPet_id() {
            return pet_id;
        }

        public String getHot_image() {
            return hot_image;
        }

        public String getPet_catagory() {
            return pet_catagory;
        }

        public void setPet_catagory(String pet_catagory) {
            this.pet_catagory = pet_catagory;
        }

        public void setHot_image(String hot_image) {
            this.hot_image = hot_image;
        }

        public void setPet_id(int pet_id) {
            this.pet_id = pet_id;
        }

        /**
         * Declared after the accessors above; Java fields may sit anywhere in a class, so this
         * placement has no effect.
         */
        private String pet_name;
        private String image_url;

        public String getPet_name() {
            return pet_name;
        }

        public void setPet_name(String pet_name) {
            this.pet_name = pet_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }


    }
}
