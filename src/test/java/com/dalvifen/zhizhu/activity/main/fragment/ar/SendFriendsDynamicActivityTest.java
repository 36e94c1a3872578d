/*
 * Walks SendFriendsDynamicActivity through one post by user 1001: a photo picked with the left
 * button, a video with the right, visibility option 1, a text, then publishing. The publish button
 * tv_top_ok stays hidden until the video is in. The stored dynamics row must reference both
 * uploads and carry permission "1", and its text must then show in MyArDynamicActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.ar;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.SendARActivityTest;
import com.dalvifen.zhizhu.activity.main.fragment.mine.ardynamic.MyArDynamicActivity;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendFriendsDynamicActivityTest {
    @Test
    public void choosesWhoMaySeeThePostWaitsForAVideoAndPublishes() throws Exception {
        BackendServer server = Host.backend();
        Host.signIn("1001");
        SendFriendsDynamicActivity a = Host.start(SendFriendsDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendFriendsDynamicActivity.class));
        File photo = new File(a.getCacheDir(), "cover.jpg"), video = new File(a.getFilesDir(), "walk.mp4");
        // 512 and 4096 zero bytes give each file some content; only what the server records is
        // checked.
        Files.write(photo.toPath(), new byte[512]);
        Files.write(video.toPath(), new byte[4096]);
        Host.click(a.findViewById(R.id.iv_send_left));
        Host.pickInGallery(a, shadowOf(a).getNextStartedActivityForResult().intent, photo);
        // A photo alone is not enough to publish, so the button stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_top_ok).getVisibility());
        Thread.sleep(800); // the gallery ignores a second open within 800 ms
        Host.click(a.findViewById(R.id.iv_send_right));
        Host.pickInGallery(a, shadowOf(a).getNextStartedActivityForResult().intent, video);
        // The video is handled asynchronously, so the test waits for the button to appear.
        Host.await(() -> a.findViewById(R.id.tv_top_ok).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_top_ok).getVisibility());

        // Option 1 of the permission picker sets the friends-only label and, on the server,
        // dynamicPermissions "1".
        SendARActivityTest.choosePermission(a, 1);
        assertEquals("好友列表中的人可见", ((TextView) a.findViewById(R.id.tv_send_ar_publish)).getText().toString());

        ((EditText) a.findViewById(R.id.ed_publishedText)).setText("遛狗的傍晚");
        Host.click(a.findViewById(R.id.tv_top_ok));
        Host.await(a::isFinishing);
        assertTrue(a.isFinishing());
        // The newest post is the last row of dynamics.
        JsonObject post = server.table("dynamics").get(server.table("dynamics").size() - 1);
        assertEquals("0", post.get("dynamicType").getAsString());
        assertEquals("1001", post.get("userId").getAsString());
        // Uploads are stored in pick order: row 0 holds the photo's imageName, row 1 the video's
        // videoName.
        assertEquals(server.table("uploads").get(0).get("imageName").getAsString(), post.get("imageId").getAsString());
        assertEquals(server.table("uploads").get(1).get("videoName").getAsString(), post.get("videoId").getAsString());
        assertEquals("1", post.get("dynamicPermissions").getAsString());
        Host.assertShows(Host.start(MyArDynamicActivity.class, new Intent()), "遛狗的傍晚");
    }
}
