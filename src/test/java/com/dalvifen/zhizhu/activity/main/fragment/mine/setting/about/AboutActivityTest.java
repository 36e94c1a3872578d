/*
 * Covers AboutActivity's list, whose rows open feedback and the app store page, and
 * AgreementActivity, which shows the article for the type passed to open.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void aboutListOpensFeedbackAndTheStore() {
        AboutActivity about = Host.start(AboutActivity.class, new Intent());
        Host.assertShows(about, "关于我们", "2.1.4", "检查更新", "意见反馈", "服务协议", "隐私政策");
        RecyclerView list = about.findViewById(R.id.recycler_about);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.next(about, DeedbackActivity.class);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("market://details?id=com.dalvifen.zhizhu", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void agreementShowsTheTextOfItsKind() {
        // After open(…, 2), the agreement screen is started with an empty Intent. Its texts must
        // then be exactly the title plus the content of the articles row with articleType 0.
        AgreementActivity.open(Host.start(AboutActivity.class, new Intent()), 2);
        AgreementActivity agreement = Host.start(AgreementActivity.class, new Intent());
        // The body arrives after the title, so the await waits for more than one text.
        Host.await(() -> Host.texts(agreement).size() > 1);
        assertEquals(Arrays.asList("服务协议", Host.server().row("articles", "articleType", "0").get("content").getAsString()), Host.texts(agreement));
        // Type 3 opens a new agreement screen, taken with Host.next, whose body begins with the
        // privacy policy heading.
        AgreementActivity.open(agreement, 3);
        AgreementActivity privacy = Host.next(agreement, AgreementActivity.class);
        Host.await(() -> Host.texts(privacy).size() > 1);
        assertTrue(Host.texts(privacy).get(1).startsWith("知宠隐私政策"));
    }
}
