package com.dalvifen.zhizhu.activity.main.fragment.main.send.discount;

import android.content.Intent;

import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiscountCouponActivityTest {
    @Test
    public void showsNoCouponsToPlace() {
        DiscountCouponActivity a = Host.start(DiscountCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class));
        assertTrue(Host.texts(a).containsAll(java.util.Arrays.asList("放入优惠券", "暂无优惠券")));
    }
}
