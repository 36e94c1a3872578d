/*
 * Holds one graphic course in resultBean: its title, an essay path string and a list of ShopGoods
 * entries. The goods list is returned by reference, so edits to it show in this object.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;
import java.util.List;

/**
 * A graphic course: title, essay page and the goods shown with it.
 */
public class GraphicDetailsResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String courseTitle;
        private String essayPath;
        private List<ShopGoods> goodsList;

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getEssayPath() {
            return essayPath;
        }

        public List<ShopGoods> getGoodsList() {
            return goodsList;
        }
    }
}
