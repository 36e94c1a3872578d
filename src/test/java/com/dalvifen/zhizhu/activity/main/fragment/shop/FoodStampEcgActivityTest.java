/*
 * Tests redeeming a food coupon code for user 1001. redeem clears the recorded toasts, types the
 * code, submits it and returns the first toast that appears, so each call reads only its own
 * result. A known code works once, and unknown or too-short codes leave the balance at 50.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** redeem-code: a code the stand-in knows adds its food coupons once; unknown, used and short codes are refused. */
@RunWith(RobolectricTestRunner.class)
public class FoodStampEcgActivityTest {
    private BackendServer server;
    private FoodStampEcgActivity a;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        a = Host.start(FoodStampEcgActivity.class, new Intent());
    }

    private String redeem(String code) {
        // Without the reset, a second redeem would return at once with the previous call's toast.
        ShadowToast.reset();
        a.editText.setText(code);
        a.findViewById(R.id.code_submit).performClick();
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void redeemsAKnownCodeOnce() {
        assertEquals("兑换成功", redeem("ZZ8888"));
        // The known code raises the balance from 50 to 150.
        assertEquals("150", server.row("users", "id", "1001").get("foodCouponValue").getAsString());
        // Redeeming the same code again gets the already-used answer.
        assertEquals("兑换码已被使用", redeem("ZZ8888"));
    }

    @Test
    public void refusesUnknownAndShortCodes() {
        assertEquals("兑换码不存在", redeem("ABCDEF"));
        // A four-character code gets the enter-code prompt instead.
        assertEquals("请输入兑换码", redeem("ZZ88"));
        // Neither refusal changes the starting balance of 50.
        assertEquals("50", server.row("users", "id", "1001").get("foodCouponValue").getAsString());
    }
}
