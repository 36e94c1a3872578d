/*
 * Request data for the paged circle list, holding pageSize, pageNumber and methodName as strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of circleHandler listOfTheCircle.
 */
public class CircleListRequest extends BaseRequestModel.DataBean {
    private String pageSize;
    private String pageNumber;
    private String methodName;

    public CircleListRequest(String application) {
        super(application);
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * methodName is the only field here with a getter, so code can read back the value set on the
     * bean.
     */
    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
