/*
 * Carries one of two updates; the field the constructor does not set keeps its default 0 or false.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

/**
 * 首页视频流的刷新消息：评论成功时带新增评论数，关注/取消关注时带 isCancelCare。
 */
public class EventMsg {
    public int commentCount;
    public boolean isCancelCare;

    public EventMsg(int commentCount) {
        this.commentCount = commentCount;
    }

    public EventMsg(boolean isCancelCare) {
        this.isCancelCare = isCancelCare;
    }
}
