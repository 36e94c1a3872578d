/*
 * Checks the message hub for user 1001. A chat sent by user 1002 appears in its conversation list
 * and opens a conversation with targetId 1002, and each of four notice rows opens its own list
 * screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivityTest;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {
    @Test
    public void leadsToTheNoticeListsAndTheConversations() {
        Host.backend();
        Host.signIn("1001");
        // The test connects as 1002 to send the message, then reconnects as 1001 so the hub lists
        // 1001's conversations.
        ChatActivityTest.connect("1002");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "1001", TextMessage.obtain("周末一起遛狗吗"));
        ChatActivityTest.connect("1001");
        MsgActivity hub = Host.start(MsgActivity.class, null);
        assertTrue(Host.texts(hub).stream().anyMatch(t -> t.contains("周末一起遛狗吗")));
        hub.listView.performItemClick(hub.listView.getChildAt(0), 0, 0);
        // The conversation is opened through a data URI, and its targetId query must be the
        // sender.
        assertEquals("1002", shadowOf(hub).getNextStartedActivity().getData().getQueryParameter("targetId"));
        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i, and each check removes the launch it reads.
        int[] rows = {R.id.comment_msg, R.id.like_msg, R.id.fans_msg, R.id.notify_msg};
        Class<?>[] screens = {CommentMsgActivity.class, LikeMsgActivity.class, FansMsgActivity.class, NotifyMsgActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(hub.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
