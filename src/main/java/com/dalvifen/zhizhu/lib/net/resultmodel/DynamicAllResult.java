package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of the AR dynamics query of a province.
 */
public class DynamicAllResult extends BaseResponse {
}
