/*
 * Drives the shop screens end to end under Robolectric, signed in as user 1001 after Host.backend
 * runs before every test. Each test starts an activity with Host.start, follows the screen it
 * opens with Host.next, and checks visible text, list contents or the intents it started. Screens
 * that run countdowns go into timed so that tearDown destroys them. Any test that opens such a
 * screen must add it there. Two tests depend on time: one sleeps past a second to see the
 * countdown change, and one settles the looper to watch the scroll view report that it stopped.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.view.MyNestedScrollView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.dalvifen.zhizhu.host.Host.assertGone;
import static com.dalvifen.zhizhu.host.Host.assertShows;
import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop screens (market-home, shop-center, sale-detail, brand-store, vip-store, goods-buy-start) on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopTest {
    /** Screens with countdown timers, destroyed after each test so their timers stop. */
    private final List<Activity> timed = new ArrayList<>();

    /**
     * Every test starts from a freshly prepared backend and signs in as 1001. The guest case later
     * replaces the saved user itself.
     */
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test body throws, so a failing assertion still destroys
        // every screen collected so far.
        timed.forEach(InstrumentationRegistry.getInstrumentation()::callActivityOnDestroy);
    }

    @Test
    public void marketHomeOpensSaleAndBrandStore() throws InterruptedException {
        BazaarActivity a = Host.start(BazaarActivity.class, new Intent());
        timed.add(a);
        assertShows(a, "春季宠粮节", "双十一预售", "未开始", "年货节", "已结束", "皇家宠物食品", "¥5.00", "¥89.00", "小佩", "¥299.00");
        // The seeded data yields exactly two banners.
        assertEquals(2, a.bannerList.size());
        // The VIP goods appear in the lower list only after tab 1 is selected.
        a.tabLayout.getTabAt(1).select();
        assertShows(a, "VIP1", "VIP2", "VIP专享 瓦楞纸猫抓板");

        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The tall
        // w360dp-h1600dp configuration keeps these rows on screen so the click has a view.
        click(a.recyclerViewBrand.findViewHolderForAdapterPosition(0).itemView);
        ShopActivity shop = Host.next(a, ShopActivity.class);
        assertShows(shop, "皇家宠物食品", "全部宝贝", "猫粮", "狗粮", "皇家室内成猫粮 2kg", "皇家小型犬成犬粮 2kg", "已售罄");
        shop.tabLayout.getTabAt(2).select();
        // getItem(2) is the fragment behind the third tab. Its goods list fills asynchronously, so
        // the test waits for it to become non-empty before counting.
        ShopGoodsFragment dogFood = (ShopGoodsFragment) ((ShopActivity.CustomPagerAdapter) shop.viewPager.getAdapter()).getItem(2);
        Host.await(() -> !dogFood.goodsList.isEmpty());
        // Only one of the store's goods, id 102, belongs to this tab's category.
        assertEquals(1, dogFood.goodsList.size());
        assertEquals("102", dogFood.goodsList.get(0).getGoodsId());

        click(a.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ShopCenterDetailActivity d = Host.next(a, ShopCenterDetailActivity.class);
        timed.add(d);
        assertShows(d, "春季宠粮节", "正在进行中", "皇家室内成猫粮 2kg", "皇家小型犬成犬粮 2kg");
        // The countdown text is captured, more than a second of wall-clock time passes, and the
        // looper settles for 100 ms so the next tick lands. The text must then differ.
        String countdown = d.countDownTv.getText().toString();
        assertTrue(countdown, countdown.startsWith("剩余时间: "));
        Thread.sleep(1100);
        Host.settle(100);
        assertNotEquals(countdown, d.countDownTv.getText().toString());
    }

    @Test
    public void shopCenterOpensVipStore() {
        // Adds a VIP level row that has only levelVip 3 and no goods. The last assertion in this
        // test relies on that empty level.
        JsonObject emptyLevel = new JsonObject();
        emptyLevel.addProperty("levelVip", "3");
        Host.server().table("vipLevels").add(emptyLevel);
        ShopCenterActivity a = Host.start(ShopCenterActivity.class, new Intent());
        timed.add(a);
        assertShows(a, "春季宠粮节", "VIP专区", "双十一预售", "年货节");
        // Finds the index of the first activity whose status is "3", the VIP entry. If none exists
        // the loop ends with an IndexOutOfBoundsException.
        int vip = 0;
        while (!"3".equals(a.activityList.get(vip).getStatus())) {
            vip++;
        }
        // Adapter positions count the header rows, so the header count is added to the list index.
        // For example, one header and the VIP entry at index 1 give position 2.
        click(a.recyclerView.findViewHolderForAdapterPosition(a.adapter.getHeaderLayoutCount() + vip).itemView);
        VipStoreActivity v = Host.next(a, VipStoreActivity.class);
        assertShows(v, "VIP1", "VIP2", "VIP专享 瓦楞纸猫抓板");
        v.tabList.get(1).performClick();
        assertShows(v, "VIP专享 太空舱宠物背包");
        // Tab 2 is the empty level added above, so the item listed under tab 1 must disappear.
        v.tabList.get(2).performClick();
        assertGone(v, "VIP专享 太空舱宠物背包");
    }

    @Test
    public void goodsDetailPayChecksEligibility() {
        // Goods 101 with import type "1" is in stock. Pay must start PlaceOrderActivity with the
        // price and count passed as string extras.
        GoodsDetailActivity a = Host.start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "101").putExtra("commodityImportType", "1"));
        assertShows(a, "皇家室内成猫粮 2kg", "剩余8件", "皇家宠物食品");
        a.payBtn.performClick();
        // The order screen starts only after an asynchronous check. The test waits with peek,
        // which leaves the intent queued, and then takes it with get.
        Host.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5.00", order.getStringExtra("cashPrice"));
        // The count extra matches the remaining stock of 8 shown on the page.
        assertEquals("8", order.getStringExtra("count"));
    }

    /**
     * The shorter screen makes the detail page taller than the viewport, so the scroll view can
     * really reach y = 50.
     */
    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void payButtonReturnsOnlyOnceScrollingRests() {
        GoodsDetailActivity a = Host.start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "101").putExtra("commodityImportType", "1"));
        assertShows(a, "皇家室内成猫粮 2kg");
        // A one-element array lets the anonymous listener increment a counter owned by the
        // enclosing method.
        int[] stops = {0};
        a.nestedScrollView.setListener(new MyNestedScrollView.ScrollChangerListener() {
            @Override
            public void onScrollTopStart() {
            }

            @Override
            public void onStop() {
                stops[0]++;
            }
        });
        // Scrolls to y = 10, 20, 30, 40 and 50, settling one second after each. No stop may be
        // reported while scrolling resumes within that gap.
        for (int y = 10; y <= 50; y += 10) {
            a.nestedScrollView.scrollTo(0, y);
            Host.settle(1000);
        }
        assertEquals(50, a.nestedScrollView.getScrollY());
        assertEquals(0, stops[0]);
        // After three idle seconds exactly one stop is reported. It fires once when scrolling
        // rests, not once per step.
        Host.settle(3000);
        assertEquals(1, stops[0]);
    }

    @Test
    public void payRefusedWhenSoldOutOrVipTooLowOrGuest() {
        // Each pair holds a goods id and the toast expected on pay: 103 is sold out and 106 needs
        // a higher VIP level. Neither may start another screen.
        for (String[] c : new String[][]{{"103", "商品已售罄"}, {"106", "VIP等级不足，无法兑换"}}) {
            GoodsDetailActivity a = Host.start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", c[0]).putExtra("commodityImportType", "2"));
            // Resetting first makes the assertion see this click's toast, not one left from page
            // load or the previous goods.
            ShadowToast.reset();
            a.payBtn.performClick();
            Host.assertToast(c[1]);
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // Saving an empty User replaces the signed-in one. Pay on the otherwise eligible goods 101
        // must then open NewLoginActivity instead of ordering.
        com.dalvifen.zhizhu.Constants.UserManager.save(new com.dalvifen.zhizhu.model.User());
        GoodsDetailActivity a = Host.start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "101").putExtra("commodityImportType", "2"));
        a.payBtn.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
