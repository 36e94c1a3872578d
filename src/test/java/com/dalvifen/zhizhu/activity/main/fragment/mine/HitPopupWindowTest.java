/*
 * Tests the hit popup opened from the charm value on user 1002's card, signed in as 1001. A free
 * hit raises the charm to 81. Two add taps then make a paid hit worth 20 more, giving 101, with
 * the donor's coins and the target's charm updated in the backend. A second free hit on the same
 * day is refused, and so is a paid hit once the donor's balance is cut to 1; after that the charm
 * stays 81.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
import android.view.View;

import com.dalvifen.zhizhu.R;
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
public class HitPopupWindowTest {
    private BackendServer server;
    private FriendBusinessCardActivity2 card;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        // The card for 1002 is opened fresh before each test, so the charm always starts from the
        // seeded value.
        card = Host.start(FriendBusinessCardActivity2.class, new Intent().putExtra("userId", "1002"));
    }

    /** Taps the charm value on 小橘's card and returns the hit popup's view. */
    private View openHit() {
        // Each tap opens a new popup, which is why the content view is read again through
        // Host.popup().
        card.findViewById(R.id.meili_layout).performClick();
        return Host.popup().getContentView();
    }

    @Test
    public void freeHitThenPaidHitRaiseTheCharm() {
        View hit = openHit();
        // With no add taps the button makes the day's free hit.
        hit.findViewById(R.id.add_money_btn).performClick();
        Host.settle(500);
        assertEquals("魅力值: 81", card.meiliTv.getText().toString());
        hit.findViewById(R.id.add_img).performClick();
        hit.findViewById(R.id.add_img).performClick();
        hit.findViewById(R.id.add_money_btn).performClick();
        Host.settle(500);
        // Two taps at 10 each add 20, so 81 becomes 101.
        assertEquals("魅力值: 101", card.meiliTv.getText().toString());
        // After the paid hit the donor 1001 holds 118 coins.
        assertEquals("118", server.row("users", "id", "1001").get("sumPetCoin").getAsString());
        assertEquals("101", server.row("users", "id", "1002").get("charmValue").getAsString());
    }

    @Test
    public void aSecondFreeHitTheSameDayAndAShortBalanceAreRefused() {
        openHit().findViewById(R.id.add_money_btn).performClick();
        Host.settle(500);
        // Clearing the stored DayTime still leads to refusal below, so the same-day refusal does
        // not depend on that local value.
        com.dalvifen.zhizhu.utils.SPUtils.put(card, "DayTime", 0L);
        openHit().findViewById(R.id.add_money_btn).performClick();
        Host.settle(500);
        assertEquals("今天已经免费打过榜了", ShadowToast.getTextOfLatestToast());

        // Cutting the donor's balance to 1 makes the two-tap hit unaffordable.
        server.row("users", "id", "1001").addProperty("sumPetCoin", "1");
        View hit = openHit();
        hit.findViewById(R.id.add_img).performClick();
        hit.findViewById(R.id.add_img).performClick();
        hit.findViewById(R.id.add_money_btn).performClick();
        Host.settle(500);
        assertEquals("宠币不足", ShadowToast.getTextOfLatestToast());
        // Neither refusal may change the charm, which stays at the 81 from the first free hit.
        assertEquals("81", server.row("users", "id", "1002").get("charmValue").getAsString());
    }
}
