/*
 * Signs in as 1001, opens the invite screen, checks the four share targets are listed, and taps
 * the QQ-space entry. It then waits until the server holds a task row with taskId "5" for user
 * 1001, and asserts that row is marked complete.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.invite;

import android.view.View;

import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.byText;
import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InvoteActivityTest {
    @Test
    public void sharingAnInvitationToQzoneEarnsTheTaskPoints() {
        BackendServer server = Host.backend();
        Host.signIn("1001");
        InvoteActivity screen = Host.start(InvoteActivity.class, null);
        Host.assertShows(screen, "邀请好友", "微信好友", "朋友圈", "QQ好友", "QQ空间");
        // The label is only text inside the clickable entry, so its parent view receives the
        // click.
        click((View) byText(screen.getWindow().getDecorView(), "QQ空间").getParent());
        // Waits only for the task row to exist; the next assertion checks its completion
        // separately.
        await(() -> server.rows("tasks", "userId", "1001").stream().anyMatch(t -> "5".equals(t.get("taskId").getAsString())));
        // Queried by task id and filtered by user, so a completed row for 1001 must exist among
        // all rows of task 5.
        assertTrue(server.rows("tasks", "taskId", "5").stream().anyMatch(t -> "1001".equals(t.get("userId").getAsString())
                && "1".equals(t.get("isComplete").getAsString())));
    }
}
