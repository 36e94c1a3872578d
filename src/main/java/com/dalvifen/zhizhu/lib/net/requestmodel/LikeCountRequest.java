/*
 * Carries a single dynamic id and a method name for counting the thumbs-up on that dynamic; no
 * user id is part of this payload.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

/**
 * Payload of userDynamicHandler getUserThumbsUpCountByThisDynamic.
 */
public class LikeCountRequest extends BaseRequestModel.DataBean {
    private String dynamicId;
    private String methodName;

    public LikeCountRequest(String application) {
        super(application);
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
