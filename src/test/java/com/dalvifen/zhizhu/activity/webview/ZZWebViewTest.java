/*
 * Checks which URL ZZWebView loads for each way it is opened: from the login screen's service
 * link, with KEY_PRIVACY as the KEY_URL extra, and with a plain URL. The two named pages resolve
 * to the static-page host used in tests, while any other value is loaded as given.
 */
package com.dalvifen.zhizhu.activity.webview;

import android.content.Intent;
import android.webkit.WebView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.LoginDetailActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** web-pages: the in-app WebView opens the agreement, the privacy page and banner links. */
@RunWith(RobolectricTestRunner.class)
public class ZZWebViewTest {
    /**
     * Reads the last URL handed to the WebView, as Robolectric's shadow records it. No page
     * content is fetched or checked.
     */
    private static String loaded(ZZWebView w) {
        return shadowOf((WebView) w.findViewById(R.id.wb)).getLastLoadedUrl();
    }

    @Test
    public void opensAgreementPrivacyAndBannerPages() {
        Host.backend();
        LoginDetailActivity login = Host.start(LoginDetailActivity.class, null);
        login.findViewById(R.id.serviceTv).performClick();
        ZZWebView agreement = Host.next(login, ZZWebView.class);
        Host.assertShows(agreement, "服务协议");
        assertEquals("http://static.example:9080/staticpage/userAgreement", loaded(agreement));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZZWebView.class);
        // KEY_PRIVACY goes in as the KEY_URL value, not as a URL, and selects the privacy page
        // with its 隐私政策 title.
        ZZWebView privacy = Host.start(ZZWebView.class, intent.putExtra(ZZWebView.KEY_URL, ZZWebView.KEY_PRIVACY));
        Host.assertShows(privacy, "隐私政策");
        assertEquals("http://static.example:9080/staticpage/privacyPolicy", loaded(privacy));
        // The intent is reused, and putExtra replaces the KEY_URL value, so this start sees only
        // the banner URL.
        ZZWebView banner = Host.start(ZZWebView.class, intent.putExtra(ZZWebView.KEY_URL, "https://www.example.com/summer"));
        assertEquals("https://www.example.com/summer", loaded(banner));
    }
}
