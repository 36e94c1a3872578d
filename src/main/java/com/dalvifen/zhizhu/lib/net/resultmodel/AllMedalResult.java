package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of the all-medals query.
 */
public class AllMedalResult extends BaseResponse {
}
