/*
 * Covers the notice summary screen of user 1001 and the list screen it opens. setUp opens the
 * summary and waits until the pending friend request shows, so every test starts from that state.
 * One test accepts the request from the summary and follows a platform notice to its detail. The
 * other accepts from the friend-request list, then checks the summary's own accept button does
 * nothing for the already-handled request.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.notification;

import android.view.View;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.msg.SysteamNotificationListActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.byText;
import static com.dalvifen.zhizhu.host.Host.click;
import static com.dalvifen.zhizhu.host.Host.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older notice screens: pending friend requests (accept) and the platform notices with their detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {
    /**
     * Shared by setUp and the tests: the backend the assertions query, and the summary screen
     * opened before each test.
     */
    private BackendServer server;
    private NotificationListActivity summary;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        summary = Host.start(NotificationListActivity.class, null);
        Host.assertShows(summary, "豆豆 请求添加为好友");
    }

    /**
     * True when a friends row with master a lists b as slave; rows are one-directional, so a
     * mutual friendship needs both calls.
     */
    private boolean friends(String a, String b) {
        return server.rows("friends", "userIdMaster", a).stream().anyMatch(f -> b.equals(f.get("userIdSlave").getAsString()));
    }

    @Test
    public void acceptsAFriendRequestAndOpensANoticeDetail() {
        Host.assertShows(summary, "知主宠物社区新版本上线啦");
        click(summary.findViewById(R.id.tv_consent));
        Host.assertToast("添加成功");
        // Accepting sets applies row 1's applyStatus to "2" and adds friend rows in both
        // directions.
        assertEquals("2", field(server, "applies", "1", "applyStatus"));
        assertTrue(friends("1001", "1003") && friends("1003", "1001"));

        click(summary.findViewById(R.id.ll_sysntification));
        SysteamNotificationListActivity list = Host.next(summary, SysteamNotificationListActivity.class);
        Host.assertShows(list, "活动通知");
        // The notice title is text inside its list row, so its parent is clicked to open the
        // detail.
        click((View) byText(list.getWindow().getDecorView(), "五月萌宠摄影大赛开始报名").getParent());
        SystemNotificationActivity detail = Host.next(list, SystemNotificationActivity.class);
        Host.assertShows(detail, "五月萌宠摄影大赛开始报名");
    }

    @Test
    public void friendListAcceptsAndAHandledRequestIsRefused() {
        click(summary.findViewById(R.id.ll_friendnotification));
        SysteamNotificationListActivity list = Host.next(summary, SysteamNotificationListActivity.class);
        Host.assertShows(list, "豆豆 请求添加为好友");
        // Accepting from the list is expected to turn the row's text into the already-added label.
        click(byText(list.getWindow().getDecorView(), "同意"));
        Host.assertShows(list, "已添加");
        assertTrue(friends("1001", "1003"));

        // Clearing earlier toasts lets the null check below see only what the second accept
        // produces.
        ShadowToast.reset();
        click(summary.findViewById(R.id.tv_consent));
        // Gives any request from the click time to finish before asserting that no toast appeared
        // and the accept button is still shown.
        Host.settle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(summary.findViewById(R.id.tv_consent).isShown());
    }
}
