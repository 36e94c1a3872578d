/*
 * Adds no fields of its own and carries only what BaseResponse defines.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class SumScoreResult extends BaseResponse {
}
