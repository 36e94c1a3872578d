/*
 * Payload for liking or unliking a post or comment. likeUserId and byLikeUserId name the two
 * users, dynamicId the post, likeType the kind of target and likeStatus the direction. It also
 * carries a methodName and DataBean's application name.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class UserLikeRequestModel extends BaseRequestModel.DataBean {
    private String likeUserId; //收
    public UserLikeRequestModel(String application) {
        super(application);
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    private String likeType; //0点动1点评

    public String getLikeUserId() {
        return likeUserId;
    }

    public void setLikeUserId(String likeUserId) {
        this.likeUserId = likeUserId;
    }

    private String byLikeUserId;//赠

    public String getByLikeUserId() {
        return byLikeUserId;
    }

    public void setByLikeUserId(String byLikeUserId) {
        this.byLikeUserId = byLikeUserId;
    }

    /**
     * dynamicId identifies the post being liked; it stays null until set.
     */
    private String dynamicId;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    /**
     * Both likeType and likeStatus are String flags. So cancelling a like on a post means likeType
     * "0" and likeStatus "0".
     */
    private String likeStatus;///点赞状态0:取消点赞,1:点赞

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }
    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
