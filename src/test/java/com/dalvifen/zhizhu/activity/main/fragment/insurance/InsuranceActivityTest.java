/*
 * Checks the insurance home's purchase gates in the order they apply: sale period, then sign-in,
 * then identity verification, and only then the purchase page at BUY_URL. The buy helper opens the
 * home and taps buy, and the tests read which screen it started. Verification writes both the
 * server's user row and the locally saved user, so both are asserted. The last test checks that
 * the share poster is drawn to a file large enough for its contents and that sharing closes the
 * layout.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** insurance-buy, insurance-verify, insurance-share: the insurance home's purchase gates and poster share. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {
    /**
     * Expected address of the purchase page, compared both to the web view's loaded URL and to the
     * intent extra the home sends after verification.
     */
    static final String BUY_URL = "https://insure.zhizhu.invalid/chongzhenbao/buy.html";

    @Before
    public void setUp() {
        Host.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Settling after the tap lets the home's server checks finish before the caller inspects what
     * was started.
     */
    static InsuranceActivity buy() {
        InsuranceActivity a = Host.start(InsuranceActivity.class, null);
        click(a.findViewById(R.id.insurance_to));
        Host.settle(1000);
        return a;
    }

    @Test
    public void buyingChecksTimeThenLoginThenVerificationThenOpensThePurchasePage() {
        // A guest tapping buy is sent to the login screen first.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(buy()).getNextStartedActivity().getComponent().getClassName());

        JsonObject u = Host.server().row("users", "id", "1001");
        // officialStatus "2" is set on the row before sign-in; with it, buy goes straight to the
        // purchase page and isInsurCertify becomes "1" on the server and locally.
        u.addProperty("officialStatus", "2");
        Host.signIn("1001");
        ZZWebView web = Host.next(buy(), ZZWebView.class);
        assertEquals(BUY_URL, shadowOf((WebView) web.findViewById(R.id.wb)).getLastLoadedUrl());
        assertEquals("1", u.get("isInsurCertify").getAsString());
        assertEquals("1", Constants.UserManager.get().getIsInsurCertify());
    }

    @Test
    public void verificationSendsNameAndIdThenTheCallerOpensThePurchasePage() {
        // User 1002 is not yet verified, so buy opens the verification screen.
        Host.signIn("1002");
        InsuranceActivity a = buy();
        VerifiedActivity v = Host.next(a, VerifiedActivity.class);
        ((EditText) v.findViewById(R.id.isrc_verified_name_edit)).setText("王小橘");
        ((EditText) v.findViewById(R.id.isrc_verified_card_edit)).setText("11010519980808123X");
        click(v.findViewById(R.id.isrc_verified_submit));
        // The screen finishes with RESULT_OK only after the server accepts the name and id.
        Host.await(v::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
        assertEquals("王小橘", Host.server().row("users", "id", "1002").get("realName").getAsString());
        assertEquals("1", Constants.UserManager.get().getIsInsurCertify());

        // Replays the verification result to the home, which answers it by starting the web view
        // with BUY_URL as an extra.
        shadowOf(a).receiveResult(new Intent(a, VerifiedActivity.class), Activity.RESULT_OK, null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(ZZWebView.class.getName(), web.getComponent().getClassName());
        assertEquals(BUY_URL, web.getStringExtra(ZZWebView.KEY_URL));
    }

    @Test
    public void buyingOutsideTheSalePeriodAndBadVerificationAreRefused() {
        // Moving the first sale period's end into the past makes the time check fail, so nothing
        // is started and only the out-of-period toast shows.
        Host.server().table("insurSale").get(0).addProperty("saleEnd", "2020-12-31 23:59:59");
        Host.signIn("1001");
        assertNull(shadowOf(buy()).getNextStartedActivity());
        assertEquals("当前不在投保时间内，暂不能投保", ShadowToast.getTextOfLatestToast());

        VerifiedActivity v = Host.start(VerifiedActivity.class, null);
        EditText name = v.findViewById(R.id.isrc_verified_name_edit);
        // An empty name is refused first, before the id is looked at.
        click(v.findViewById(R.id.isrc_verified_submit));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        name.setText("阿知");
        ((EditText) v.findViewById(R.id.isrc_verified_card_edit)).setText("1101051995");
        click(v.findViewById(R.id.isrc_verified_submit));
        Host.settle(1000);
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Host.server().row("users", "id", "1001").get("isInsurCertify").getAsString());
        assertFalse(v.isFinishing());
    }

    @Test
    public void shareDrawsThePosterWithMyCodeAndSharesIt() {
        Host.signIn("1001");
        InsuranceActivity a = Host.start(InsuranceActivity.class, null);
        click(a.findViewById(R.id.title_share));
        // The share layout turning visible is the sign that the poster has been drawn and saved to
        // imageUrl.
        Host.await(() -> a.shareLayout.getVisibility() == View.VISIBLE);
        assertTrue(new File(a.imageUrl).length() > 0);
        Bitmap poster = BitmapFactory.decodeFile(a.imageUrl); // holds the QR code (to 649,990) and the code's box (to 786,1155)
        // The message carries the actual size, so a failure shows how small the poster was.
        assertTrue(poster.getWidth() + "x" + poster.getHeight(), poster.getWidth() >= 786 && poster.getHeight() >= 1155);
        // The server must hold exactly this QR code URL for user 1001 after the poster is drawn.
        assertEquals("http://api.server.example:8080/upload/qrcode/13800000001.png",
                Host.server().row("qrcodes", "userId", "1001").get("qrcodeImgUrl").getAsString());
        click(a.findViewById(R.id.share_wx));
        // Choosing the WeChat target hides the share layout again.
        assertEquals(View.GONE, a.shareLayout.getVisibility());
    }
}
