/*
 * Tests CircleDynamicActivity, the post detail reached by tapping the first item of circle 31's
 * grid; openPost repeats that tap and adds the isService extra. Signed in as 1001, the tests
 * comment and reply, tap like and share, and preview an image. They also resume video after a stop
 * and restart, open a text-only post, and, on a service post, turn the share button into a private
 * chat with the author. Results are read from the activity's public views and from the comments,
 * likes and shares tables.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.clickInPopup;
import static com.dalvifen.zhizhu.host.Host.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleDynamicActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
    }

    /** Opens the circle's first post from its grid, as the user taps it. */
    private static CircleDynamicActivity openPost(boolean isService) {
        CircleDetailActivity circle = Host.start(CircleDetailActivity.class, new Intent().putExtra("circleId", "31"));
        ((RecyclerView) circle.findViewById(R.id.recylerView)).getChildAt(0).performClick();
        Intent intent = shadowOf(circle).getNextStartedActivity().putExtra("isService", isService);
        return Host.start(CircleDynamicActivity.class, intent);
    }

    @Test
    public void commentReplyLikeAndShare() {
        CircleDynamicActivity a = openPost(false);
        Host.assertShows(a, "橘猫晒太阳", "小橘");
        Host.click(a.viewPager.getChildAt(0));
        // Tapping the first pager page starts a preview whose selected list carries the image's
        // full server URL as its compress path.
        List<LocalMedia> shown = shadowOf(a).getNextStartedActivity().getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        assertEquals("http://api.pets.example:8080/upload/1002/sun.webp", shown.get(0).getCompressPath());
        assertEquals("0条评论", a.totalTv.getText().toString());
        a.commentEdit.setText("太可爱了");
        // Sending a comment raises the count text from 0 to 1.
        a.sendBtn.performClick();
        Host.settle(1000);
        assertEquals("1条评论", a.totalTv.getText().toString());
        // Scrolling to position 1 binds the first comment row so firstComment_tv can be found.
        a.recyclerView.scrollToPosition(1);
        Host.settle(100);
        assertEquals("太可爱了", ((TextView) a.recyclerView.findViewById(R.id.firstComment_tv)).getText().toString());

        // Tapping a comment opens a reply popup; the reply is stored with parentId set to that
        // comment's id.
        a.recyclerView.findViewById(R.id.firstComment_tv).performClick();
        EditText edit = popup().getContentView().findViewById(R.id.comment_edit);
        edit.setText("谢谢");
        clickInPopup(R.id.send_btn);
        Host.settle(1000);
        assertEquals("谢谢", server.rows("comments", "parentId", server.rows("comments", "commentContent", "太可爱了").get(0).get("id").getAsString()).get(0).get("commentContent").getAsString());

        a.likeIcon.performClick();
        Host.settle(500);
        assertEquals(0, server.rows("likes", "dynamicId", "2").size());

        a.shareBtn.performClick();
        clickInPopup(R.id.share_wx);
        Host.settle(500);
        // Sharing through share_wx records one shares row for dynamic 2, the post opened from the
        // grid.
        assertEquals(1, server.rows("shares", "dynamicId", "2").size());
    }

    @Test
    public void videoPlaysAgainWhenTheUserComesBack() {
        // Giving dynamic 2 a videoName turns the opened post into a video post.
        server.row("dynamics", "id", "2").addProperty("videoName", "sun.mp4");
        CircleDetailActivity circle = Host.start(CircleDetailActivity.class, new Intent().putExtra("circleId", "31"));
        ((RecyclerView) circle.findViewById(R.id.recylerView)).getChildAt(0).performClick();
        // Built with an ActivityController instead of Host.start so the test can drive pause,
        // stop, restart, start and resume itself.
        ActivityController<CircleDynamicActivity> c = Robolectric.buildActivity(CircleDynamicActivity.class, shadowOf(circle).getNextStartedActivity()).setup();
        Host.settle(500);
        c.pause().stop().restart().start().resume();
        Host.settle(500);
        IMediaPlayer player = c.get().videoView.getmMediaPlayer();
        // After the resume the player must exist and be playing again.
        assertTrue(player != null && player.isPlaying());
    }

    @Test
    public void textOnlyPostOpens() {
        JsonObject post = new JsonObject();
        post.addProperty("userId", "1002");
        post.addProperty("dynamicType", "1");
        post.addProperty("circleId", "31");
        post.addProperty("dynamicDesc", "今天只说说话");
        post.addProperty("createAt", "2024-05-04 08:00:00");
        // The later createAt makes this media-less dynamicType "1" post the grid's first item, so
        // openPost opens it.
        server.insert("dynamics", post);
        Host.assertShows(openPost(false), "今天只说说话");
    }

    @Test
    public void servicePostChatsWithItsAuthor() {
        CircleDynamicActivity a = openPost(true);
        // With isService true the share button becomes a private-chat button.
        assertEquals("私聊", a.shareBtn.getText().toString());
        a.shareBtn.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        // The chat is started by a URI whose targetId is the author 1002, and resolving it must
        // land on ChatActivity.
        assertEquals("1002", chat.getData().getQueryParameter("targetId"));
        assertEquals(ChatActivity.class.getName(), a.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    }
}
