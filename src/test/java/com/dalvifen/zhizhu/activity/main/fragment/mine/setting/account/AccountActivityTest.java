/*
 * Signs in as user 1002 and checks the account security list: the bind states in row order, and
 * that row 2 only shows a toast. It also checks that row 0 opens the password screen and row 1
 * opens NewBindPhoneActivity. There, a phone already taken is refused, and a free one is saved
 * both on the server and in the local user.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.account;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewBindPhoneActivity;
import com.dalvifen.zhizhu.activity.password.AmendPassWordActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** account-security: the stored user's bind states; the rows open password and bind-phone, which changes the phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    /**
     * Clicks the row at position and returns the same activity, so the call can be chained into a
     * launch check.
     */
    private static AccountActivity row(AccountActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_account);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return a;
    }

    /**
     * Types the phone, asks for a code, and waits until the server's smsCodes row for that phone
     * holds the same code as bind.smsCode; then enters that code and submits. The wait ends either
     * when the screen finishes or when the already-bound toast shows, so one helper serves both
     * the refused and the accepted phone.
     */
    private static void bind(NewBindPhoneActivity bind, String phone) {
        ((TextView) bind.findViewById(R.id.userEdit)).setText(phone);
        bind.findViewById(R.id.btn_captcha).performClick();
        await(() -> Host.server().row("smsCodes", "phoneNo", phone) != null
                && Host.server().row("smsCodes", "phoneNo", phone).get("authCode").getAsString().equals(bind.smsCode));
        ((TextView) bind.findViewById(R.id.et_login_code)).setText(bind.smsCode);
        bind.findViewById(R.id.login_btn).performClick();
        await(() -> bind.isFinishing() || "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        // A short settle lets the submit's remaining work run before the caller's next step.
        Host.settle(100);
    }

    @Test
    public void showsBindStatesAndChangesThePhone() {
        Host.backend();
        Host.signIn("1002");
        AccountActivity a = Host.start(AccountActivity.class, null);
        String shown = String.join(" ", Host.texts(a));
        // The texts are joined with single spaces and matched as one run, so the rows must appear
        // in exactly this order.
        assertTrue(shown, shown.contains("账号安全 登录密码 绑定手机 已绑定 微信 已绑定 QQ 未绑定 微博 未绑定"));
        row(a, 2);
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        assertEquals(AmendPassWordActivity.class.getName(), shadowOf(row(a, 0)).getNextStartedActivity().getComponent().getClassName());

        NewBindPhoneActivity bind = Host.next(row(a, 1), NewBindPhoneActivity.class);
        // This number is refused as already bound, and the screen stays open for the second try
        // with a free number.
        bind(bind, "13800000001");
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());
        bind(bind, "13900000002");
        assertTrue(bind.isFinishing());
        assertEquals("13900000002", Host.server().row("users", "id", "1002").get("phoneNo").getAsString());
        assertEquals("13900000002", Constants.UserManager.get().realmGet$phoneNo());
    }
}
