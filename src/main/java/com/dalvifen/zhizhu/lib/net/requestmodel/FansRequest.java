/*
 * Paged payload naming a slave user id and a master user id. It adds pageNumber and pageSize for
 * paging and a methodName, and builds on DataBean for the application name.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class FansRequest extends BaseRequestModel.DataBean {
    private String userIdSlave; //收粉丝id
    private String userIdMaster;//赠用id

    public String getUserIdMaster() {
        return userIdMaster;
    }

    public void setUserIdMaster(String userIdMaster) {
        this.userIdMaster = userIdMaster;
    }

    public FansRequest(String application) {
        super(application);
    }

    public String getUserIdSlave() {
        return userIdSlave;
    }

    public void setUserIdSlave(String userIdSlave) {
        this.userIdSlave = userIdSlave;
    }

    /**
     * Page values are Strings, so page 1 is held as whatever text the caller sets, for example
     * "1". Fields never set stay null.
     */
    private String pageNumber;//分页请求页数

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    private String pageSize;//分页大小

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
