package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of the check-in history query: how many days of the current seven-day round are checked in.
 */
public class CheckInResult extends BaseResponse {
    private int signInDays;

    public int getSignInDays() {
        return signInDays;
    }
}
