/*
 * Drives the post composer end to end against the backend. It covers a video reached from the main
 * screen, a text-only post after a cancelled pick, and two images posted inside a topic. Each test
 * checks the newest dynamics row. pick stands in for the media picker by writing real files and
 * delivering them as a CHOOSE_REQUEST result, and tapAddTile opens the picker from the first grid
 * cell. The video test then switches the main screen to the recommend feed to see the new post
 * listed.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivityTest;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendActivatActivityTest {
    /**
     * Each test reads back the rows its post wrote from this server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
    }

    /** Answers the picker the screen opened as PictureSelector does, with real files of the given size. */
    static void pick(Activity a, int bytes, String... names) throws IOException {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String name : names) {
            // The files are written to the app's cache directory, so the paths handed to the
            // screen point at files that exist.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // A zero-filled array of the requested length gives each file exactly that size; for
            // example, 2 * 1024 * 1024 makes a 2,097,152-byte video.
            Files.write(file.toPath(), new byte[bytes]);
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            // The plain path and the Android Q path are set to the same file, so either field the
            // screen reads resolves to it.
            m.setAndroidQToPath(file.getPath());
            media.add(m);
        }
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
        // RESULT_OK with the selection list under EXTRA_RESULT_SELECTION is the shape of result
        // the screen treats as a completed pick.
        shadowOf(a).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, data);
        Host.settle(300);
    }

    private static void tapAddTile(Activity a) {
        ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.imageView).performClick();
        Host.settle(300);
    }

    private JsonObject lastPost() {
        // Rows are appended, so the last element is the post the test just made.
        List<JsonObject> posts = server.table("dynamics");
        return posts.get(posts.size() - 1);
    }

    @Test
    public void postsACompressedVideoThatThenShowsInTheFeed() throws IOException {
        MainActivity main = Host.start(MainActivity.class, new Intent());
        // The send button on the main screen opens the composer, which Host.next captures.
        main.findViewById(R.id.send_image).performClick();
        SendActivatActivity a = Host.next(main, SendActivatActivity.class);
        ((EditText) a.findViewById(R.id.editText)).setText("豆豆游泳");
        tapAddTile(a);
        pick(a, 2 * 1024 * 1024, "swim.mp4");
        a.findViewById(R.id.tv_top_ok).performClick();
        // Posting finishes only after the upload completes, so the test waits for the finish
        // before reading the table.
        Host.await(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("豆豆游泳", lastPost().get("dynamicDesc").getAsString());
        assertEquals("1001", lastPost().get("userId").getAsString());
        // Only the suffix is checked, because the stored video name is generated while the
        // extension is kept.
        assertTrue(lastPost().get("videoName").getAsString().endsWith(".mp4"));

        // Switching to the recommend tab reloads the feed, which must now include the new post's
        // text.
        main.findViewById(R.id.recommend_layout).performClick();
        Host.settle(1000);
        Host.assertShows(main, "豆豆游泳");
    }

    @Test
    public void aCancelledPickStillPostsTheText() {
        // Type "3" is the same value the topic screen passes, which makes the image chooser appear
        // in a popup here.
        SendActivatActivity a = Host.start(SendActivatActivity.class, new Intent().putExtra("dynamicType", "3"));
        tapAddTile(a);
        Host.clickInPopup(R.id.image_layout);
        // A cancelled pick comes with null data, and the composer must survive it and still post
        // the typed text.
        shadowOf(a).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_CANCELED, null);
        ((EditText) a.findViewById(R.id.editText)).setText("只有文字");
        a.findViewById(R.id.tv_top_ok).performClick();
        Host.await(a::isFinishing);
        assertEquals("只有文字", lastPost().get("dynamicDesc").getAsString());
    }

    @Test
    public void postsImagesIntoATopic() throws IOException {
        TopicDynamicActivity topic = TopicDynamicActivityTest.open("1", "萌宠日常");
        topic.findViewById(R.id.join_img).performClick();
        SendActivatActivity a = Host.next(topic, SendActivatActivity.class);
        tapAddTile(a);
        Host.clickInPopup(R.id.image_layout);
        pick(a, 1024, "a.jpg", "b.jpg");
        // There are three grid items: the two picked images plus the add tile, which stays after a
        // pick.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        a.findViewById(R.id.tv_top_ok).performClick();
        Host.await(a::isFinishing);
        assertTrue(a.isFinishing());
        // No text was typed, so the post carries the composer's default description.
        assertEquals("分享动态", lastPost().get("dynamicDesc").getAsString());
        // The topic id "1" used to open the topic becomes the post's label id.
        assertEquals("1", lastPost().get("labelIds").getAsString());
        assertEquals("3", lastPost().get("dynamicType").getAsString());
        // Image names are stored comma-separated, so two picked images split into two names.
        assertEquals(2, lastPost().get("imageName").getAsString().split(",").length);
    }
}
