/*
 * Tests LoginDetailActivity's two modes, SMS code and password (trans_tv switches between them),
 * and its input checks. The click and type helpers act on views of the activity started in setUp.
 * Successful sign-ins are confirmed from Constants.UserManager and the backend tables. Refusals
 * are confirmed from toasts and from isLogin staying false.
 */
package com.dalvifen.zhizhu.activity.login;

import android.view.View;
import android.widget.TextView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** login-phone: phone + SMS code (a new number may give an invite code) or phone + password; the user is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class LoginDetailActivityTest {
    private LoginDetailActivity login;

    @Before
    public void setUp() {
        Host.backend();
        login = Host.start(LoginDetailActivity.class, null);
    }

    private void click(int id) {
        Host.click(login.findViewById(id));
    }

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    @Test
    public void newNumberSignsInWithSmsCodeAndInviteCode() {
        type(R.id.userEdit, "13900000009");
        // Typing an unknown number makes the screen reveal the invite field; await is needed
        // because that happens after an asynchronous check.
        await(() -> login.findViewById(R.id.inviteLayout).getVisibility() == View.VISIBLE);
        click(R.id.btn_captcha);
        await(() -> login.smsCode != null);
        // The code the activity received must equal the authCode the server stored for that phone
        // number.
        assertEquals(Host.server().row("smsCodes", "phoneNo", "13900000009").get("authCode").getAsString(), login.smsCode);
        type(R.id.et_login_code, login.smsCode);
        // The invite code is the inviter's phone number: 13800000001 belongs to user 1001, as the
        // password test shows, so the invites row must link the new user to 1001.
        type(R.id.invite_edit, "13800000001");
        click(R.id.login_btn);
        await(login::isFinishing);
        assertEquals("13900000009", Constants.UserManager.get().realmGet$phoneNo());
        String id = Constants.UserManager.get().realmGet$id();
        assertEquals("1001", Host.server().row("invites", "userId", id).get("inviteUserId").getAsString());
    }

    @Test
    public void passwordLoginStoresTheUserTheMineTabShows() {
        // In password mode et_login_code holds the password rather than an SMS code.
        click(R.id.trans_tv);
        type(R.id.userEdit, "13800000001");
        type(R.id.et_login_code, "123456");
        click(R.id.login_btn);
        await(login::isFinishing);
        // The stored token must be the one the server keeps for user 1001.
        assertEquals(Host.server().row("users", "id", "1001").get("token").getAsString(), Constants.UserManager.get().realmGet$token());
        MainActivity main = Host.start(MainActivity.class, null);
        ((android.view.ViewGroup) main.findViewById(R.id.alphaIndicator)).getChildAt(3).performClick();
        Host.assertShows(main, "阿知", "家有一猫一狗");
    }

    @Test
    public void emptyPhoneOrWrongInputIsRefused() {
        // Empty fields are refused in order: the captcha button rejects the missing phone, the
        // login button the missing code.
        click(R.id.btn_captcha);
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        click(R.id.login_btn);
        assertEquals("输入验证码有误", ShadowToast.getTextOfLatestToast());
        click(R.id.trans_tv);
        type(R.id.et_login_code, "123456");
        click(R.id.login_btn);
        // In password mode a password without a phone is refused too.
        Host.assertToast("请输入手机号");
        type(R.id.userEdit, "13800000001");
        type(R.id.et_login_code, "000000");
        click(R.id.login_btn);
        // A known phone with a wrong password is refused, and the user must stay signed out.
        Host.assertToast("手机号或密码错误");
        assertFalse(Constants.UserManager.isLogin());
    }
}
