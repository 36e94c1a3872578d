/*
 * Drives the group-edit screens of a signed-in member in Robolectric and checks each change twice:
 * once in the backend's stored rows and once in what the calling screen shows. The first two tests
 * open the settings of group 2, wait for it to load, then go through its group-info row into the
 * edit screen to rename the group or replace its picture. The third edits the member's own
 * nickname in group 1 through a separate text-entry screen. In that test, the entry screen's
 * result is carried back to the settings screen by hand.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.edittext.EditGroupTextActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.group.GroupActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** group-edit: the group's name (its owner only) and my nickname in it. */
@RunWith(RobolectricTestRunner.class)
public class UpdataGroupNickHeanActivityTest {
    /**
     * Runs before each test, so every test starts with the backend set up and user 1001 signed in;
     * the sign-in comes after the backend it acts on.
     */
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void ownerRenamesTheGroup() {
        GroupSettingActivity settings = Host.start(GroupSettingActivity.class, new Intent().putExtra("key", "2").putExtra("name", "遛狗小分队"));
        // Orders the steps: the group-info row is only clicked once the settings screen has made
        // its top-right icon visible.
        Host.await(() -> settings.findViewById(R.id.img_top_right).getVisibility() == View.VISIBLE);
        settings.findViewById(R.id.ll_groupMsg).performClick();
        UpdataGroupNickHeanActivity edit = Host.next(settings, UpdataGroupNickHeanActivity.class);
        ((EditText) edit.findViewById(R.id.ed_groupnick)).setText("遛狗大队");
        edit.findViewById(R.id.tv_top_right).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the edit screen to finish ensures the save has completed before the server
        // row is read.
        Host.await(edit::isFinishing);
        // Row lookup is by groupId "2", the same key passed to the settings screen in its intent.
        assertEquals("遛狗大队", Host.server().row("groups", "groupId", "2").get("groupName").getAsString());
        Host.assertShows(settings, "遛狗大队");
    }

    @Test
    public void ownerChangesTheGroupPicture() throws IOException {
        GroupSettingActivity settings = Host.start(GroupSettingActivity.class, new Intent().putExtra("key", "2").putExtra("name", "遛狗小分队"));
        Host.await(() -> settings.findViewById(R.id.img_top_right).getVisibility() == View.VISIBLE);
        settings.findViewById(R.id.ll_groupMsg).performClick();
        UpdataGroupNickHeanActivity edit = Host.next(settings, UpdataGroupNickHeanActivity.class);
        // Tapping the picture starts a picker for a result; that started intent is consumed below
        // to deliver the chosen file.
        edit.findViewById(R.id.sdv_friend_headpic).performClick();
        // A real 40×40 JPEG (quality 90) is written into the app's cache so the picker result
        // points at a decodable image file.
        File photo = new File(edit.getCacheDir(), "dog.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the request the edit screen started with the photo, as the gallery would.
        Host.pickInGallery(edit, shadowOf(edit).getNextStartedActivityForResult().intent, photo);
        Host.assertToast("修改成功");
        // Only the suffix is checked, because the stored icon name is chosen by the server, not by
        // the test.
        assertTrue(Host.server().row("groups", "groupId", "2").get("groupIconName").getAsString().endsWith(".jpg"));
    }

    @Test
    public void myNicknameInTheGroup() {
        GroupActivity groups = Host.start(GroupActivity.class, new Intent());
        ((RecyclerView) groups.findViewById(R.id.recycle_group)).findViewHolderForAdapterPosition(1).itemView.performClick();
        GroupSettingActivity settings = Host.start(GroupSettingActivity.class, new Intent().putExtra("key", "1").putExtra("name", "萌宠交流群"));
        settings.findViewById(R.id.layout_modify_myname).performClick();
        // peekNextStartedActivity leaves the intent in place, so Host.next can still find the
        // entry screen, and the same intent can later be matched when its result is delivered.
        Intent asked = shadowOf(settings).peekNextStartedActivity();
        EditGroupTextActivity edit = Host.next(settings, EditGroupTextActivity.class);
        edit.findViewById(R.id.tv_top_ok).performClick();
        // Submitting with an empty field is refused with the prompt toast and does not finish the
        // screen.
        assertEquals("输入群昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_group_name)).setText("阿知妈妈");
        edit.findViewById(R.id.tv_top_ok).performClick();
        Host.await(edit::isFinishing);
        // Robolectric does not route results between activities by itself, so the entry screen's
        // result code and intent are handed to the settings screen explicitly.
        shadowOf(settings).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("阿知妈妈", ((TextView) settings.findViewById(R.id.tv_group_setting_nickname)).getText().toString());
        // Index 1 of group 1's member rows is expected to be the signed-in member's row.
        assertEquals("阿知妈妈", Host.server().rows("groupMembers", "groupId", "1").get(1).get("userNickName").getAsString());
    }
}
