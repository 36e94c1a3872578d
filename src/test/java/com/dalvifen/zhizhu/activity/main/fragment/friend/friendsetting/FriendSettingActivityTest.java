/*
 * Exercises the friend-settings screen of user 1001 against the backend. The open helper hands the
 * screen its friend's relation record the way its caller does: as a sticky event, plus the
 * friend's id in the intent. The tests keep the JsonObject taken from the server's friends table
 * and read it again after each action, expecting the server's writes to show in that same object.
 * The tests cover toggling visibility, editing the remark and phone, blocking, the no-request case
 * when a flag is already set, and refusal for a non-friend.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.friendsetting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.settingfrienfdesc.SettingFriendDescActivity;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserRelationResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FriendSettingActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    /** Opens the settings of a friend as its opener does: the friend's id in "key", the relation record as a sticky event. */
    private static FriendSettingActivity open(String friendId, JsonObject relation) {
        // Gson turns the row into the bean type the screen expects; posting it sticky before the
        // screen starts lets EventBus deliver it when the screen registers.
        Constants.EventBusManager.get().postSticky(new Gson().fromJson(relation, UserRelationResult.ResultBeanBean.DataListBean.class));
        return Host.start(FriendSettingActivity.class, new Intent().putExtra("key", friendId));
    }

    @Test
    public void visibilityRemarkAndBlock() {
        // Friends row 1 is the relation to 1002, the id passed to open.
        JsonObject relation = Host.server().row("friends", "id", "1");
        FriendSettingActivity settings = open("1002", relation);
        settings.findViewById(R.id.sc_noSeeHe).performClick();
        // Any toast at all marks the end of the request; its text is compared next.
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Toggling the switch is expected to store "1" in the relation's seeFlagOne.
        assertEquals("1", relation.get("seeFlagOne").getAsString());
        settings.findViewById(R.id.ll_setting).performClick();
        SettingFriendDescActivity desc = Host.next(settings, SettingFriendDescActivity.class);
        ((EditText) desc.findViewById(R.id.ed_descName)).setText("橘子");
        ((EditText) desc.findViewById(R.id.ed_phone)).setText("13800000002");
        desc.findViewById(R.id.tv_setting_friend_submit).performClick();
        Host.await(desc::isFinishing);
        assertEquals("橘子", relation.get("userRemark").getAsString());
        assertEquals("13800000002", relation.get("userPhone").getAsString());
        settings.findViewById(R.id.ll_shielding).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.assertToast("拉黑成功");
        assertEquals("1", relation.get("relationStatus").getAsString());
    }

    @Test
    public void openingWithAFlagAlreadySetSendsNothing() {
        JsonObject relation = Host.server().row("friends", "id", "1");
        // Setting the flag before opening means the switch starts already on; with no toast
        // afterward, the test concludes that initialising the switch sent no request.
        relation.addProperty("seeFlagOne", "1");
        open("1002", relation);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOfSomeoneNotAFriendAreRefused() {
        // deepCopy keeps the server's own row untouched while the copy is rewritten to point at
        // 1009, who is not a friend of 1001.
        JsonObject stranger = Host.server().row("friends", "id", "1").deepCopy();
        stranger.addProperty("userIdSlave", "1009");
        FriendSettingActivity settings = open("1009", stranger);
        settings.findViewById(R.id.sc_noSeeMe).performClick();
        // The server refuses the change with the not-a-friend toast.
        Host.assertToast("对方不是您的好友");
    }
}
