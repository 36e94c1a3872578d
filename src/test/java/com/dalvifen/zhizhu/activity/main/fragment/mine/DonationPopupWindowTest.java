/*
 * Tests the food coupon donation popup on user 1002's card. setUp builds it by hand, setting the
 * recipient and the donor's balance from the signed-in user's record. Each add tap moves one
 * coupon. Three taps show a balance of 47, donating stores 3 coupons and leaves 47 in the local
 * user record. Donating with no taps is refused with a toast, and no row is written.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DonationPopupWindowTest {
    private BackendServer server;
    private DonationPopupWindow popup;

    /** The popup on 小橘's card, holding the donor's food coupons as its caller would set them. */
    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        FriendBusinessCardActivity2 card = Host.start(FriendBusinessCardActivity2.class, new Intent().putExtra("userId", "1002"));
        // The popup is created with the card as its host, then set up the way its caller would
        // before it is shown.
        popup = new DonationPopupWindow(card);
        popup.toUserId = "1002";
        // The balance is stored as a string on the user record, so it is parsed into the popup's
        // petCoin counter.
        popup.petCoin = Integer.parseInt(Constants.UserManager.get().realmGet$foodCouponValue());
        popup.showPopupWindow();
    }

    @Test
    public void donatesCouponsAndRefreshesTheBalance() {
        // Each tap moves one coupon, so three taps turn a balance of 50 into 47 shown and 3 to
        // donate.
        for (int i = 0; i < 3; i++) {
            popup.getContentView().findViewById(com.dalvifen.zhizhu.R.id.add_img).performClick();
        }
        assertEquals("粮票 47", popup.moneyTv.getText().toString());
        popup.addMoneyBtn.performClick();
        Host.settle(1000);
        assertEquals("捐赠成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.rows("donations", "userId", "1001").get(0).get("foodCoupon").getAsInt());
        // The stored balance is updated after a successful donation, so the popup's refresh
        // reaches the local user record.
        assertEquals("47", Constants.UserManager.get().realmGet$foodCouponValue());
    }

    @Test
    public void anEmptyDonationIsRefused() {
        // With no taps the amount is 0, which must be refused before any request is sent.
        popup.addMoneyBtn.performClick();
        Host.settle(500);
        assertEquals("捐赠粮票不能为0", ShadowToast.getTextOfLatestToast());
        // The refusal must leave no donations row for the donor.
        assertEquals(0, server.rows("donations", "userId", "1001").size());
    }
}
