package com.dalvifen.zhizhu.lib.store;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalvifen.zhizhu.utils.ToastUtils;

/**
 * 跳转应用市场详情页（评分/更新）
 */
public class GoToScoreUtils {

    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The flag is needed because context may be a non-Activity context, which cannot start an
        // activity outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未检测到应用市场");
        }
    }
}
