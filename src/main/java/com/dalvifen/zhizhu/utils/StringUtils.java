/*
 * Static helpers that turn image fields into display URLs, preferring an OSS path over a
 * file-server path built by Http.Media.getFileUrl. Also holds small text helpers: price
 * formatting, an email check, trimming one trailing 省 or 市, and colouring every hit of a search
 * word. No state is held; getHeadImagePathAdd8080 feeds getImagePathAdd8080, which falls back to
 * getFileUrl.
 */
package com.dalvifen.zhizhu.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.model.User;

import java.text.DecimalFormat;

/**
 * 字符串与图片地址处理
 */
public class StringUtils {

    /**
     * 文件服务器上的完整地址
     */
    public static String getFileUrl(String path, String name) {
        return Http.Media.getFileUrl(path, name);
    }

    /**
     * 有OSS地址用OSS地址，否则拼文件服务器地址；都为空返回 ""
     */
    public static String getImagePathAdd8080(String ossPath, String path) {
        // A non-empty OSS path wins even when path is also set; "" is returned only when both are
        // null or empty.
        if (!TextUtils.isEmpty(ossPath)) {
            return ossPath;
        }
        // The whole path is passed as the path argument with an empty name.
        return TextUtils.isEmpty(path) ? "" : getFileUrl(path, "");
    }

    public static boolean isHeadImageNotNull(User user) {
        // Either a non-empty OSS head path or a non-empty imageUrl counts as having a head image;
        // user must not be null.
        return !TextUtils.isEmpty(user.realmGet$ossUserHeadImagePath()) || !TextUtils.isEmpty(user.realmGet$imageUrl());
    }

    public static String getHeadImagePathAdd8080(User user) {
        // imageName is appended only when imageUrl is non-empty, e.g. "/img/" + "a.jpg" gives
        // "/img/a.jpg", used only if the OSS head path is empty.
        String path = TextUtils.isEmpty(user.realmGet$imageUrl()) ? "" : user.realmGet$imageUrl() + user.realmGet$imageName();
        return getImagePathAdd8080(user.realmGet$ossUserHeadImagePath(), path);
    }

    public static String getPrice(DecimalFormat df, double price) {
        // Rounding and grouping come entirely from the caller's DecimalFormat pattern.
        return df.format(price);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 去掉省、市名称末尾的“省”“市”
     */
    public static String removeSS(String name) {
        // Only one trailing character is removed; null, empty and other names come back unchanged.
        if (!TextUtils.isEmpty(name) && (name.endsWith("省") || name.endsWith("市"))) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * 高亮文字中出现的搜索词
     */
    public static SpannableString setSpan(Context context, String text, String key) {
        // Null text becomes an empty span, so the result is never null.
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return span;
        }
        int color = ContextCompat.getColor(context, R.color.colorAccent);
        // Each search restarts after the previous match, so hits never overlap: in "aaaa" with key
        // "aa" only 0-2 and 2-4 are coloured. Matching is case-sensitive and each hit gets its own
        // span.
        for (int i = text.indexOf(key); i >= 0; i = text.indexOf(key, i + key.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
