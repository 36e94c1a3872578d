package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.content.Intent;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.presenter.PopupPerDayPresenter;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** daily-checkin: the daily popups on the home screen; the check-in is kept and rewarded by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckInPopupTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
        main = Host.start(MainActivity.class, new Intent());
    }

    private String checkIn() {
        ShadowToast.reset();
        CheckInPopup popup = new CheckInPopup(main);
        popup.showPopupWindow();
        popup.addView();
        popup.updataView(3);
        assertTrue(popup.imgThirdday.isSelected());
        popup.findViewById(R.id.tv_checkin).performClick();
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checkInOncePerDay() {
        PopupPerDayPresenter perDay = new PopupPerDayPresenter(main);
        perDay.init();
        assertEquals("签到成功", checkIn());
        assertEquals(perDay.todayTime, main.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE).getString("LoginTime", ""));
        JsonObject me = Host.server().row("users", "id", "1001");
        assertEquals("51", me.get("foodCouponValue").getAsString());
        assertEquals("310", me.get("expValue").getAsString());
        assertEquals("今日已签到", checkIn());
    }

    @Test
    public void perDayPopupAndGuideSkip() {
        PerDayPopup perDay = new PerDayPopup(main);
        perDay.showPopupWindow();
        assertTrue(perDay.isShowing());
        FirstInWin guide = new FirstInWin(main);
        boolean[] skipped = {false};
        guide.setSkipListener(() -> skipped[0] = true);
        guide.showPopupWindow();
        assertTrue(Constants.isShowHint());
        guide.findViewById(R.id.tv_guide_0_skip).performClick();
        assertTrue(skipped[0]);
        assertFalse(Constants.isShowHint());
    }
}
