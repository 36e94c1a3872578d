/*
 * Tests the follows-and-fans screen for user 1001. It waits for both tabs, which carry counts of
 * one follow and two fans. It then follows fan 1003 back from the fans list. The follow tab must
 * rise to two, a success toast must appear, and exactly one fans row from 1001 to 1003 must exist.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.byText;
import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CareAndLikeActivityTest {
    @Test
    public void listsFollowsAndFansAndFollowsAFanBack() {
        BackendServer server = Host.backend();
        Host.signIn("1001");
        // The screen needs no extras, so it is started with a null intent.
        CareAndLikeActivity screen = Host.start(CareAndLikeActivity.class, null);
        // Tabs are added after the counts load, so the test waits until both are present.
        await(() -> screen.tabLayout.getTabCount() == 2);
        assertEquals("关注 1", screen.tabLayout.getTabAt(0).getText().toString());
        assertEquals("粉丝 2", screen.tabLayout.getTabAt(1).getText().toString());
        Host.assertShows(screen, "小橘");
        screen.tabLayout.getTabAt(1).select();
        await(() -> byText(screen.fansListView, "豆豆") != null);
        // The name text sits two levels below its list row, so walking up two parents reaches the
        // row that holds focusBtn.
        View row = (View) byText(screen.fansListView, "豆豆").getParent().getParent();
        click(row.findViewById(R.id.focusBtn));
        await(() -> screen.tabLayout.getTabAt(0).getText().toString().equals("关注 2"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Counting exactly one row from 1001 to 1003 also shows that the follow was not stored
        // twice.
        assertEquals(1, server.rows("fans", "userIdMaster", "1001").stream().filter(f -> "1003".equals(f.get("userIdSlave").getAsString())).count());
        assertEquals("关注 2", screen.tabLayout.getTabAt(0).getText().toString());
    }
}
