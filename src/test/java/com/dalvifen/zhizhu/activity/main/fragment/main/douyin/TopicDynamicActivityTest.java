/*
 * Opens a topic screen the way the feed's label tag does and checks what it lists. The header
 * shows the topic name, the post count and a second value of 0. Its join button must open the
 * composer with the topic tag already set and dynamicType set to "3". open is shared with other
 * tests that need a topic screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.content.Intent;

import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TopicDynamicActivityTest {
    /** Opens a topic as the feed's label tag does. */
    public static TopicDynamicActivity open(String topicId, String topicName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDynamicActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        // The topic id and name travel only as the "topicId" and "topicName" extras, which the
        // screen reads to load its posts.
        return Host.start(TopicDynamicActivity.class, intent);
    }

    @Test
    public void listsTheTopicsPostsAndLeadsOnToPosting() {
        Host.backend();
        Host.signIn("1001");
        TopicDynamicActivity a = open("1", "萌宠日常");
        // Seeded topic "1" has one post, and the "0" is the other counter shown in the header.
        Host.assertShows(a, "#萌宠日常", "1条动态", "0");
        a.joinImg.performClick();
        SendActivatActivity send = Host.next(a, SendActivatActivity.class);
        Host.assertShows(send, "#萌宠日常");
        // The type is read from a static field on the composer, so the value persists after the
        // screen is created.
        assertEquals("3", SendActivatActivity.dynamicType);
    }
}
