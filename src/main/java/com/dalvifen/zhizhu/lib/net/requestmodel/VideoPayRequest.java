/*
 * Carries the user id, course id, course title, price and method name for one exchange payment,
 * all as strings.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of masterClassHandler courseExchangePay.
 */
public class VideoPayRequest extends BaseRequestModel.DataBean {
    private String userId;
    private String masterClassId;
    private String courseTitle;
    /**
     * price is a plain string. The class neither parses it nor links it to masterClassId, so
     * keeping it consistent with the course is up to the caller.
     */
    private String price;
    private String methodName;

    public VideoPayRequest(String application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMasterClassId(String masterClassId) {
        this.masterClassId = masterClassId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
