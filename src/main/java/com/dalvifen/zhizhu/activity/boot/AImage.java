/*
 * Holds one start-page ad entry: a low and a high resolution image path plus the jump type and
 * target data used when the ad is tapped. BootPresenter fills these from the server list, and a
 * list of them is cached as JSON through AImageJson.
 */
package com.dalvifen.zhizhu.activity.boot;

public class AImage {
    private String lowImage;
    private String highImage;
    private String jumpUrl;
    private String labelName;
    private String circleId;
    private String dynamic_id;
    private String labelId;
    /**
     * Numeric string that BootPresenter parses with Integer.parseInt to choose the tap target. An
     * empty value means no jump.
     */
    private String jumpPathType;

    public String getJumpPathType() {
        return jumpPathType;
    }

    public void setJumpPathType(String jumpPathType) {
        this.jumpPathType = jumpPathType;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getLowImage() {
        return lowImage;
    }

    public void setLowImage(String lowImage) {
        this.lowImage = lowImage;
    }

    public String getHighImage() {
        return highImage;
    }

    public void setHighImage(String highImage) {
        this.highImage = highImage;
    }
}
