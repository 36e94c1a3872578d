package com.dalvifen.zhizhu.activity.main.fragment.friend.chat;

import android.graphics.Interpolator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Legacy graphics has no Interpolator: a scroll bar's fade would never end and keep drawing frames. Here every fade is
 * at its end at once (Interpolator.Result.FREEZE_END).
 */
@Implements(Interpolator.class)
public class ShadowScrollBarFade {
    @Implementation
    protected static int nativeTimeToValues(long instance, int msec, float[] values) {
        return 2;
    }
}
