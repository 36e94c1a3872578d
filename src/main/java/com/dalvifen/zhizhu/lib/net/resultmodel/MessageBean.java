/*
 * Mutable holder pairing an int flag, any Object and a text message, all as public fields with no
 * checks.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * 消息类
 */
public class MessageBean {
    public int flag;
    public Object obj;
    public String message;

    public MessageBean() {
    }

    public MessageBean(int flag, Object obj, String message) {
        this.flag = flag;
        this.obj = obj;
        this.message = message;
    }

    @Override
    public String toString() {
        // A null obj or message prints as null, and only message is wrapped in quotes.
        return "MessageBean{" +
                "flag=" + flag +
                ", obj=" + obj +
                ", message='" + message + '\'' +
                '}';
    }
}
