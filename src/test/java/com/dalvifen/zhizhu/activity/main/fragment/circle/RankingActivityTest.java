/*
 * Tests the event leaderboard and the signed-in user's own ranking page for user 1001. The test
 * checks the order of ranks, that the user's page is filtered to the user's own posts, and that
 * the page reloads when it is resumed.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void leaderboardRanksEventPostsByLikesAndMyRankingShowsMine() {
        RankingActivity a = Host.start(RankingActivity.class, new Intent());
        // The NO.1 post belongs to user 1001: it is the one that shows on MyRankingActivity and
        // the one that disappears once that user's dynamics are deleted.
        Host.assertShows(a, "NO.1", "周末带狗狗去公园", "NO.2", "豆豆第一次洗澡");
        a.findViewById(R.id.drawableTextView).performClick();
        MyRankingActivity mine = Host.next(a, MyRankingActivity.class);
        Host.assertShows(mine, "周末带狗狗去公园");
        List<String> texts = Host.texts(mine);
        // The NO.2 post belongs to someone else, so it must not appear among the signed-in user's
        // rankings.
        assertTrue(texts.toString(), !texts.contains("豆豆第一次洗澡"));
        // The user's posts are deleted on the server, and then the page is paused and resumed;
        // this shows that resuming reloads the page from the server.
        Host.server().table("dynamics").removeIf(d -> "1001".equals(d.get("userId").getAsString()));
        getInstrumentation().callActivityOnPause(mine);
        getInstrumentation().callActivityOnResume(mine);
        Host.assertGone(mine, "周末带狗狗去公园");
    }
}
