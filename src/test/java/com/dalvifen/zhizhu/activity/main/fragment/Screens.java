package com.dalvifen.zhizhu.activity.main.fragment;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** What the profile, social and message tests share: finding views by text and reading the stand-in's rows. */
public final class Screens {
    private Screens() {
    }

    /** The first shown view under root whose text is text, or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Lets the app run until done holds (the stand-in's answers take real time on a busy machine), at most ~20 s. */
    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Host.settle(100);
        }
        Host.settle(100);
    }

    /**
     * Clicks as a user does, some time after the last click: ButterKnife ignores a click until its re-enable task has
     * run on the main looper, and that task is lost when Robolectric resets the looper between test classes.
     */
    public static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing text in the latest dialog. */
    public static void clickInDialog(String text) {
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    public static String field(BackendServer s, String table, String id, String key) {
        JsonObject row = s.row(table, "id", id);
        return row == null || !row.has(key) ? null : row.get(key).getAsString();
    }
}
