package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Status envelope that every server reply carries. code "0000" means success (RequestCallback);
 * desc is the message shown otherwise.
 */
public class BaseResponse {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
