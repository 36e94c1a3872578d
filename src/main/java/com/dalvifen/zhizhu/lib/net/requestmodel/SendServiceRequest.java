/*
 * Holds the fields for one publish call as plain strings. The caller fills them through setters,
 * and the class has no getters. Nothing here validates a field or gives it a default, so any field
 * whose setter is never called stays null. Location, images in three forms (full, thumbnail, webp)
 * and video with its first frame and size are separate groups of fields.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of a service or demand that SendServicePresenter publishes.
 */
public class SendServiceRequest extends BaseRequestModel.DataBean {
    /**
     * Set by the caller like every other field; the class supplies no fixed value for it.
     */
    private String methodName;
    private String userId;
    private String accountNo;
    private String serveId;
    private String severContentDesc;
    private String address;
    private String city;
    private String district;
    private String placeName;
    /**
     * Each image and video form is a url field with a matching name field, and setting one of a
     * pair does not set the other.
     */
    private String imageUrl;
    private String imageName;
    private String thumbImageUrl;
    private String thumbImageName;
    private String webpImageUrl;
    private String webpImageName;
    private String videoUrl;
    private String videoName;
    private String videoFirstFrameImageUrl;
    private String videoFirstFrameImageName;
    /**
     * Width and height are strings, so a caller holding int pixel sizes must convert them first;
     * for example, 720 goes in as "720".
     */
    private String videoWidth;
    private String videoHeight;

    /**
     * Only the application string goes to the BaseRequestModel.DataBean constructor, and every
     * other field starts as null.
     */
    public SendServiceRequest(String application) {
        super(application);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    public void setSeverContentDesc(String severContentDesc) {
        this.severContentDesc = severContentDesc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public void setThumbImageName(String thumbImageName) {
        this.thumbImageName = thumbImageName;
    }

    public void setWebpImageUrl(String webpImageUrl) {
        this.webpImageUrl = webpImageUrl;
    }

    public void setWebpImageName(String webpImageName) {
        this.webpImageName = webpImageName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoFirstFrameImageUrl(String videoFirstFrameImageUrl) {
        this.videoFirstFrameImageUrl = videoFirstFrameImageUrl;
    }

    public void setVideoFirstFrameImageName(String videoFirstFrameImageName) {
        this.videoFirstFrameImageName = videoFirstFrameImageName;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }
}
