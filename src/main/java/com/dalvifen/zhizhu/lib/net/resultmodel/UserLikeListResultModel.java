package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of getUserLikeList. Its shape is that of UserDynamicResult, whose nested beans it inherits
 * (UserLikeListResultModel.ResultBeanBean is UserDynamicResult.ResultBeanBean).
 */
public class UserLikeListResultModel extends UserDynamicResult {
}
