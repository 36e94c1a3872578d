/*
 * Checks personal real-name verification for user 1002. Setup fills in the name, the ID number and
 * the phone, requests a captcha and waits for the screen's smsCode. Each test then enters either
 * the code the backend stored or a wrong one. A correct code writes the auth row, sets
 * realAuthType to "1" both on the server and in the local user, and opens the masked detail
 * screen; a wrong code only shows a toast.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.widget.EditText;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PersonIdenifyActivityTest {
    private PersonIdenifyActivity person;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1002");
        person = Host.start(PersonIdenifyActivity.class, new Intent().setClassName("com.dalvifen.zhizhu", PersonIdenifyActivity.class.getName()));
        type(R.id.userEdit, "李小橘");
        type(R.id.idCardEdit, "310115199808080028");
        type(R.id.mobileEdit, "13800000002");
        person.findViewById(R.id.btn_captcha).performClick();
        // Waiting for smsCode ensures the backend's smsCodes row exists before a test reads the
        // code from it.
        Host.await(() -> person.smsCode != null);
    }

    private void type(int id, String text) {
        ((EditText) person.findViewById(id)).setText(text);
    }

    @Test
    public void verifiedWithTheSmsCodeThenShowsTheMaskedState() {
        type(R.id.et_login_code, Host.server().row("smsCodes", "phoneNo", "13800000002").get("authCode").getAsString());
        person.findViewById(R.id.finish_btn).performClick();
        Host.await(person::isFinishing);
        assertEquals("310115199808080028", Host.server().row("realNameAuths", "userId", "1002").get("idNo").getAsString());
        assertEquals("1", Host.server().row("users", "id", "1002").get("realAuthType").getAsString());
        // The locally held user is updated as well as the server row.
        assertEquals("1", Constants.UserManager.get().realmGet$realAuthType());
        PersonIdenifyDetailActivity detail = Host.next(person, PersonIdenifyDetailActivity.class);
        // Masking keeps only the last character of the three-character name, keeps the first and
        // last of the 18 ID digits with 16 stars between them, and keeps 3 leading phone digits
        // and the last one of 11.
        Host.assertShows(detail, "真实姓名：**橘", "身份证号：3****************8", "手机号：138*******2");
    }

    @Test
    public void wrongCodeIsNotSent() {
        type(R.id.et_login_code, "000000");
        person.findViewById(R.id.finish_btn).performClick();
        Host.settle(300);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // The wrong code gets a toast, and no auth row is written for the user.
        assertNull(Host.server().row("realNameAuths", "userId", "1002"));
    }
}
