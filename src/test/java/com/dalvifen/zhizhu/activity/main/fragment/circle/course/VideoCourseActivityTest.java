/*
 * Tests the video course screen, which is started fresh for signed-in user 1001 before each test.
 * Its two rows of category labels filter the course list. Its beginner and problem entries open
 * popups whose articles lead to GraphicDetailsActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VideoCourseActivityTest {
    private VideoCourseActivity a;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
        a = Host.start(VideoCourseActivity.class, new Intent());
    }

    /**
     * Every tap is followed by a 500 ms settle, so the filtered list or the popup is in place
     * before the next check.
     */
    private void tap(View label) {
        label.performClick();
        Host.settle(500);
    }

    @Test
    public void categoryRowsFilterTheCourses() {
        // Unfiltered, the list holds three courses.
        assertEquals(3, a.adapter.getItemCount());
        // The filters combine. Child 1 of the first row narrows the list to two courses, child 2
        // of the second row narrows those to one, and child 0 of the first row then gives two
        // courses headed by a different title.
        tap(a.firstCataLayout.getChildAt(1));
        Host.assertShows(a, "幼猫喂养入门", "猫咪疾病预防全攻略");
        assertEquals(2, a.adapter.getItemCount());
        tap(a.secondCataLayout.getChildAt(2));
        assertEquals(Arrays.asList("猫咪疾病预防全攻略"), Arrays.asList(a.adapter.getItem(0).getCourseTitle()));
        assertEquals(1, a.adapter.getItemCount());
        tap(a.firstCataLayout.getChildAt(0));
        assertEquals(2, a.adapter.getItemCount());
        assertEquals("狗狗常见病居家护理", a.adapter.getItem(0).getCourseTitle());
    }

    /** Taps the first article of the popup the label opens and returns the article page. */
    private GraphicDetailsActivity article(int label) {
        // The same helper serves both entries, because each opens a popup list of articles with
        // the same recylerView id.
        tap(a.findViewById(label));
        View pop = Host.popup().getContentView();
        ((RecyclerView) pop.findViewById(R.id.recylerView)).getChildAt(1).performClick();
        return Host.next(a, GraphicDetailsActivity.class);
    }

    @Test
    public void basicsAndProblemsOpenArticlesWithTheirGoods() {
        GraphicDetailsActivity g = article(R.id.newhand_layout);
        assertEquals("接猫回家前要准备什么", g.titleTv.getText().toString());
        // The beginner article shows its goods section, and its list adapter holds two items; the
        // problem article's adapter holds one.
        assertEquals(View.VISIBLE, g.goodsLayout.getVisibility());
        assertEquals(2, g.graphicListAdapter.getItemCount());
        g = article(R.id.question_layout);
        assertEquals("猫咪呕吐怎么办", g.titleTv.getText().toString());
        assertEquals(1, g.graphicListAdapter.getItemCount());
    }
}
