/*
 * Tests the AR post composer, which takes a camera image and a video as two path extras.
 * choosePermission opens the visibility screen from the publish label, picks a row and delivers
 * the result under request code 1; other tests reuse it. The main test chooses row 2, publishes,
 * and expects one new file in the cache folder from video compression. It then expects a post
 * whose image and video ids match the two upload rows in order, with permission "2".
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.permission.SendPermissionActivity;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.lib.updater.utils.FileTool;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendARActivityTest {
    /** Picks a visibility row on the permission screen the composer opened and hands the answer back to it. */
    public static void choosePermission(Activity composer, int row) {
        // The publish label doubles as the entry point to the visibility screen.
        composer.findViewById(R.id.tv_send_ar_publish).performClick();
        SendPermissionActivity p = Host.next(composer, SendPermissionActivity.class);
        ((RecyclerView) p.findViewById(R.id.recycler_permission)).findViewHolderForAdapterPosition(row).itemView.performClick();
        p.findViewById(R.id.tv_send_permission_ok).performClick();
        assertTrue(p.isFinishing());
        // Request code 1 is the code the composer uses for this screen, so its onActivityResult
        // picks up the chosen visibility.
        shadowOf(composer).callOnActivityResult(1, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        Host.settle(100);
    }

    @Test
    public void composesACameraImageAndAVideoAndCompressesTheVideo() throws IOException {
        BackendServer server = Host.backend();
        Host.signIn("1001");
        // Every media source is reported as 10000 ms long, which gives the composer a duration to
        // read from the video without decoding it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        Context app = RuntimeEnvironment.getApplication();
        File cam = new File(app.getCacheDir(), "cam.jpg");
        // The video goes in the files directory rather than the cache, so the cache count below
        // changes only by the compressed output.
        File video = new File(app.getFilesDir(), "ar.mp4");
        Files.write(cam.toPath(), new byte[512]);
        Files.write(video.toPath(), new byte[4096]);
        SendARActivity a = Host.start(SendARActivity.class, new Intent(app, SendARActivity.class)
                .putExtra(SendARActivity.INTENT_KEY_CAM, cam.getPath()).putExtra(SendARActivity.INTENT_KEY_OTHER, video.getPath()));
        Host.assertShows(a, "发布动态");

        choosePermission(a, 2);
        // Row 2 is labelled as visible only to oneself and is stored as permission "2".
        assertEquals("仅自己可见", ((TextView) a.findViewById(R.id.tv_send_ar_publish)).getText().toString());

        int before = FileTool.getCacheFolder(a).list().length;
        a.findViewById(R.id.tv_top_ok).performClick();
        Host.settle(300);
        // Exactly one new cache file, the compressed video, must appear after tapping OK.
        assertEquals(before + 1, FileTool.getCacheFolder(a).list().length);
        Host.await(a::isFinishing);
        assertTrue(a.isFinishing());
        JsonObject post = server.table("dynamics").get(server.table("dynamics").size() - 1);
        // Uploads are recorded in order, so upload 0 holds the image and upload 1 holds the video.
        assertEquals(server.table("uploads").get(0).get("imageName").getAsString(), post.get("imageId").getAsString());
        assertEquals(server.table("uploads").get(1).get("videoName").getAsString(), post.get("videoId").getAsString());
        assertEquals("2", post.get("dynamicPermissions").getAsString());
    }
}
