/*
 * Shows toast messages: showToast passes every hint to MyToast, while showSecondToast uses the
 * system Toast and drops empty hints and any hint shown within two seconds of the previous one.
 */
package com.dalvifen.zhizhu.utils;

import android.widget.Toast;

import com.dalvifen.zhizhu.view.MyToast;

public class ToastUtils {



    public static void showToast(String hint) {

        MyToast.show(hint);

    }

    /**
     * Time of the last throttled toast; it starts at 0, so the first non-empty hint is shown.
     */
    private static long end;
    // 两次提示之间至少间隔 2 秒
    public static void showSecondToast(String hint){

        if(System.currentTimeMillis()-end>2*1000 && hint.length()>0){
            Toast.makeText(BaseContextUtils.getContext(), hint, Toast.LENGTH_SHORT).show();
            end=System.currentTimeMillis();
        }




    }
}
