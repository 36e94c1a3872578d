/*
 * Checks the comment and like notice lists for user 1001. Opening a notice marks it read on the
 * server and in the local CommentNotify rows, and starts CircleDynamicActivity with the post as a
 * serializable extra. Leaving the comment list marks its notice read on the server again, and
 * reopening the list still shows exactly one notice.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleDynamicActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.model.CommentNotify;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.click;
import static com.dalvifen.zhizhu.host.Host.field;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The comment and like notices: listed from the stand-in and the local store, marked read, opening their post. */
@RunWith(RobolectricTestRunner.class)
public class CommentMsgActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
    }

    /** Taps the first notice once it shows text and returns the post screen it opened. */
    private static Intent openFirst(Activity screen, String text) {
        ListView list = screen.findViewById(R.id.listView);
        Host.assertShows(screen, text);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity that
        // follows still returns it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void commentNoticeIsReadOpensItsPostAndLeavingMarksAllRead() {
        CommentMsgActivity screen = Host.start(CommentMsgActivity.class, null);
        Intent post = openFirst(screen, "公园真漂亮");
        assertEquals(CircleDynamicActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("周末带狗狗去公园", ((CircleDynamicListResult.ResultBeanBean.DataListBean) post.getSerializableExtra("data")).getDynamicDesc());
        assertEquals("1", field(server, "notices", "1", "isRead"));
        // Notice 1 is marked read in the local store as well as on the server.
        assertEquals("1", DB.get().where(CommentNotify.class).equalTo("id", 1).findFirst().getIsRead());

        // The server flag is set back to "0" by hand, so a "1" seen after leaving can only come
        // from the leave step.
        server.row("notices", "id", "1").addProperty("isRead", "0");
        click(screen.findViewById(R.id.return_img));
        await(screen::isFinishing);
        assertEquals("1", field(server, "notices", "1", "isRead"));

        CommentMsgActivity again = Host.start(CommentMsgActivity.class, null);
        Host.assertShows(again, "公园真漂亮");
        // The reopened list holds exactly one notice.
        assertEquals(1, again.msgList.size());
    }

    @Test
    public void likeNoticeIsReadAndOpensItsPost() {
        LikeMsgActivity screen = Host.start(LikeMsgActivity.class, null);
        Host.assertShows(screen, "赞");
        Intent post = openFirst(screen, "赞了你的作品");
        assertEquals(CircleDynamicActivity.class.getName(), post.getComponent().getClassName());
        // The like notice is id 2, and opening it sets its server isRead to "1".
        assertEquals("1", field(server, "notices", "2", "isRead"));
    }
}
