package com.dalvifen.zhizhu.activity.main.pet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.host.Host;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Assert;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the pet screens' tests share: finding and tapping a list row by the text it shows. */
public final class PetHost {
    private PetHost() {
    }

    /** Taps v and runs what the tap posted (ButterKnife's click guard re-arms through the main looper). */
    public static void click(View v) {
        // a test that failed mid-click leaves ButterKnife's static guard shut for the tests after it
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
        Host.settle(50);
    }

    /** The view with id in the topmost window that has one (a popup or dialog over the screen). */
    @SuppressWarnings("unchecked")
    public static View inWindows(int id) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            List<View> roots = ReflectionHelpers.getField(global, "mViews");
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), id);
                if (found != null) {
                    return found;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no window shows view " + id);
    }

    // walks the children itself: BasePopup's window root does not look into the popup it holds
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper (network replies included) until cond holds, for at most 10 s of app time. */
    public static void until(BooleanSupplier cond) {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Host.settle(50);
        }
    }

    /** Fails, naming what the screen shows, unless it comes to show every one of texts. */
    public static void assertShows(Activity a, String... texts) {
        until(() -> Host.texts(a).containsAll(Arrays.asList(texts)));
        if (!Host.texts(a).containsAll(Arrays.asList(texts))) {
            throw new AssertionError(a.getClass().getSimpleName() + " shows " + Host.texts(a) + ", not all of " + Arrays.toString(texts));
        }
    }

    /** Fails unless the screen comes to no longer show text. */
    public static void assertGone(Activity a, String text) {
        until(() -> !Host.texts(a).contains(text));
        Assert.assertFalse(a.getClass().getSimpleName() + " still shows " + text, Host.texts(a).contains(text));
    }

    /** Host.next, once from has started an activity (after a server reply, say). */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Host.next(from, cls);
    }

    /** Fails unless the latest toast comes to be text. */
    public static void assertToast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        Assert.assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row of the list whose views show text. */
    public static void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " among " + list.getChildCount() + " rows");
    }

    /** Whether v or a view inside it shows text. */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
