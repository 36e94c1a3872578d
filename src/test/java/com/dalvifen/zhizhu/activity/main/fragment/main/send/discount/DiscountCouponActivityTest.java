/*
 * Checks the coupon list screen against the backend in two states. With no signed-in user it shows
 * its title and an empty-state message. Signed in as 1001 it lists that user's coupon with its
 * condition and a place button.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.discount;

import android.content.Intent;

import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiscountCouponActivityTest {
    @Test
    public void showsNoCouponsToPlace() {
        Host.backend();
        // No user is signed in here, so the screen has no coupons to fetch and shows the empty
        // message.
        DiscountCouponActivity a = Host.start(DiscountCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class));
        Host.assertShows(a, "放入优惠券", "暂无优惠券");
    }

    @Test
    public void listsTheSignedInUsersCoupons() {
        Host.backend();
        // User 1001 is seeded with one discount coupon, which the list must show.
        Host.signIn("1001");
        DiscountCouponActivity a = Host.start(DiscountCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class));
        Host.assertShows(a, "宠物用品满减券", "满99元可用", "放入");
    }
}
