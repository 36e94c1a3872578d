package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of the check-in history query.
 */
public class CheckInResult extends BaseResponse {
}
