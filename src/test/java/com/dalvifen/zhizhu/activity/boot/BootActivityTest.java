/*
 * Runs the boot screen twice against the same backend. The first run has nothing cached: it saves
 * the ad list and its update time through SPUtils, then starts MainActivity and finishes. The
 * second run shows a cached ad image in place of mainLayout. Tapping the image starts the ad's
 * target and then home, and the ad cache is refreshed again.
 */
package com.dalvifen.zhizhu.activity.boot;

import android.view.View;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.RuleActivity;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** boot-ad: the boot screen caches the stand-in's start-page ads, shows one on the next start, and moves on home. */
@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void cachesTheAdsThenShowsOneWhoseTapOpensItsTarget() {
        BootActivity first = Host.start(BootActivity.class, null);
        // The ad list arrives asynchronously, so the test waits until the saved JSON names
        // start_high.jpg before letting time run on.
        await(() -> ((String) SPUtils.get(first, "imageJson", "")).contains("/upload/ad/start_high.jpg"));
        // 3500 ms covers the boot delay, after which the update time is stored, MainActivity
        // starts and the boot screen finishes.
        Host.settle(3500);
        assertEquals("2024-05-01 08:00:00", SPUtils.get(first, "updateAt", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // On the second start the cached ad is shown at once, so mainLayout is already hidden
        // after 1000 ms.
        BootActivity second = Host.start(BootActivity.class, null);
        Host.settle(1000);
        assertEquals(View.GONE, second.findViewById(R.id.mainLayout).getVisibility());
        second.findViewById(R.id.image).performClick();
        // The tap starts two activities in order: RuleActivity, the ad's target, then
        // MainActivity.
        assertEquals(RuleActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        Host.settle(3000);
        assertTrue(second.isFinishing());
        // After 3000 more ms the screen has finished without a further start, so the timer does
        // not open home a second time.
        assertNull(shadowOf(second).getNextStartedActivity());
        // This run refreshes the cache too, and it now holds start_low.jpg.
        assertTrue(((String) SPUtils.get(second, "imageJson", "")).contains("start_low.jpg"));
    }
}
