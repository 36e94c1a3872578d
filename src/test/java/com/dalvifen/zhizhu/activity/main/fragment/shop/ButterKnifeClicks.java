package com.dalvifen.zhizhu.activity.main.fragment.shop;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife lets one click through per main-looper turn: it blocks further clicks and re-enables them by a post to the
 * main looper. Robolectric drops that post when a test ends right after a click, which would block every bound click
 * of the tests that follow; tests that click bound views call {@link #enable()} first.
 */
public final class ButterKnifeClicks {
    private ButterKnifeClicks() {
    }

    public static void enable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
