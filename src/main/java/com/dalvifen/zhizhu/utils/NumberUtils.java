/*
 * Counts of 10000 and up are shown in units of ten thousand: 12345 gives "1.2w", and 20000 gives
 * "2w".
 */
package com.dalvifen.zhizhu.utils;

import java.text.DecimalFormat;

/**
 * 数量显示，过万以w为单位
 */
public class NumberUtils {

    public static String formatNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return new DecimalFormat("0.#").format(number / 10000.0) + "w";
    }
}
