/*
 * Opens a service post page from the home screen's services tab and checks its content,
 * commenting, replying and the author button. open signs in, taps adapter position 1 of the tab's
 * list and takes the started post page. comment reads views from position 1 of the post page's
 * list, the comment the tests tap and expand. The same button chats with the author for one user
 * and opens the author's card for another.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ServiceDynamicActivityTest {
    private ServiceDynamicActivity post;

    @Before
    public void setUp() {
        Host.backend();
    }

    /** Opens the newest service post from the services tab, as a tap on its row does. */
    private void open(String user) {
        Host.signIn(user);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        ServiceFragmentTest.servicesTab(main).recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        post = Host.next(main, ServiceDynamicActivity.class);
    }

    private View comment(int id) {
        // Looks up a view inside the row at adapter position 1, which holds the comment that the
        // tests read and tap.
        return post.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(id);
    }

    @Test
    public void postShowsPlaceCommentsAndRepliesAndTakesAComment() {
        open("1001");
        Host.assertShows(post, "小橘", "提供猫咪寄养，家有独立猫房", "上海市 • 浦东新区 • 橘猫小屋",
                "3条评论", "周末能寄养两天吗", "回复 阿知 : 可以的，私聊我", "展示1条回复");
        // Expanding the comment shows the reply that the "1 reply" label counted.
        comment(R.id.more_layout).performClick();
        Host.assertShows(post, "回复 小橘 : 好的谢谢");
        post.commentEdit.setText("下周也可以吗");
        post.sendBtn.performClick();
        Host.assertShows(post, "4条评论", "下周也可以吗");
        // After sending, the comment count rises to 4 and the button text switches to the chat
        // label.
        assertEquals("私聊", post.sendBtn.getText().toString());
    }

    @Test
    public void replyGoesUnderTheComment() {
        open("1001");
        comment(R.id.firstComment_tv).performClick();
        View popup = Host.popup().getContentView();
        ((EditText) popup.findViewById(R.id.comment_edit)).setText("那就说定了");
        // Sends a reply through the popup that opened when the comment text was tapped.
        popup.findViewById(R.id.send_btn).performClick();
        Host.assertShows(post, "回复 阿知 : 那就说定了");
        // Replies are stored under root comment 9001 with level "2", and the newest row in that
        // thread is this reply.
        List<JsonObject> thread = Host.server().rows("comments", "rootId", "9001");
        JsonObject reply = thread.get(thread.size() - 1);
        assertEquals("那就说定了", reply.get("commentContent").getAsString());
        assertEquals("2", reply.get("commentLevel").getAsString());
        comment(R.id.more_layout).performClick();
        // Expanding now shows the earlier reply together with the collapse label.
        Host.assertShows(post, "回复 小橘 : 好的谢谢", "收起");
    }

    @Test
    public void followerChatsWithTheAuthorOthersSeeTheCard() {
        open("1001");
        post.sendBtn.performClick();
        Intent chat = shadowOf(post).getNextStartedActivity();
        // For 1001 the button starts a chat whose URI carries targetId 1002, the author.
        assertEquals("1002", chat.getData().getQueryParameter("targetId"));
        // Reopening as 1003 makes the same button open the author's card screen instead of a chat.
        open("1003");
        post.sendBtn.performClick();
        assertEquals("1002", Host.next(post, FriendBusinessCardActivity2.class).getIntent().getStringExtra("userId"));
    }
}
