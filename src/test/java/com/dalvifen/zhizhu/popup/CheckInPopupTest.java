/*
 * Checks the daily check-in popup that MainActivity shows on start, plus two other popups. The
 * first test seeds check-ins for yesterday and the day before, expects the popup to mark the
 * second day but not the third, then checks in. It then checks the server's user counters and the
 * stored LoginTime, and checks that a second start the same day shows no popup and that a repeat
 * check-in gets 今日已签到. The second test shows PerDayPopup and the FirstInWin guide, and checks that
 * skipping the guide runs its listener and clears the show-hint flag.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** daily-checkin: a first start of the day shows the check-in with the days the stand-in counts; the daily popups. */
@RunWith(RobolectricTestRunner.class)
public class CheckInPopupTest {
    /**
     * Kept from setUp so tests can seed and read the tables reset there.
     */
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void firstStartOfTheDayShowsTheCheckInOnce() {
        // Dates are written as LocalDate.toString gives them, which is the same form compared with
        // LoginTime below.
        for (int daysAgo = 1; daysAgo <= 2; daysAgo++) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", "1001");
            c.addProperty("date", LocalDate.now().minusDays(daysAgo).toString());
            server.insert("checkins", c);
        }
        main = Host.start(MainActivity.class, new Intent());
        PopupWindow popup = Host.popup();
        assertTrue(popup.isShowing());
        View second = popup.getContentView().findViewById(R.id.img_secondday);
        // The selected day can be set after the popup is already showing, so the test waits for
        // it.
        Host.await(second::isSelected);
        assertTrue(second.isSelected());
        assertFalse(popup.getContentView().findViewById(R.id.img_thirdday).isSelected());
        Host.clickInPopup(R.id.tv_checkin);
        Host.assertToast("签到成功");
        JsonObject me = server.row("users", "id", "1001");
        // The expected totals after one check-in, starting from user 1001's seed values.
        assertEquals("51", me.get("foodCouponValue").getAsString());
        assertEquals("310", me.get("expValue").getAsString());
        // The check-in stores today's date under LoginTime, and the second start below checks the
        // same-day case.
        assertEquals(LocalDate.now().toString(), main.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE).getString("LoginTime", ""));

        Host.start(MainActivity.class, new Intent());
        assertFalse(Host.popup().isShowing());
        // Clears the 签到成功 toast so the latest toast can only come from this checkin call.
        ShadowToast.reset();
        // A new popup's checkin repeats the check-in on the same day, and it is answered with the
        // already-checked-in toast.
        new CheckInPopup(main).checkin();
        Host.assertToast("今日已签到");
    }

    @Test
    public void perDayPopupAndGuideSkip() {
        main = Host.start(MainActivity.class, new Intent());
        PerDayPopup perDay = new PerDayPopup(main);
        perDay.showPopupWindow();
        assertTrue(perDay.isShowing());
        FirstInWin guide = new FirstInWin(main);
        boolean[] skipped = {false};
        guide.setSkipListener(() -> skipped[0] = true);
        guide.showPopupWindow();
        // The flag is set while the guide shows, and the skip tap must both run the listener and
        // clear it.
        assertTrue(Constants.isShowHint());
        guide.findViewById(R.id.tv_guide_0_skip).performClick();
        assertTrue(skipped[0]);
        assertFalse(Constants.isShowHint());
    }
}
