package com.dalvifen.zhizhu.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.model.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;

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
        // The gallery ignores a second open within 800 ms of app time, and each test's clock starts from the same time.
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
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            settle(250);
        }
    }

    /** Starts the activity that from started last, as the system would, and lets it settle. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        return start(cls, intent);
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
