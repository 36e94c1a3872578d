/*
 * Opens topic 1's post grid through TopicDynamicActivityTest.open, taps its first post and checks
 * that the player screen shows that post's author and title and is already playing its video.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivityTest;
import com.dalvifen.zhizhu.host.Host;
import com.dueeeke.videoplayer.player.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DouActivityTest {
    @Test
    public void playsTheTappedPostOfAGrid() {
        // No sign-in: the topic grid and player are reached as a guest.
        Host.backend();
        TopicDynamicActivity topic = TopicDynamicActivityTest.open("1", "萌宠日常");
        ((RecyclerView) topic.findViewById(R.id.recylerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        DouActivity a = Host.next(topic, DouActivity.class);
        Host.assertShows(a, "@豆豆", "豆豆第一次洗澡");
        // Playback starts without any tap on the video itself.
        assertEquals(VideoView.STATE_PLAYING, a.mVideoView.getCurrentPlayState());
    }
}
