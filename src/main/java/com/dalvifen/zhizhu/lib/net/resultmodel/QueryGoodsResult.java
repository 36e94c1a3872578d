/*
 * Carries a reply whose payload is a list of ShopGoods objects nested under resultBean.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;

import java.util.List;

public class QueryGoodsResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Returned as the stored list reference, with no copy and no null default.
         */
        private List<ShopGoods> dataList;

        public List<ShopGoods> getDataList() {
            return dataList;
        }
    }
}
