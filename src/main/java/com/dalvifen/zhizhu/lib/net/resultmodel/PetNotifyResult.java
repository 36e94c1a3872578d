/*
 * Carries a reply whose payload is a list of PetNotify objects nested under resultBean.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.model.PetNotify;

import java.util.List;

public class PetNotifyResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * getDataList returns this list itself and returns null when nothing was stored.
         */
        private List<PetNotify> dataList;

        public List<PetNotify> getDataList() {
            return dataList;
        }
    }
}
