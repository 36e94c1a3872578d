/*
 * Tests the comment sheet opened from the first post of the main feed. setUp waits for the feed to
 * fill, opens the sheet and waits until the header reports three comments, so every test starts
 * from that state. sheet() reads the current popup each time, because replying opens a different
 * popup. The tests read first- and second-level comments, send a comment and a reply while
 * checking the header count and the feed item's count, and check that a blank comment is refused.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouFragment;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommentPopupWindowTest {
    private BackendServer server;
    private DouFragment feed;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        // The feed fragment is reached through the main activity's presenter, so the first post is
        // the one the main screen shows.
        feed = Host.start(MainActivity.class, new Intent()).mainPresenter.douFragment;
        // The feed loads asynchronously, so rows are awaited before the comment icon is tapped.
        Host.await(() -> feed.recyclerView.getChildCount() > 0);
        feed.recyclerView.getChildAt(0).findViewById(R.id.comment_icon).performClick();
        // The header text is read through text(), which lets the wait end as soon as the three
        // seeded comments for the post have loaded.
        Host.await(() -> "3条评论".equals(text(sheet(), R.id.total_tv)));
    }

    private static View sheet() {
        return Host.popup().getContentView();
    }

    @Test
    public void readsFirstAndSecondLevelComments() {
        View sheet = sheet();
        assertEquals("好可爱", text(sheet, R.id.firstComment_tv));
        assertEquals("回复 阿知 : 谢谢喜欢", text(sheet, R.id.secondComment_tv));
        // The collapsed thread shows one reply and offers to show one more.
        assertEquals("展示1条回复", text(sheet, R.id.bottom_tv));
        sheet.findViewById(R.id.more_layout).performClick();
        LinearLayout replies = sheet.findViewById(R.id.reply_layout);
        // Expanding loads the extra reply into reply_layout asynchronously, so the test waits for
        // exactly one child.
        Host.await(() -> replies.getChildCount() == 1);
        assertEquals("回复 豆豆 : 下次带它来玩", text(replies, R.id.secondComment_tv));
    }

    @Test
    public void writesACommentAndAReply() {
        View sheet = sheet();
        ((EditText) sheet.findViewById(R.id.comment_edit)).setText("真乖");
        sheet.findViewById(R.id.send_btn).performClick();
        Host.await(() -> "4条评论".equals(text(sheet, R.id.total_tv)));
        // Sending also updates the feed's cached post, so the feed's comment count reads 4 without
        // a reload.
        assertEquals("4", feed.mDatas.get(0).getCommentNum());

        // Tapping a first-level comment starts a reply to it, which opens a fresh popup read
        // through sheet() below.
        sheet.findViewById(R.id.firstComment_tv).performClick();
        Host.settle(300);
        View edit = sheet();
        ((EditText) edit.findViewById(R.id.comment_edit)).setText("同意");
        edit.findViewById(R.id.send_btn).performClick();
        Host.await(() -> "5条评论".equals(text(sheet, R.id.total_tv)));
        // A reply to a first-level comment is stored with commentLevel "2".
        assertEquals("2", server.rows("comments", "commentContent", "同意").get(0).get("commentLevel").getAsString());
    }

    @Test
    public void blankCommentIsNotSent() {
        ((EditText) sheet().findViewById(R.id.comment_edit)).setText("  ");
        sheet().findViewById(R.id.send_btn).performClick();
        Host.settle(300);
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        // Post "3" keeps its three comments, so nothing reached the backend.
        assertEquals(3, server.rows("comments", "dynamicId", "3").size());
    }
}
