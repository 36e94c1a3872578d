/*
 * Covers the publishing form for user 1001, opened with a type extra and a serveId extra. The
 * demand test routes the location choice through the address search screen by hand: it reads the
 * pending result intent, builds the search activity, clicks its only row and feeds that screen's
 * result back into the form. The media tests go through the picture button, a popup choice and the
 * gallery, then check that there was one upload and that the stored post names the file. A publish
 * with an empty serveId is refused, and it leaves the form open and the services table unchanged.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendServiceActivityTest {
    private SendServiceActivity send;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    /** The form as the category screen's publish popup opens it. */
    private void open(int type, String serveId) {
        // Type 0 is used for a demand and 1 for a service; the category screen's service button
        // passes 1.
        Intent i = new Intent().putExtra("type", type).putExtra("serveId", serveId);
        send = Host.start(SendServiceActivity.class, i.setClassName("com.dalvifen.zhizhu", SendServiceActivity.class.getName()));
    }

    private void publish(String text) {
        ((EditText) send.findViewById(R.id.editText)).setText(text);
        send.findViewById(R.id.tv_top_ok).performClick();
        // Success and refusal both end in a toast, so this waits for any toast and callers check
        // which one it was.
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private List<JsonObject> posts() {
        // Every post by 1001; tests take the last row as the one just published.
        return Host.server().rows("services", "userId", "1001");
    }

    @Test
    public void demandWithoutPlaceIsPublished() {
        open(0, "3");
        send.findViewById(R.id.rl_location).performClick();
        Host.settle(100);
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        // The search screen is built directly from the form's pending intent, so its result has to
        // be handed back to the form explicitly below.
        ActivityController<SearchAddressActivity> search = Robolectric.buildActivity(SearchAddressActivity.class, pick.intent).setup();
        Host.settle(500);
        ListView list = search.get().findViewById(R.id.listView);
        // The list holds a single row, and choosing it makes the form show the no-location label.
        assertEquals(1, list.getCount());
        list.getChildAt(0).performClick();
        // receiveResult delivers the search screen's result code and intent to the form, as a real
        // return from that screen would.
        shadowOf(send).receiveResult(pick.intent, shadowOf(search.get()).getResultCode(), shadowOf(search.get()).getResultIntent());
        // The built search activity is torn down so that it does not stay alive into later steps.
        search.pause().stop().destroy();
        assertEquals("不显示位置", ((TextView) send.findViewById(R.id.location_tv)).getText().toString());
        publish("出差三天，求寄养柯基");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isFinishing());
        JsonObject row = posts().get(posts().size() - 1);
        assertEquals("3", row.get("serveId").getAsString());
        assertEquals("出差三天，求寄养柯基", row.get("severContentDesc").getAsString());
    }

    /** Adds file through the form's picture button and the popup's choice, publishes desc, and returns the stored post. */
    private JsonObject pickAndPublish(int choice, File file, String desc) throws Exception {
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The pause keeps the picture tap from being ignored as too soon after an earlier tap.
        Thread.sleep(800);
        ((RecyclerView) send.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.imageView).performClick();
        Host.settle(100);
        // The choice id selects image or video in the popup that the picture tap opened.
        Host.clickInPopup(choice);
        Host.pickInGallery(send, shadowOf(send).getNextStartedActivityForResult().intent, file);
        publish(desc);
        // Exactly one upload row, so the file was sent once.
        assertEquals(1, Host.server().table("uploads").size());
        return posts().get(posts().size() - 1);
    }

    @Test
    public void serviceWithAPickedImageUploadsItFirst() throws Exception {
        open(1, "4");
        JsonObject row = pickAndPublish(R.id.image_layout, File.createTempFile("room", ".jpg"), "上门喂猫，按天计费");
        assertEquals("4", row.get("serveId").getAsString());
        // The stored image list puts a comma after each name, so a single picture ends in ".jpg,".
        assertTrue(row.get("imageName").getAsString().endsWith(".jpg,"));
    }

    @Test
    public void serviceWithAPickedVideoUploadsIt() throws Exception {
        open(1, "4");
        JsonObject row = pickAndPublish(R.id.video_layout, File.createTempFile("walk", ".mp4"), "遛狗视频，按次计费");
        assertTrue(row.get("videoName").getAsString().endsWith(".mp4"));
    }

    @Test
    public void refusedPublishKeepsTheForm() {
        // The size is taken before opening so that the count afterwards shows whether anything was
        // inserted.
        int before = Host.server().table("services").size();
        open(1, "");
        publish("没有类别的服务");
        // With an empty serveId, the reply says that the service category does not exist.
        assertEquals("服务类别不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());
        assertEquals(before, Host.server().table("services").size());
    }

    @Test
    public void addAddressOpensTheSearchForItsCity() {
        // The add-address screen shows the address passed to it and hands its city on to the
        // search screen.
        Intent i = new Intent().putExtra("address", "世纪大道100号").putExtra("city", "上海市");
        AddAddressActivity add = Host.start(AddAddressActivity.class, i.setClassName("com.dalvifen.zhizhu", AddAddressActivity.class.getName()));
        Host.assertShows(add, "世纪大道100号");
        add.findViewById(R.id.address_tv).performClick();
        assertEquals("上海市", Host.next(add, SearchAddressActivity.class).getIntent().getStringExtra("city"));
    }
}
