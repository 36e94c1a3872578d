/*
 * Exercises business verification for user 1002 across two screens. The first screen collects a
 * licence photo and a storefront photo through the gallery. The second screen takes a phone number
 * and the SMS code that the backend stored. Submitting leads to the detail screen in its
 * under-review state, and the server shows the merchant row and two uploads. Without a licence,
 * the first screen refuses to move on.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyIdentifyActivityTest {
    private CompanyIdentifyActivity company;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1002");
        company = Host.start(CompanyIdentifyActivity.class, new Intent().setClassName("com.dalvifen.zhizhu", CompanyIdentifyActivity.class.getName()));
    }

    /** Taps an add button and picks one photo in the gallery it opens (which ignores taps within 800 ms of the last). */
    private void pick(int button) throws Exception {
        // Sleeping 800 ms first means a second pick right after the first one is not swallowed by
        // the gallery's tap guard.
        Thread.sleep(800);
        company.findViewById(button).performClick();
        // Lets the click post its activity start before the pending result intent is read.
        Host.settle(100);
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Feeds the temporary photo back as the gallery result; its content is only three bytes,
        // and later checks look only at the .jpg name.
        Host.pickInGallery(company, shadowOf(company).getNextStartedActivityForResult().intent, photo);
    }

    @Test
    public void uploadsBothPhotosSubmitsWithTheSmsCodeThenShowsReview() throws Exception {
        pick(R.id.license_add);
        pick(R.id.shops_add);
        company.findViewById(R.id.finish_btn).performClick();
        // Moving on finishes the first screen, and the second screen is then taken from the intent
        // it started.
        Host.await(company::isFinishing);
        CompanyIdentifyActivity2 second = Host.next(company, CompanyIdentifyActivity2.class);
        ((EditText) second.findViewById(R.id.mobileEdit)).setText("13800000002");
        second.findViewById(R.id.btn_captcha).performClick();
        // smsCode becomes non-null once the captcha request has been answered, so the smsCodes row
        // exists when the next line reads it.
        Host.await(() -> second.smsCode != null);
        ((EditText) second.findViewById(R.id.et_login_code)).setText(Host.server().row("smsCodes", "phoneNo", "13800000002").get("authCode").getAsString());
        second.findViewById(R.id.finish_btn).performClick();
        Host.await(second::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject merchant = Host.server().row("merchants", "userId", "1002");
        // After submission the merchant's auth flag reads "2", matching the under-review text that
        // the detail screen shows.
        assertEquals("2", merchant.get("isBusinessAuthSuccess").getAsString());
        assertTrue(merchant.get("storefrontImage").getAsString().endsWith(".jpg"));
        // One upload for each picked photo.
        assertEquals(2, Host.server().table("uploads").size());
        CompanyIdenifyDetailActivity detail = Host.next(second, CompanyIdenifyDetailActivity.class);
        Host.assertShows(detail, "正在审核...", "手机号：138*******2");
        Host.click(detail.findViewById(R.id.finish_btn));
        // The detail screen's button starts the next activity with the type extra set to 1.
        assertEquals(1, shadowOf(detail).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void licenceIsRequired() {
        company.findViewById(R.id.finish_btn).performClick();
        Host.settle(100);
        // With no licence picked, the screen stays open and only shows the required-licence toast.
        assertEquals("营业执照不能为空", ShadowToast.getTextOfLatestToast());
    }
}
