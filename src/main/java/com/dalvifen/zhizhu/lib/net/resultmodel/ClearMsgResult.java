package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of clearing a message list.
 */
public class ClearMsgResult extends BaseResponse {
}
