/*
 * Drives AmendPassWordActivity through both of its modes against the backend server. User 1001
 * sees 修改密码 and must give the old password. User 1003, whose row has no pwd, sees 设置密码 with the
 * phone number and must give an SMS code. Each test first submits one wrong value and checks the
 * error toast, then fixes only that field and submits again. It then checks the new password both
 * in the server row and in the locally stored user.
 */
package com.dalvifen.zhizhu.activity.password;

import android.app.AlertDialog;
import android.widget.TextView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;

/** password: change it with the old one, or set one with an SMS code that the stand-in checks. */
@RunWith(RobolectricTestRunner.class)
public class AmendPassWordActivityTest {
    /**
     * Set by each test through Host.start. type and complete read it, so they can only run after
     * that.
     */
    private AmendPassWordActivity screen;

    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Fills an input by id directly, without typing or focusing it.
     */
    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps "完成", confirms the dialog and waits for the toast. */
    private void complete(String toast) {
        screen.findViewById(R.id.tv_top_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.assertToast(toast);
        // Lets the screen finish handling the reply before the next field is typed or asserted.
        Host.settle(100);
    }

    @Test
    public void changesThePasswordWithTheOldOne() {
        Host.signIn("1001");
        screen = Host.start(AmendPassWordActivity.class, null);
        Host.assertShows(screen, "修改密码");
        type(R.id.ed_change_originalpwd, "000000");
        type(R.id.ed_change_newpwd, "abc123");
        type(R.id.ed_change_confirmpwd, "abc123");
        // The new and confirm fields stay filled, so the retry below only changes the old
        // password.
        complete("原密码错误");
        type(R.id.ed_change_originalpwd, "123456");
        complete("修改成功");
        assertEquals("abc123", Host.server().row("users", "id", "1001").get("pwd").getAsString());
        assertEquals("abc123", Constants.UserManager.get().realmGet$pwd());
    }

    @Test
    public void setsAPasswordWithTheSmsCode() {
        // Removing pwd before signIn means the stored user has no password, and the screen is
        // expected to show 设置密码 with the phone.
        Host.server().row("users", "id", "1003").remove("pwd");
        Host.signIn("1003");
        screen = Host.start(AmendPassWordActivity.class, null);
        Host.assertShows(screen, "设置密码", "13800000003");
        screen.findViewById(R.id.btn_verificationcode).performClick();
        // The code request is asynchronous, so the test waits until the server holds a code row
        // for the phone and then settles so the screen can handle the reply.
        await(() -> Host.server().row("smsCodes", "phoneNo", "13800000003") != null);
        Host.settle(500);
        String code = Host.server().row("smsCodes", "phoneNo", "13800000003").get("authCode").getAsString();
        // Picks a wrong code that cannot equal the real one: if the server issued 111111, 222222
        // is typed, otherwise 111111.
        type(R.id.ed_verificationcode, "111111".equals(code) ? "222222" : "111111");
        type(R.id.ed_set_pwd, "pass01");
        type(R.id.ed_set_confirmpwd, "pass01");
        complete("验证码错误");
        type(R.id.ed_verificationcode, code);
        complete("修改成功");
        assertEquals("pass01", Host.server().row("users", "id", "1003").get("pwd").getAsString());
        assertEquals("pass01", Constants.UserManager.get().realmGet$pwd());
    }
}
