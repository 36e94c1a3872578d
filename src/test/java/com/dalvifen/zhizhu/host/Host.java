package com.dalvifen.zhizhu.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.model.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** What the start command and the tests share: the backend stand-in, the main looper, and what a screen shows. */
public final class Host {
    private Host() {
    }

    /** The backend stand-in, started once per run, with its tables back at their seed. */
    public static BackendServer backend() {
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
