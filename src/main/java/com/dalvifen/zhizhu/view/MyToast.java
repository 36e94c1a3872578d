/*
 * Shows a short toast centred on screen, using the context from BaseContextUtils.
 */
package com.dalvifen.zhizhu.view;

import android.view.Gravity;
import android.widget.Toast;

import com.dalvifen.zhizhu.utils.BaseContextUtils;

/**
 * 居中显示的提示；新的提示会替换还在显示的上一条。
 */
public class MyToast {
    /**
     * Last toast shown; cancelled before the next is made so only one hint stays visible.
     */
    private static Toast toast;

    public static void show(String hint) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseContextUtils.getContext(), hint, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
