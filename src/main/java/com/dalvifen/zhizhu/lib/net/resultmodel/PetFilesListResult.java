/*
 * Carries a reply whose payload is a list of PetFileBean objects nested under resultBean.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class PetFilesListResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * Returned as the stored list itself, with no copy, and null if it was never set.
         */
        private List<PetFileBean> dataList;

        public List<PetFileBean> getDataList() {
            return dataList;
        }
    }
}
