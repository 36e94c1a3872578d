/*
 * Carries one uploaded dynamic: its text, account number, user id, type, circle and labels, and
 * its media as name and URL pairs for a video, its first frame, an image, a thumbnail and a webp
 * image, plus the video size. Every value is a string set by its own setter. Nothing here checks
 * which fields fit which dynamic type, so the fields a caller does not set stay null.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler uploadUserDynamic.
 */
public class SendActivatRequest extends BaseRequestModel.DataBean {
    /**
     * Each media item is held as a separate name field and URL field, and the class does not
     * require both halves of a pair to be set.
     */
    private String videoName;
    private String videoFirstFrameImageUrl;
    private String videoFirstFrameImageName;
    private String videoUrl;
    private String imageUrl;
    private String imageName;
    private String thumbImageName;
    private String thumbImageUrl;
    private String webpImageName;
    private String webpImageUrl;
    private String dynamicDesc;
    private String accountNo;
    private String userId;
    private String dynamicType;
    private String circleId;
    /**
     * Width and height are strings, so the caller converts numeric sizes to text; nothing here
     * checks that they are numeric.
     */
    private String videoWidth;
    private String videoHeight;
    /**
     * labelIds is a single string, so several label ids reach this class already as one value; it
     * does no joining or splitting.
     */
    private String labelIds;
    private String methodName;

    public SendActivatRequest(String application) {
        super(application);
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setThumbImageName(String thumbImageName) {
        this.thumbImageName = thumbImageName;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public void setWebpImageName(String webpImageName) {
        this.webpImageName = webpImageName;
    }

    public void setWebpImageUrl(String webpImageUrl) {
        this.webpImageUrl = webpImageUrl;
    }

    public void setDynamicDesc(String dynamicDesc) {
        this.dynamicDesc = dynamicDesc;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
