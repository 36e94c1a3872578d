/*
 * Follows a post from topic "2" into its feed and opens its image viewer. The test checks that the
 * pager holds one page per image and that the dot row has one dot per page. After moving to page
 * 1, the second dot must use the icon_slide_1 drawable.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {
    @Test
    public void pagesThroughAPostsImages() {
        Host.backend();
        TopicDynamicActivity topic = TopicDynamicActivityTest.open("2", "遛狗");
        // Clicking the first post in the topic list opens the feed activity for it.
        topic.recylerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DouActivity feed = Host.next(topic, DouActivity.class);
        // The openImage view of the first feed row launches the image pager.
        feed.recyclerView.getChildAt(0).findViewById(R.id.openImage).performClick();
        ImagePagerActivity a = Host.next(feed, ImagePagerActivity.class);
        assertEquals(2, a.viewPager.getAdapter().getCount());
        // The dot indicator holds one child per page, so both counts must match.
        assertEquals(2, a.viewGroup.getChildCount());
        a.viewPager.setCurrentItem(1);
        // Drawable identity is checked through the resource id the background was created from,
        // since the image itself cannot be compared.
        assertEquals(R.drawable.icon_slide_1, shadowOf(a.viewGroup.getChildAt(1).getBackground()).getCreatedFromResId());
    }
}
