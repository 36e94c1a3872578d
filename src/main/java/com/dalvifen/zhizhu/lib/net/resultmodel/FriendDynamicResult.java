package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of a friend's dynamics query.
 */
public class FriendDynamicResult extends BaseResponse {
}
