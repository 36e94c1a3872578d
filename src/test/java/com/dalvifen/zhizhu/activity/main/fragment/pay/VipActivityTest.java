/*
 * Checks the VIP and recharge screens for signed-in user 1001. The VIP screen shows the band, the
 * name, the experience and a figure taken from the stored user. The test then opens recharge,
 * chooses a package and pays with the Alipay option. Finally it confirms that an unpaid order row
 * was written while the user's coupon balance stayed at its earlier value, and that the agreement
 * link loads the bundled page.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** vip-level and recharge: my VIP band from the stored user; buying food coupons goes to BeeCloud, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void vipLevelThenUnpaidRecharge() {
        VipActivity vip = Host.start(VipActivity.class, new Intent());
        Host.assertShows(vip, "VIP 1", "阿知", "总经验200", "1500");

        vip.rechargeTv.performClick();
        ReChargeActivity a = Host.next(vip, ReChargeActivity.class);
        // The coupon balance arrives asynchronously, so waiting for non-empty text avoids reading
        // the empty initial label.
        Host.await(() -> a.couponTv.getText().length() > 0);
        assertEquals("50", a.couponTv.getText().toString());
        // Position 1 selects the second package, whose order row is checked below as amount 600
        // with 60 coupons.
        a.listView.performItemClick(null, 1, 1);
        PopupWindow pay = Host.popup();
        pay.getContentView().findViewById(R.id.aliPayLayout).performClick();
        pay.getContentView().findViewById(R.id.pay_tv).performClick();
        // The popup closes once the payment call has returned, and only then is the order row in
        // place to be read.
        Host.await(() -> !pay.isShowing());
        assertFalse(pay.isShowing());
        JsonObject order = server.table("rechargeOrders").get(0);
        assertEquals("600", order.get("amount").getAsString());
        assertEquals("60", order.get("foodsCoupon").getAsString());
        // A payStatus of "0" marks the order unpaid, which is why the user's balance must still
        // read the 50 shown before the purchase.
        assertEquals("0", order.get("payStatus").getAsString());
        assertEquals("50", server.row("users", "id", "1001").get("foodCouponValue").getAsString());

        a.agreementTv.performClick();
        ZZWebView agreement = Host.next(a, ZZWebView.class);
        // The agreement link opens the web view on the asset page packaged with the app.
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.wb)).getLastLoadedUrl());
    }
}
