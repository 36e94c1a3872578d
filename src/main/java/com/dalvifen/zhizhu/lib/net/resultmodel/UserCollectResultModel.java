/*
 * Response type that adds no fields or methods of its own to BaseResponse.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class UserCollectResultModel extends BaseResponse {
}
