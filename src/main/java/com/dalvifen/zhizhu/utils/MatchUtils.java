/*
 * Validates phone-number and ID-number strings by regex, and checks ID numbers by a check
 * character as well.
 */
package com.dalvifen.zhizhu.utils;

import android.text.TextUtils;

/**
 * 格式校验
 */
public class MatchUtils {

    public static boolean isMobile(String mobile) {
        // Accepts exactly 11 digits, where the first is 1 and the second is 3 to 9.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 18位身份证号：格式、出生日期与末位校验码
     */
    public static boolean is18ByteIdCardComplex(String idCard) {
        if (TextUtils.isEmpty(idCard) || !idCard.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Weighted sum of the first 17 digits, taken modulo 11, picks the expected last
            // character from the table string. For example, a sum of 100 gives 100 % 11 = 1, so
            // the last character must be '0', and lowercase x is accepted as X.
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
