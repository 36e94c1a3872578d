/*
 * Robolectric tests of the circle tab on the home screen and of the screens it leads to, run
 * against the backend from Host with user 1001 signed in. Most tests start MainActivity, click the
 * circle tab in the tab indicator, and then find the CircleFragment among the support fragment
 * manager's fragments. Feed tests replace the adapter's data with posts built by post and then
 * inspect rows directly. Navigation is checked through the intents Robolectric records; each
 * getNextStartedActivity call removes the intent it returns, so the reads must follow the clicks
 * in the same order.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.CourseListActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult.ResultBeanBean.DataListBean;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {
    /**
     * Runs before every test, so each test starts with the backend that Host.backend returns and
     * with user 1001 signed in. A test that edits server tables, such as
     * fewerThanFiveCirclesFillTheirSlots, does so after this setup but before it starts an
     * activity.
     */
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void circleTabShowsBannerAndFiveCircles() {
        MainActivity a = Host.start(MainActivity.class, new Intent());
        // Index 1 of the tab indicator selects the circle tab, and the fragment lookup below
        // depends on that click having attached CircleFragment.
        a.mainPresenter.alphaTabsIndicator.getChildAt(1).performClick();
        Host.settle(1000);
        // These are the five circle slots of the tab; fewerThanFiveCirclesFillTheirSlots covers
        // the case where only three circles exist.
        Host.assertShows(a, "喵星人", "汪星人", "萌宠健康", "宠物摄影", "异宠天地");
        CircleFragment f = null;
        // Keeps the last CircleFragment found; if none is attached the variable stays null and the
        // viewPager access below throws.
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            f = x instanceof CircleFragment ? (CircleFragment) x : f;
        }
        // The banner's ViewPager is the first child of the banner view, and with two banner
        // entries its adapter count is 2.
        ViewPager banner = (ViewPager) f.viewPager.getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Clicking the first banner page starts the circle detail screen and passes circle id 31
        // under the circleId extra.
        banner.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("circleId"));
        // The banner's intent was already taken by the read above, so this read sees only the
        // intent from the course entry.
        f.courseLayout.performClick();
        assertEquals(CourseListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Selects the circle tab and returns the first CircleFragment attached. It fails with a named
     * AssertionError if none is found. It does not settle, so callers that need loaded data must
     * wait on their own.
     */
    private static CircleFragment circleTab(MainActivity a) {
        a.mainPresenter.alphaTabsIndicator.getChildAt(1).performClick();
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (x instanceof CircleFragment) {
                return (CircleFragment) x;
            }
        }
        throw new AssertionError("no circle tab");
    }

    /** The row at adapter position p, scrolled to the top. */
    private static View row(CircleFragment f, int p) {
        // findViewByPosition returns null for rows that are not laid out, so the list first
        // scrolls to p and then settles to let that layout happen.
        f.recyclerView.scrollToPosition(p);
        Host.settle(100);
        return f.recyclerView.getLayoutManager().findViewByPosition(p);
    }

    /**
     * Builds a bare post with only an id, an author and a fixed creation time, so rows bound from
     * it come out the same on every run.
     */
    private static DataListBean post(String id, String userId) {
        DataListBean post = new DataListBean();
        post.setId(id);
        post.setUserId(userId);
        post.setCreateAt("2024-05-04 08:00:00");
        return post;
    }

    @Test
    public void feedRowOpensItsAuthorAndPost() {
        MainActivity a = Host.start(MainActivity.class, new Intent());
        CircleFragment f = circleTab(a);
        // The list is wrapped in an ArrayList because Arrays.asList is fixed-size and the adapter
        // keeps the list it is given. The single post is then read at position 1, which means one
        // row sits ahead of the data.
        f.adapter.setNewData(new ArrayList<>(Arrays.asList(post("2", "1002"))));
        View row = row(f, 1);
        // The avatar opens the author's business card and carries the post's userId, 1002 here.
        row.findViewById(R.id.avater_img).performClick();
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(FriendBusinessCardActivity2.class.getName(), card.getComponent().getClassName());
        assertEquals("1002", card.getStringExtra("userId"));
        // A tap anywhere else on the row opens the post itself in CircleDynamicActivity.
        row.performClick();
        assertEquals(CircleDynamicActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recycledVideoRowDropsThePlayerAndTapOfItsEarlierPost() {
        // Binds one holder first to one video post and then to another, as happens when a row is
        // recycled. The test checks that the second bind drops the first post's player and its
        // click handler.
        CircleFragment f = circleTab(Host.start(MainActivity.class, new Intent()));
        List<DataListBean> posts = new ArrayList<>(Arrays.asList(post("1", "1002"), post("2", "1003")));
        for (DataListBean p : posts) {
            // Each post gets its own video path built from its author id, for example
            // /upload/1002/ for the first post, so the two binds use different sources.
            p.setVideoUrl("/upload/" + p.getUserId() + "/");
            p.setVideoName("v.mp4");
            p.setVideoWidth("720");
            p.setVideoHeight("1280");
            // The posts are two distinct objects, so indexOf gives 0 and 1 here.
            p.setPosition(posts.indexOf(p));
        }
        f.adapter.setNewData(posts);
        // The holder is created and bound by hand outside the RecyclerView's own layout, so the
        // test alone controls which post it shows.
        BaseViewHolder row = f.adapter.createViewHolder(f.recyclerView, 0);
        // Adapter positions 1 and 2 hold posts 0 and 1, because of the one row that comes before
        // the data.
        f.adapter.bindViewHolder(row, 1);
        IjkplayerVideoView_TextureView video = row.getView(R.id.videoView);
        assertNotNull(video.getmMediaPlayer());
        // Rebinding the same holder to the second post must leave the video view without a media
        // player and leave videoLayout without a click listener.
        f.adapter.bindViewHolder(row, 2);
        assertNull(video.getmMediaPlayer());
        assertFalse(row.getView(R.id.videoLayout).hasOnClickListeners());
    }

    @Test
    public void fewerThanFiveCirclesFillTheirSlots() {
        List<JsonObject> circles = Host.server().table("circles");
        // The table is cut to its first three circles before the activity starts, so the tab loads
        // only those three.
        circles.subList(3, circles.size()).clear();
        MainActivity a = Host.start(MainActivity.class, new Intent());
        a.mainPresenter.alphaTabsIndicator.getChildAt(1).performClick();
        Host.assertShows(a, "喵星人", "汪星人", "萌宠健康");
    }

    @Test
    public void allCirclesListsEveryCircle() {
        AllCircleActivity a = Host.start(AllCircleActivity.class, new Intent());
        // The all-circles list holds six rows, more than the five slots on the tab, and each row
        // shows a name and a description.
        assertEquals(6, a.recyclerView.getAdapter().getItemCount());
        Host.assertShows(a, "喵星人", "晒猫、养猫、撸猫，猫奴的聚集地");
    }
}
