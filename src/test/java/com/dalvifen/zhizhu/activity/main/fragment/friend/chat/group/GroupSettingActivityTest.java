/*
 * Tests the group settings screen reached from a group chat. Messages are set up by signing in as
 * 1002 through ChatActivityTest.home, sending through RongIMClient, and then signing in as 1001.
 * Groups are opened from GroupActivity, and the conversation intent is resolved by
 * ChatActivityTest.conversation. One test covers members, a do-not-disturb switch that persists
 * and message history; the other covers dissolving an owned group and being refused for a group
 * the user does not own.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivityTest;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.groupmessage.GroupMessageRecordActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.group.GroupActivity;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.popup.GroupSettingPop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest {
    /**
     * Only the backend is set up here, because each test signs in through ChatActivityTest.home.
     */
    @Before
    public void setUp() {
        Host.backend();
    }

    /** The chat of a group opened from my group list (row 1 or 2). */
    private static ChatActivity chat(int row) {
        GroupActivity groups = Host.start(GroupActivity.class, new Intent());
        ((RecyclerView) groups.findViewById(R.id.recycle_group)).findViewHolderForAdapterPosition(row).itemView.performClick();
        return ChatActivityTest.conversation(groups);
    }

    private static GroupSettingActivity settings(ChatActivity chat) {
        // The top-right icon of a group chat opens that group's settings.
        chat.findViewById(R.id.img_top_ok).performClick();
        return Host.next(chat, GroupSettingActivity.class);
    }

    @Test
    public void membersDoNotDisturbAndHistory() {
        ChatActivityTest.home("1002");
        // Sent while 1002 is signed in, so when 1001 later opens group 1 the message shows with
        // its sender's name.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, "1", TextMessage.obtain("大家好"));
        ChatActivityTest.home("1001");
        ChatActivity chat = chat(1);
        Host.assertShows(chat, "小橘: 大家好");
        GroupSettingActivity settings = settings(chat);
        Host.assertShows(settings, "萌宠交流群", "2", "橘子", "阿知");
        settings.findViewById(R.id.switvh_do_not_distrb).performClick();
        // A second settings screen for the same group, started directly, must show the switch on,
        // so the setting is kept beyond the first screen.
        GroupSettingActivity again = Host.start(GroupSettingActivity.class, new Intent().putExtra("key", "1").putExtra("name", "萌宠交流群"));
        assertTrue(((CompoundButton) again.findViewById(R.id.switvh_do_not_distrb)).isChecked());
        // History is opened from the first settings screen, which is still open at this point.
        settings.findViewById(R.id.ll_groupmessagerecord).performClick();
        GroupMessageRecordActivity history = Host.next(settings, GroupMessageRecordActivity.class);
        Host.assertShows(history, "聊天记录", "小橘: 大家好");
    }

    @Test
    public void onlyTheOwnerDissolvesTheGroup() {
        ChatActivityTest.home("1001");
        ChatActivity chat = chat(2);
        GroupSettingActivity settings = settings(chat);
        // The menu icon appears only after the screen has loaded and found that 1001 owns group 2,
        // so the test waits for it.
        Host.await(() -> settings.findViewById(R.id.img_top_right).getVisibility() == View.VISIBLE);
        settings.findViewById(R.id.img_top_right).performClick();
        PopupWindow menu = Host.popup();
        menu.getContentView().findViewById(R.id.tv_dissolution).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(settings::isFinishing);
        assertEquals("该群已解散", ShadowToast.getTextOfLatestToast());
        // Dissolving closes both the settings screen and the chat behind it, and it removes the
        // group row from the server.
        assertTrue(chat.isFinishing());
        assertNull(Host.server().row("groups", "groupId", "2"));
        // A GroupSettingPop is built directly for group 1, which 1001 does not own. Its dissolve
        // call must be refused with a toast, and group 1's row must be kept.
        GroupSettingPop notMine = new GroupSettingPop(settings);
        notMine.setGroupId("1");
        notMine.dissolutionGroup();
        Host.assertToast("只有群主可以操作");
        assertNotNull(Host.server().row("groups", "groupId", "1"));
    }
}
