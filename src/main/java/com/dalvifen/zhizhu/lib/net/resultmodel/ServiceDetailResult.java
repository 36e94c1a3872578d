/*
 * Service detail response whose payload reuses the list-row type from ServiceDynamicListResult.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * 服务详情
 */

public class ServiceDetailResult extends BaseResponse {
    /**
     * Because it shares that nested type, changing that type changes this response too.
     */
    private ServiceDynamicListResult.ResultBeanBean.DataListBean resultBean;

    public ServiceDynamicListResult.ResultBeanBean.DataListBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ServiceDynamicListResult.ResultBeanBean.DataListBean resultBean) {
        this.resultBean = resultBean;
    }

}
