/*
 * Request data for the paged donation rank, holding pageNumber, pageSize and methodName as
 * strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userRecordHandler queryUserDonationRank.
 */
public class DonationRankRequest extends BaseRequestModel.DataBean {
    private String pageNumber;
    private String pageSize;
    private String methodName;

    /**
     * Only application goes to DataBean; the page fields stay null until set.
     */
    public DonationRankRequest(String application) {
        super(application);
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
