/*
 * Request data for the paged carousel picture query, holding pageSize, pageNumber and methodName
 * as strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of carouselPictureHandler communityCircleRotationMap.
 */
public class CarouselRequestModel extends BaseRequestModel.DataBean {
    private String pageSize;
    private String pageNumber;
    private String methodName;

    /**
     * The constructor forwards application to DataBean and sets nothing else.
     */
    public CarouselRequestModel(String application) {
        super(application);
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
