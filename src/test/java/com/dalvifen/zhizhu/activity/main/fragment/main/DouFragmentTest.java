/*
 * Tests the video feed fragment inside MainActivity against the backend. open signs in when an id
 * is given, starts the main screen, stores its feed fragment in the field feed and waits for the
 * first row; top reads the view holder of the row currently at the top. The tests then cover
 * paging, switching between the recommended and followed lists, liking, following, sharing,
 * reporting, deleting one's own post and the guest redirects. They check both the feed's views and
 * the server's rows.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.ReportActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.VideoAdapter;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.model.User;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DouFragmentTest {
    private BackendServer server;
    /**
     * Set by open; every test calls open before using it.
     */
    private DouFragment feed;

    @Before
    public void setUp() {
        server = Host.backend();
    }

    /**
     * A null id skips sign-in, leaving whatever user is already saved.
     */
    private MainActivity open(String userId) {
        if (userId != null) {
            Host.signIn(userId);
        }
        MainActivity a = Host.start(MainActivity.class, new Intent());
        feed = a.mainPresenter.douFragment;
        Host.await(() -> feed.recyclerView.getChildCount() > 0);
        return a;
    }

    private VideoAdapter.ViewHolder top() {
        // The holder is read from the tag of child 0, the row now on screen at the top.
        return (VideoAdapter.ViewHolder) feed.recyclerView.getChildAt(0).getTag();
    }

    @Test
    public void feedPagesThroughRecommendedAndFollowedPosts() {
        MainActivity a = open("1001");
        // User 1001's recommended list holds three posts.
        assertEquals(3, feed.mDatas.size());
        Host.assertShows(a, "@豆豆", "豆豆第一次洗澡", "#萌宠日常", "3");
        assertEquals(VideoView.STATE_PLAYING, feed.mVideoView.getCurrentPlayState());
        // The single video view must sit in the top row's container, so playback follows the
        // visible post.
        assertSame(top().mPlayerContainer, feed.mVideoView.getParent());

        feed.recyclerView.smoothScrollToPosition(1);
        // Waits for the scroll to stop and the second post to show before checking the player
        // moved into the new top row.
        Host.await(() -> feed.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && Host.texts(a).contains("橘猫晒太阳"));
        assertSame(top().mPlayerContainer, feed.mVideoView.getParent());

        feed.careLayout.performClick();
        // The followed list for 1001 holds one post, by 1002.
        Host.await(() -> feed.mDatas.size() == 1);
        assertEquals("1002", feed.mDatas.get(0).getUserId());
    }

    @Test
    public void switchingListsPlaysTheNewListFromItsFirstPage() {
        // Every post is given to 1002 so the followed list holds all of them.
        for (JsonObject post : server.table("dynamics")) {
            post.addProperty("userId", "1002");
        }
        MainActivity a = open("1001");
        feed.recyclerView.smoothScrollToPosition(2);
        Host.await(() -> feed.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && Host.texts(a).contains("周末带狗狗去公园"));
        feed.careLayout.performClick();
        // After scrolling to the third post, switching lists must show the new list from its first
        // post again.
        Host.assertShows(a, "豆豆第一次洗澡");
    }

    @Test
    public void likeIsStoredAndCountComesBack() {
        open("1001");
        top().like_icon.performClick();
        Host.await(() -> "1".contentEquals(top().like_count_tv.getText()));
        // The like is stored as one row for dynamic 3, and the count on screen becomes 1.
        assertEquals(1, server.rows("likes", "dynamicId", "3").size());
        feed.recommendLayout.performClick();
        // After reloading the recommended list, the test waits for the first item's isLike and
        // expects the count to stay 1.
        Host.await(() -> "0".equals(feed.mDatas.get(0).getIsLike()));
        assertEquals("1", top().like_count_tv.getText().toString());
    }

    @Test
    public void followTheAuthorAndUnfollowOnTheirCard() {
        MainActivity a = open("1001");
        Host.await(() -> top().care_img.getVisibility() == View.VISIBLE);
        top().care_img.performClick();
        Host.assertToast("关注成功");
        assertEquals(View.GONE, top().care_img.getVisibility());
        // Index 1 is the new follow of 1003; 1001 already follows one user, so the list grows to
        // two rows.
        assertEquals("1003", server.rows("fans", "userIdMaster", "1001").get(1).get("userIdSlave").getAsString());

        top().user_avatar.performClick();
        FriendBusinessCardActivity2 card = Host.next(a, FriendBusinessCardActivity2.class);
        card.findViewById(R.id.cancel_focus).performClick();
        Host.assertToast("取消关注成功");
        // Unfollowing from the card removes the new row, leaving the one earlier follow.
        assertEquals(1, server.rows("fans", "userIdMaster", "1001").size());
    }

    @Test
    public void shareToWeChatIsRecorded() {
        open("1001");
        top().share_icon.performClick();
        Host.clickInPopup(R.id.share_wx);
        Host.await(() -> "1".contentEquals(top().share_count_tv.getText()));
        // The share is stored with the weChatFriendShare channel and the count on screen becomes
        // 1.
        assertEquals("weChatFriendShare", server.rows("shares", "dynamicId", "3").get(0).get("channel").getAsString());
    }

    @Test
    public void reportSheetOpensReportScreen() {
        MainActivity a = open("1001");
        top().share_icon.performClick();
        Host.clickInPopup(R.id.report_rb);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        // The report screen gets the post's author 1003 and dynamic 3.
        assertEquals("1003", next.getStringExtra("userId"));
        assertEquals("3", next.getStringExtra("dynamicId"));
    }

    @Test
    public void deleteOwnPost() {
        // Signed in as 1003, the top post's own author, so the sheet offers delete.
        open("1003");
        top().share_icon.performClick();
        Host.clickInPopup(R.id.delete);
        Host.clickInPopup(R.id.certain_tv);
        // The feed drops to two posts and dynamic 3 is gone from the server.
        Host.await(() -> feed.mDatas.size() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.row("dynamics", "id", "3"));
    }

    @Test
    public void guestIsSentToLoginToLikeOrSeeFollowedPosts() {
        // Saving an empty User leaves the app with no signed-in user, and open(null) does not sign
        // anyone in.
        Constants.UserManager.save(new User());
        MainActivity a = open(null);
        top().like_icon.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        feed.careLayout.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Neither tap changed anything: the two existing like rows remain and the feed still has
        // three posts.
        assertTrue(server.table("likes").size() == 2 && feed.mDatas.size() == 3);
    }
}
