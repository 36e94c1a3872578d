package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of a free exchange.
 */
public class FreeExchangeResult extends BaseResponse {
}
