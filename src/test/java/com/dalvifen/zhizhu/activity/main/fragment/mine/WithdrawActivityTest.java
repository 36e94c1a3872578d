/*
 * Goes from the cash balance screen to WithdrawActivity and checks withdrawing against the
 * backend's accounts and withdraws tables. User 1001 binds WeChat, picks an amount, confirms it
 * and sees the record. User 1002 has an empty balance and is refused, and no withdraws row is
 * written. setUp only starts the backend, so each test signs in through open.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** withdraw: bind WeChat through the SocialHelper stand-in, withdraw cash, see the record; an empty balance is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class WithdrawActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
    }

    /**
     * Signs in as user, starts CashBalanceActivity, taps withdraw and waits until resultBean is
     * set, so callers get a WithdrawActivity whose data has loaded.
     */
    private WithdrawActivity open(String user) {
        Host.signIn(user);
        CashBalanceActivity cash = Host.start(CashBalanceActivity.class, new Intent());
        cash.findViewById(R.id.withdraw).performClick();
        WithdrawActivity a = Host.next(cash, WithdrawActivity.class);
        Host.await(() -> a.resultBean != null);
        return a;
    }

    @Test
    public void bindWechatAndWithdraw() {
        WithdrawActivity a = open("1001");
        assertEquals("去绑定", a.wxToBindTv.getText().toString());
        // Once bound, the bind row is disabled and shows the WeChat nickname; the await waits for
        // the disabled state before reading the text.
        a.wxToBindTv.performClick();
        Host.await(() -> !a.wxToBindTv.isEnabled());
        assertEquals("微信用户", a.wxToBindTv.getText().toString());
        // Binding stores wxJson on the user's accounts row, read back here together with the six
        // amount options.
        assertEquals(6, a.selAdapter.getData().size());
        assertEquals("wx_local_user", server.row("accounts", "userId", "1001").get("wxJson").getAsString());

        // The option at adapter position 2 gives the 5 shown in the confirm dialog text.
        a.recycleview.findViewHolderForAdapterPosition(2).itemView.performClick();
        a.findViewById(R.id.withdraw).performClick();
        assertEquals("提现 5 元", a.dialogTextTv.getText().toString());
        a.dialogWithdrawTv.performClick();
        // The confirm button is disabled right after the tap, so it cannot be tapped again while
        // the request runs.
        assertFalse(a.dialogWithdrawTv.isEnabled());
        Host.assertToast("提现申请已提交");
        JsonObject account = server.row("accounts", "userId", "1001");
        // After the 5 is requested, accountAmount is read back from the server as 5.0.
        assertEquals(5.0, account.get("accountAmount").getAsDouble(), 0.001);

        a.findViewById(R.id.title_right).performClick();
        WithdrawRecordActivity records = Host.next(a, WithdrawRecordActivity.class);
        Host.assertShows(records, "提现记录", "¥5.00", "微信", "申请已提交");
    }

    @Test
    public void emptyBalanceIsRefused() {
        WithdrawActivity a = open("1002");
        // For user 1002 the bind row already shows the bound nickname instead of the bind prompt.
        assertEquals("小橘", a.wxToBindTv.getText().toString());
        // With nothing to withdraw, the first option cannot be selected, and tapping withdraw only
        // shows a toast; the empty withdraws table shows that no request was stored.
        assertFalse(a.selAdapter.getData().get(0).isCanSel());
        a.findViewById(R.id.withdraw).performClick();
        assertEquals("可提余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("withdraws").isEmpty());
    }
}
