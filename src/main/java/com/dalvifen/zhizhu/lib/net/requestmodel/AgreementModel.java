/*
 * Public-field holder for an article type and an account number.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class AgreementModel extends BaseRequestModel.DataBean {
    //    查看协议接口
    public AgreementModel(String methodName) {
        super(methodName);
    }
    public String articleType;//	文章类型
    /**
     * Starts as this fixed literal unless a caller reassigns it.
     */
    public String accountNo = "demo-10000001";
}
