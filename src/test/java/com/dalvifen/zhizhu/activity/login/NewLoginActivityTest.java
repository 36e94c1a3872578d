/*
 * Checks NewLoginActivity's two social buttons. An account not yet bound to a phone goes to
 * NewBindPhoneActivity, which accepts only the SMS code it received. An account already bound
 * signs in at once. The tap helper starts a fresh login screen for each button and waits for it to
 * finish.
 */
package com.dalvifen.zhizhu.activity.login;

import android.content.Intent;
import android.widget.TextView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** login-social and bind-phone: an unbound WeChat/QQ sign-in binds a phone by SMS code, a bound one signs straight in. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    private static NewLoginActivity tap(int id) {
        // A fresh activity per tap is needed because each successful tap finishes the screen.
        NewLoginActivity login = Host.start(NewLoginActivity.class, null);
        login.findViewById(id).performClick();
        await(login::isFinishing);
        return login;
    }

    @Test
    public void unboundWeChatBindsAPhoneThenSignsStraightIn() {
        // For the unbound qqLayout case only the started intent is checked: its target and the
        // qqNum extra passed on to the bind screen.
        Intent qq = shadowOf(tap(R.id.qqLayout)).getNextStartedActivity();
        assertEquals(NewBindPhoneActivity.class.getName(), qq.getComponent().getClassName());
        assertEquals("qq_local_user", qq.getStringExtra("qqNum"));

        NewBindPhoneActivity bind = Host.next(tap(R.id.wechatLayout), NewBindPhoneActivity.class);
        ((TextView) bind.findViewById(R.id.userEdit)).setText("13800000002");
        bind.findViewById(R.id.btn_captcha).performClick();
        await(() -> bind.smsCode != null);
        ((TextView) bind.findViewById(R.id.et_login_code)).setText("111111".equals(bind.smsCode) ? "222222" : "111111");
        bind.findViewById(R.id.login_btn).performClick();
        // The wrong code is refused at once with a toast; settle lets that finish before the right
        // code is typed.
        assertEquals("验证码输入不正确", ShadowToast.getTextOfLatestToast());
        Host.settle(100);
        ((TextView) bind.findViewById(R.id.et_login_code)).setText(bind.smsCode);
        bind.findViewById(R.id.login_btn).performClick();
        await(bind::isFinishing);
        // Binding 13800000002 signs in as user 1002, whose server row must now carry the wechatNum
        // of the social account.
        assertEquals("1002", Constants.UserManager.get().realmGet$id());
        assertEquals("wx_local_user", Host.server().row("users", "id", "1002").get("wechatNum").getAsString());
    }

    @Test
    public void boundQqSignsStraightIn() {
        // Writing qqNum into user 1001's row makes that account count as bound, so no bind screen
        // starts and 1001 signs in with its server token.
        Host.server().row("users", "id", "1001").addProperty("qqNum", "qq_local_user");
        assertEquals(null, shadowOf(tap(R.id.qqLayout)).getNextStartedActivity());
        assertEquals("1001", Constants.UserManager.get().realmGet$id());
        assertEquals(Host.server().row("users", "id", "1001").get("token").getAsString(), Constants.UserManager.get().realmGet$token());
    }
}
