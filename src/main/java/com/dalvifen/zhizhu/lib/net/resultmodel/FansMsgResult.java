/*
 * Wraps a list of CareNotify entries in resultBean; either level may be null when unset, so check
 * resultBean before reading getDataList.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.model.CareNotify;
import java.util.List;

/**
 * Follow notifications of the user.
 */
public class FansMsgResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<CareNotify> dataList;

        public List<CareNotify> getDataList() {
            return dataList;
        }
    }
}
