/*
 * Robolectric tests of the course detail screen, covering playback, comments and replies, and
 * buying paid courses with food coupons. Each test opens the screen the way a user does, by
 * tapping a row in CourseListActivity or VideoCourseActivity. It then checks the screen and the
 * tables held by the BackendServer that setUp keeps. ShadowMediaPlayer is given media info for
 * every source so the player can prepare; one test swaps in a provider that also records each
 * source.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.clickInPopup;
import static com.dalvifen.zhizhu.host.Host.popup;
import static com.dalvifen.zhizhu.host.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    /**
     * The backend from Host.backend, which tests read to check stored comments, purchases and
     * coupon balances.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        // the player stand-in never learns a video size; a course stays preparing so the player keeps its 211dp
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 3600000));
    }

    /** Opens the course at the given row of the list the user starts from. */
    private static CourseDetailActivity open(Class<? extends Activity> list, int row) {
        Activity a = Host.start(list, new Intent());
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // Waits until the list holds more than row items, since the rows arrive only after
        // loading.
        Host.await(() -> rows.getAdapter().getItemCount() > row);
        rows.scrollToPosition(row); // as the user scrolls to a row below the screen's end
        // The holder is null until the row has been laid out after the scroll, hence this second
        // wait.
        Host.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        return Host.next(a, CourseDetailActivity.class);
    }

    @Test
    public void playsACourseAndTakesCommentsAndReplies() {
        // This course plays without a purchase step, so its play state is not 0; an unbought paid
        // course stays at 0.
        CourseDetailActivity a = open(CourseListActivity.class, 0);
        assertEquals("读懂猫咪的肢体语言", a.titleTv.getText().toString());
        assertEquals("林医生", a.nameTv.getText().toString());
        assertNotEquals(0, a.mVideoView.getCurrentPlayState());
        // The tab title carries the comment count. It goes from 3 to 4 after a comment and to 5
        // after a reply, so replies are counted too.
        assertEquals("评论(3)", a.commentTab.getText().toString());
        // Page 1 of the pager is the comment list; passing false switches pages without the scroll
        // animation.
        a.viewPager.setCurrentItem(1, false);
        Host.settle(100);
        assertEquals("讲得很清楚", text(a.recyclerView, R.id.firstComment_tv));
        // The first comment has one reply, which stays folded behind this label until more_layout
        // is clicked.
        assertEquals("展示1条回复", text(a.recyclerView, R.id.bottom_tv));
        a.recyclerView.findViewById(R.id.more_layout).performClick();
        Host.settle(500);
        // The greedy regex removes everything up to the last ' : ' in the reply row, so that only
        // the reply text is compared.
        assertEquals("一起学习", text(((LinearLayout) a.recyclerView.findViewById(R.id.reply_layout)).getChildAt(0), R.id.secondComment_tv).replaceAll(".* : ", ""));

        a.commentEdit.setText("学到了");
        a.sendBtn.performClick();
        Host.settle(1000);
        assertEquals("评论(4)", a.commentTab.getText().toString());
        // The new comment goes to the top of the list, so the first firstComment_tv now shows it.
        assertEquals("学到了", text(a.recyclerView, R.id.firstComment_tv));

        // Tapping the comment just sent opens the reply popup. The reply is stored with parentId
        // 4, which is the id this test expects that comment to have.
        a.recyclerView.findViewById(R.id.firstComment_tv).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.comment_edit)).setText("同学加油");
        clickInPopup(R.id.send_btn);
        Host.settle(1000);
        assertEquals("同学加油", server.rows("courseComments", "parentId", "4").get(0).get("commentContent").getAsString());
        assertEquals("评论(5)", a.commentTab.getText().toString());
    }

    @Test
    public void aPaidCourseIsBoughtWithFoodCouponsBeforeItPlays() {
        CourseDetailActivity a = open(VideoCourseActivity.class, 1);
        assertEquals("狗狗常见病居家护理", a.titleTv.getText().toString());
        // Row 1 of VideoCourseActivity is a paid course the user has not bought yet. The player
        // stays at state 0, and the buy popup is already open.
        assertEquals(0, a.mVideoView.getCurrentPlayState());
        View buy = popup().getContentView();
        assertEquals("20", text(buy, R.id.pop_video_buy_my_mylave));
        buy.findViewById(R.id.pop_video_buy_submit).performClick();
        // Submitting brings up a confirmation popup, and the purchase goes through only after
        // certain_tv is clicked.
        clickInPopup(R.id.certain_tv);
        Host.settle(1500);
        // Both the stored balance and a new purchase row are checked, so a purchase that changed
        // only the screen would fail here.
        assertEquals("20", server.row("users", "id", "1001").get("foodCouponValue").getAsString());
        assertEquals(1, server.rows("coursePurchases", "userId", "1001").size());
        assertNotEquals(0, a.mVideoView.getCurrentPlayState());
    }

    @Test
    public void aCourseBoughtFromTheListPlaysItsVideo() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 3600000);
        });
        // Gives course 2 a price before the list loads, so tapping its row (row 1) brings up the
        // buy popup.
        server.row("courses", "id", "2").addProperty("price", "30");
        open(CourseListActivity.class, 1);
        popup().getContentView().findViewById(R.id.pop_video_buy_submit).performClick();
        clickInPopup(R.id.certain_tv);
        Host.settle(1500);
        // The last source the player was asked about must be course 2's video, which shows that
        // buying leads to playback of that file.
        assertEquals(DataSource.toDataSource("http://api.images.example:8080/course/c2.mp4"), played.get(played.size() - 1));
    }

    @Test
    public void aBalanceBelowThePriceIsRefused() {
        // The course at row 2 costs more than user 1001 holds, and the popup shows the balance
        // view.
        CourseDetailActivity a = open(VideoCourseActivity.class, 2);
        View buy = popup().getContentView();
        assertEquals(View.VISIBLE, buy.findViewById(R.id.pop_video_buy_my_yue).getVisibility());
        buy.findViewById(R.id.pop_video_buy_submit).performClick();
        clickInPopup(R.id.certain_tv);
        Host.settle(1000);
        // The refusal appears only as a toast: no purchase row is written and the player stays at
        // state 0.
        assertEquals("粮票不足，无法兑换", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.rows("coursePurchases", "userId", "1001").size());
        assertEquals(0, a.mVideoView.getCurrentPlayState());
    }
}
