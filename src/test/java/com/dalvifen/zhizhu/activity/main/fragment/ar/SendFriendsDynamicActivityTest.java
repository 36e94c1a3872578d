package com.dalvifen.zhizhu.activity.main.fragment.ar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.SendARActivityTest;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendFriendsDynamicActivityTest {
    @Test
    public void choosesWhoMaySeeThePostAndWaitsForAVideoBeforeSending() throws Exception {
        Host.backend();
        SendFriendsDynamicActivity a = Host.start(SendFriendsDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendFriendsDynamicActivity.class));
        File photo = new File(a.getCacheDir(), "cover.jpg"), video = new File(a.getFilesDir(), "walk.mp4");
        Files.write(photo.toPath(), new byte[512]);
        Files.write(video.toPath(), new byte[4096]);
        Host.click(a.findViewById(R.id.iv_send_left));
        Host.pickInGallery(a, shadowOf(a).getNextStartedActivityForResult().intent, photo);
        assertEquals(View.GONE, a.findViewById(R.id.tv_top_ok).getVisibility());
        Thread.sleep(800); // the gallery ignores a second open within 800 ms
        Host.click(a.findViewById(R.id.iv_send_right));
        Host.pickInGallery(a, shadowOf(a).getNextStartedActivityForResult().intent, video);
        Host.await(() -> a.findViewById(R.id.tv_top_ok).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_top_ok).getVisibility());

        SendARActivityTest.choosePermission(a, 1);
        assertEquals("好友列表中的人可见", ((TextView) a.findViewById(R.id.tv_send_ar_publish)).getText().toString());
    }
}
