/*
 * Places shop orders for user 1001 from the goods detail screen and pays them in two ways. setUp
 * replaces BCPay's static payChannel with one that records each PayParams before calling the
 * default pay, and tearDown puts back a fresh default channel. order can store a saved address in
 * SPUtils, then opens the goods detail, waits for its loaded bean and taps buy. The coupon test
 * pays entirely with coupons at the server. The cash test pays through BCPay and checks that the
 * pending order is removed while stock and balance stay as they were.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.widget.PopupWindow;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;

import static com.dalvifen.zhizhu.host.Host.clickInPopup;
import static com.dalvifen.zhizhu.host.Host.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** place-order-pay: the coupon balance path is paid at the stand-in; the cash path goes to BeeCloud, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PlaceOrderActivityTest {
    private BackendServer server;
    /**
     * Filled by the recording channel; the cash test expects exactly one entry.
     */
    private final List<BCPay.PayParams> bills = new ArrayList<>();

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        BCPay.payChannel = new BCPay.PayChannel() {
            @Override
            public BCPayResult pay(BCPay.PayParams payParams) {
                bills.add(payParams);
                // Calling super returns the default result after the params are recorded.
                return super.pay(payParams);
            }
        };
    }

    @After
    public void tearDown() {
        // payChannel is static, so it is reset after every test to keep the recorder from carrying
        // into other tests.
        BCPay.payChannel = new BCPay.PayChannel();
    }

    private PlaceOrderActivity order(String goodsId, boolean savedAddress) {
        if (savedAddress) {
            // The address is stored under saveAddress before the screens start, so the order form
            // finds it; without it the form has no address, as the empty-address test shows.
            SPUtils.put(RuntimeEnvironment.getApplication(), "saveAddress", "{\"area\":\"北京 北京市 朝阳区\",\"provCd\":\"北京\","
                    + "\"cityCd\":\"北京市\",\"areaCd\":\"朝阳区\",\"detailAddress\":\"望京街1号\",\"contact\":\"阿知\",\"mobile\":\"13800000001\"}");
        }
        GoodsDetailActivity d = Host.start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", goodsId).putExtra("commodityImportType", "1"));
        // The buy button relies on the loaded goods bean, so the test waits for it.
        Host.await(() -> d.resultBean != null);
        d.payBtn.performClick();
        return Host.next(d, PlaceOrderActivity.class);
    }

    @Test
    public void couponBalancePathIsPaid() {
        PlaceOrderActivity a = order("101", true);
        assertEquals("可用粮票50", a.orderLiangpiaoTv.getText().toString());
        a.checkBox.setChecked(true);
        // Ticking the coupon box brings the total to 0, with the 50 available coupons covering the
        // price.
        assertEquals("0", a.priceAllTv.getText().toString());
        a.payBtn.performClick();
        // On the coupon path, payment is confirmed in a popup and not through the payment choice.
        clickInPopup(R.id.certain_tv);
        PayShopSuccessActivity done = Host.next(a, PayShopSuccessActivity.class);
        Host.assertShows(done, "粮票");
        assertEquals("0", server.row("users", "id", "1001").get("foodCouponValue").getAsString());
        assertEquals("7", server.row("goods", "goodsId", "101").get("reStockGoods").getAsString());
        JsonObject paid = server.row("orders", "orderNo", done.getIntent().getStringExtra("orderNo"));
        assertEquals("1", paid.get("orderPayStatus").getAsString());
        // The paid order keeps the detail address from the saved address.
        assertEquals("望京街1号", paid.get("address").getAsString());
    }

    @Test
    public void cashPathUnpaidRemovesThePendingOrder() {
        PlaceOrderActivity a = order("102", true);
        a.findViewById(R.id.order_count_jia).performClick();
        Host.settle(50);
        assertEquals("共计2件", a.allCountTv.getText().toString());
        // Two items come to 178 in total, or 89 each; ticking the coupon box takes off 5, giving
        // 173.
        assertEquals("178", a.priceAllTv.getText().toString());
        a.checkBox.setChecked(true);
        assertEquals("173", a.priceAllTv.getText().toString());
        a.payBtn.performClick();
        PopupWindow pay = popup();
        pay.getContentView().findViewById(R.id.pay_tv).performClick();
        // Waits until the popup has closed and the user has at most one order row, which happens
        // once the pending order is gone.
        Host.await(() -> !pay.isShowing() && server.rows("orders", "userId", "1001").size() <= 1);
        assertEquals(1, bills.size());
        // BCPay receives the total in cents, so 173 becomes 17300.
        assertEquals(17300, (int) bills.get(0).billTotalFee);
        // After the unpaid answer, the order's bill number no longer finds a row on the server.
        assertNull(server.row("orders", "orderNo", bills.get(0).billNum));
        assertEquals("20", server.row("goods", "goodsId", "102").get("reStockGoods").getAsString());
        // Stock stays at 20 and the balance at 50, so nothing was taken for the unpaid order.
        assertEquals("50", server.row("users", "id", "1001").get("foodCouponValue").getAsString());
    }

    @Test
    public void emptyAddressIsRefused() {
        PlaceOrderActivity a = order("101", false);
        a.payBtn.performClick();
        assertEquals("地址信息不能为空", ShadowToast.getTextOfLatestToast());
        // Without an address, the payment popup never opens and popup() returns null.
        assertNull(popup());
    }
}
