package com.dalvifen.zhizhu.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.model.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the start command and the tests share: the backend stand-in, the main looper, and what a screen shows. */
public final class Host {
    private static final List<Activity> SHOWN = new ArrayList<>();

    private Host() {
    }

    /** The backend stand-in, started once per run, with its tables back at their seed. */
    public static BackendServer backend() {
        // Robolectric's MediaPlayer plays only media it has been told about: every video URL is a playable clip here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Frames run only as app time advances, so a view that keeps redrawing (a fading scrollbar) can't spin forever.
        ShadowChoreographer.setPaused(true);
        // ButterKnife lets the next click through by a post to the main looper, which is lost when a test ends right
        // after a click: open the gate again for this test.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The gallery ignores a second open within 800 ms of real time (its clock is not Robolectric's): forget an
        // earlier test's open.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Screens of earlier tests must not receive this test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ((List<?>) ReflectionHelpers.getField(io.rong.eventbus.EventBus.getDefault(), "subscribers")).clear();
        // Late replies and players of earlier tests may still touch their screens: mark those windows as removed, so
        // that they no longer lay out or draw with what this test's reset has freed.
        for (Activity a : SHOWN) {
            Object root = ReflectionHelpers.callInstanceMethod(a.getWindow().getDecorView(), "getViewRootImpl");
            if (root != null) {
                ReflectionHelpers.setField(root, "mAdded", false);
            }
        }
        SHOWN.clear();
        // Robolectric doesn't create the manifest's providers at start as the system does: create BasePopup's, which
        // tracks the shown activity that popups built on the application context open on. Its SDK keeps the first
        // application it saw in a static field, so clear that for this test's application first.
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        Robolectric.setupContentProvider(BasePopupInitializer.class);
        BackendServer s = server();
        s.reset();
        return s;
    }

    /** The running backend stand-in, as the calls so far have left it. */
    public static BackendServer server() {
        try {
            return BackendServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a seeded user in, as a login would: the stand-in knows its token and the app stores it. */
    public static User signIn(String id) {
        JsonObject row = server().row("users", "id", id);
        row.addProperty("token", "t-" + id);
        row.addProperty("rongToken", id);
        User user = new Gson().fromJson(row, User.class);
        Constants.UserManager.save(user);
        return user;
    }

    /** Builds an activity from its intent, as the system would start it, and lets it settle. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        SHOWN.add(a);
        settle(500);
        return a;
    }

    /** Runs the main looper for ms of app time, giving the network threads real time to answer. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper until done holds, for up to 10 s of real time (network replies included). */
    public static void await(BooleanSupplier done) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            settle(250);
        }
    }

    /** Starts the activity that from started last (once it has: after a server reply, say), as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        return start(cls, intent);
    }

    /** Taps v as a user does and runs what the tap posted; ButterKnife's gate, shut by an earlier tap, opens first. */
    public static void click(View v) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
        settle(50);
    }

    /** Taps the row of the list whose views show text (a popup's list may not count as shown). */
    public static void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " among " + list.getChildCount() + " rows");
    }

    /** Taps the view showing text in the latest dialog. */
    public static void clickInDialog(String text) {
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Taps the view with id in the latest popup window. */
    public static void clickInPopup(int id) {
        click(popup().getContentView().findViewById(id));
    }

    /** The popup window shown last, or null. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The first view under root (root included) that matches, or null; unlike findViewById, it looks into popups. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view under root whose text is text, or null. */
    public static View byText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    /** The view with id in the topmost window that has one (a popup or dialog over the screen). */
    public static View inWindows(int id) {
        List<View> roots;
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            roots = ReflectionHelpers.getField(global, "mViews");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), v -> v.getId() == id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window shows view " + id);
    }

    /** The text of the TextView with id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Answers the gallery request that a made with photo, as PictureSelector hands a pick back. */
    public static void pickInGallery(Activity a, Intent request, File photo) {
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(a).receiveResult(request, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** The value of key in the row of table with id, as the stand-in holds it, or null. */
    public static String field(BackendServer s, String table, String id, String key) {
        JsonObject row = s.row(table, "id", id);
        return row == null || !row.has(key) ? null : row.get(key).getAsString();
    }

    /** Fails, naming what the screen shows, unless it comes to show every one of texts. */
    public static void assertShows(Activity a, String... texts) {
        List<String> wanted = Arrays.asList(texts);
        await(() -> texts(a).containsAll(wanted));
        assertTrue(a.getClass().getSimpleName() + " shows " + texts(a) + ", not all of " + wanted,
                texts(a).containsAll(wanted));
    }

    /** Fails unless the screen comes to no longer show text. */
    public static void assertGone(Activity a, String text) {
        await(() -> !texts(a).contains(text));
        assertFalse(a.getClass().getSimpleName() + " still shows " + text, texts(a).contains(text));
    }

    /** Fails unless the latest toast comes to be text. */
    public static void assertToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The texts of the shown TextViews of the activity's window, top to bottom. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
