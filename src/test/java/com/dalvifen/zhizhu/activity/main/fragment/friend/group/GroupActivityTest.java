/*
 * Checks that the signed-in user's group list shows its headings and both groups. Tapping the
 * first group opens a group chat titled with that group's name and showing the top-right icon,
 * which a group chat is expected to show.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivityTest;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    @Before
    public void setUp() {
        // No sign-in here; the test passes user 1001 to ChatActivityTest.home instead.
        Host.backend();
    }

    @Test
    public void listsMyGroupsAndOpensOne() {
        ChatActivityTest.home("1001");
        GroupActivity groups = Host.start(GroupActivity.class, new Intent());
        Host.assertShows(groups, "我的群聊", "发起群聊", "萌宠交流群", "遛狗小分队");
        RecyclerView list = groups.findViewById(R.id.recycle_group);
        // Position 0 is the row whose first child opens group creation (see
        // CreateGroupActivityTest), so the first group sits at position 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ChatActivity chat = ChatActivityTest.conversation(groups);
        assertEquals("萌宠交流群", ((TextView) chat.findViewById(R.id.title_tv)).getText().toString());
        // The top-right icon is expected to be visible in a group chat.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.img_top_ok).getVisibility());
    }
}
