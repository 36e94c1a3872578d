/*
 * Declares no members of its own, so it carries only what BaseResponse provides.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class MyMedalResult extends BaseResponse {
}
