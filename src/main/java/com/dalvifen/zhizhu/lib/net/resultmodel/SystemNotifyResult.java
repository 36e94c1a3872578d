/*
 * Carries a reply whose resultBean holds a dataList of SystemNotify objects. getDataList returns
 * that list itself, or null when the reply has none.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.dalvifen.zhizhu.model.SystemNotify;

import java.util.List;

public class SystemNotifyResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private List<SystemNotify> dataList;

        public List<SystemNotify> getDataList() {
            return dataList;
        }
    }
}
