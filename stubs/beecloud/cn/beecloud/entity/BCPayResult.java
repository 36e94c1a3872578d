// Stand-in for BeeCloud's BCPayResult, written for this project: the outcome of one payment request.
package cn.beecloud.entity;

import cn.beecloud.async.BCResult;

public class BCPayResult implements BCResult {
    public static final String RESULT_SUCCESS = "SUCCESS";
    public static final String RESULT_FAIL = "FAIL";

    private final String result;
    private final Integer errCode;
    private final String errMsg;
    private final String detailInfo;
    private String id;

    public BCPayResult(String result, Integer errCode, String errMsg, String detailInfo) {
        this.result = result;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.detailInfo = detailInfo;
    }

    public String getResult() {
        return result;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    /** The id of the bill, for BCQuery. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
