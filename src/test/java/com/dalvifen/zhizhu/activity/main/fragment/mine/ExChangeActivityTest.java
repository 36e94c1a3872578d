/*
 * Shows user 1001's order list, opens an order's detail and then its logistics track, checking the
 * texts each screen shows. The detail screen loads by order number, and the second test shows that
 * another user asking for the same number gets a not-found toast.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.LogisticsActivity;
import com.dalvifen.zhizhu.activity.main.fragment.shop.OrderDetailActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** orders: my orders, an order's detail and its logistics track, from the stand-in; others' orders stay hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ExChangeActivityTest {
    @Before
    public void setUp() {
        // Each test signs in on its own, because they need different users.
        Host.backend();
    }

    @Test
    public void orderDetailAndLogistics() {
        Host.signIn("1001");
        ExChangeActivity a = Host.start(ExChangeActivity.class, new Intent());
        // The price appears as "5" and ".0", split between separate text views.
        Host.assertShows(a, "我的订单", "皇家室内成猫粮 2kg", "5", ".0");
        // A null view and zero id are enough here, since only the position is used to choose the
        // order.
        a.listView.performItemClick(null, 0, 0);
        OrderDetailActivity d = Host.next(a, OrderDetailActivity.class);
        // The detail shows the recipient, phone, address, order number, currency and the latest
        // status from the backend.
        Host.assertShows(d, "订单详情", "阿知", "13800000001", "北京北京市朝阳区望京街1号", "ZZ2024051000001", "粮票", "已签收，签收人：本人");
        d.findViewById(R.id.logisticslayout).performClick();
        LogisticsActivity l = Host.next(d, LogisticsActivity.class);
        Host.assertShows(l, "物流信息", "顺丰速运", "SF1234567890", "快件已到达北京望京营业点");
    }

    @Test
    public void anotherUsersOrderIsRefused() {
        Host.signIn("1002");
        // The order number belongs to 1001, so signed in as 1002 the lookup must fail.
        Host.start(OrderDetailActivity.class, new Intent().putExtra("orderNo", "ZZ2024051000001"));
        Host.assertToast("订单不存在");
    }
}
