// Stand-in for uCrop's util.ScreenUtils (com.yalantis.ucrop) written for this project: hands on to PictureSelector's ScreenUtils.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
    }
}
