/*
 * Opens the account screen for user 1001 and, from it, four record screens, checking each against
 * the balances and entries the backend holds. Each record screen is checked right after the click
 * that launched it, so each check sees only its own screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.app.Activity;
import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dalvifen.zhizhu.host.Host.assertShows;

/** wallet, cash-balance, points-records: my account and the records it opens, as the stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class WalletTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    /**
     * Clicks the view with the given id on from, then returns the activity of class cls that this
     * click started, as reported by Host.next.
     */
    private <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        return Host.next(from, cls);
    }

    @Test
    public void walletShowsBalanceAndRecords() {
        AccountActivity a = Host.start(AccountActivity.class, new Intent());
        assertShows(a, "我的账户", "12.5", "50");
        // The 12.5 on the account screen must reappear as the cash balance screen's figure, and
        // the 50 as the food-stamp total.
        assertShows(open(a, R.id.my_food_cash_layout, CashBalanceActivity.class), "我的余额", "12.5", "10.0", "打赏收入", "+2", "邀请奖励", "+10");
        assertShows(open(a, R.id.expLayout, ExpActivity.class), "300", "邀请好友", "+50", "发布动态", "+10");
        assertShows(open(a, R.id.kindLayout, KindnessActivity.class), "40", "救助捐赠", "+20");
        assertShows(open(a, R.id.my_food_stamp_layout, FoodStampActivity.class), "我的粮票", "50", "粮票充值", "49", "每日签到", "1");
    }
}
