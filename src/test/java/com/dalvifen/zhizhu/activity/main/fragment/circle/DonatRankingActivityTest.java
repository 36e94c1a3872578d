/*
 * Checks the donation ranking screen against the Host backend with no user signed in. After 1500
 * ms of settling, the screen texts joined with '|' must contain each donor's name followed by its
 * total, with 12 ahead of 5. The countdown label must also start with its fixed prefix.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;

import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DonatRankingActivityTest {
    @Test
    public void donorsAreRankedByTotalWithACountdown() {
        Host.backend();
        DonatRankingActivity a = Host.start(DonatRankingActivity.class, new Intent());
        Host.settle(1500);
        List<String> texts = Host.texts(a);
        assertTrue(texts.toString(), String.join("|", texts).contains("豆豆|12|小橘|5"));
        assertTrue(texts.toString(), a.countTimerTv.getText().toString().startsWith("活动倒计时: "));
    }
}
