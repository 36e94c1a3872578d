/*
 * Exercises LoginActivity's two sign-in paths against the backend. One uses a phone number and the
 * SMS code the server issues. The other uses a social button, which creates an account and moves
 * on to NewBindPhoneActivity. Both succeed when the activity finishes and Constants.UserManager
 * holds the expected nickname.
 */
package com.dalvifen.zhizhu.activity.login;

import android.view.View;
import android.widget.TextView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;

/** login-legacy: the older login screen, by its intent: phone + SMS code, and WeChat, which opens an account to bind. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        Host.backend();
        login = Host.start(LoginActivity.class, null);
    }

    @Test
    public void phoneAndSmsCodeSignIn() {
        TextView phone = login.findViewById(R.id.et_login_username);
        // Ten digits is one short, so the captcha button must show the error icon instead of
        // requesting a code.
        phone.setText("1380000000");
        login.findViewById(R.id.btn_captcha).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_login_err).getVisibility());
        phone.setText("13800000003");
        login.findViewById(R.id.btn_captcha).performClick();
        // smsCode is set on the activity once the code request returns; the test types that value
        // back, so it never has to query the server.
        await(() -> login.smsCode != null);
        ((TextView) login.findViewById(R.id.et_login_code)).setText(login.smsCode);
        login.findViewById(R.id.login_fast_submit).performClick();
        await(login::isFinishing);
        assertEquals("豆豆", Constants.UserManager.get().realmGet$nickName());
    }

    @Test
    public void weChatOpensAnAccountThatGoesOnToBindAPhone() {
        login.findViewById(R.id.iv_login_wx).performClick();
        await(login::isFinishing);
        Host.next(login, NewBindPhoneActivity.class);
        assertEquals("微信用户", Constants.UserManager.get().realmGet$nickName());
        // The new user's server row must carry wx_local_user as its wechatNum, tying the account
        // to the social sign-in.
        assertEquals("wx_local_user", Host.server().row("users", "id", Constants.UserManager.get().realmGet$id()).get("wechatNum").getAsString());
    }
}
