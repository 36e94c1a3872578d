package com.dalvifen.zhizhu.host;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command (README): launches the manifest's launcher activity as the system would, lets
 * each screen it opens run, and prints what each shows. Run by {@link Start}; not a test (surefire runs *Test).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowLauncher {
    @Test
    public void show() throws Exception {
        Host.backend();
        // The user grants the storage permission MainActivity asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Host.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        for (int i = 0; i < 3 && screen != null; i++) {
            Host.settle(4000);
            print(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Host.start(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next);
        }
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finished)" : ""));
        for (String t : Host.texts(a)) {
            System.out.println("   " + t.replace('\n', ' '));
        }
    }
}
