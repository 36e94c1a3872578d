/*
 * Tests adding a member to group 2 from its settings screen as user 1001. Confirming with nobody
 * chosen keeps the screen open and leaves the group at one member. Choosing the first friend and
 * then confirming adds user 1002 and closes the screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AddGroupUserActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void addsAFriendAndRefusesAnEmptyChoice() {
        Host.signIn("1001");
        GroupSettingActivity settings = Host.start(GroupSettingActivity.class, new Intent().putExtra("key", "2").putExtra("name", "遛狗小分队"));
        RecyclerView members = settings.findViewById(R.id.recycler_group_setting);
        ((ViewGroup) members.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        AddGroupUserActivity add = Host.next(settings, AddGroupUserActivity.class);
        Host.assertShows(add, "小橘");
        add.findViewById(R.id.tv_top_right).performClick();
        Host.settle(1000);
        // An empty choice is refused: the screen does not finish, and groupMembers still holds
        // only one row for group 2.
        assertFalse(add.isFinishing());
        assertEquals(1, Host.server().rows("groupMembers", "groupId", "2").size());
        RecyclerView friends = add.findViewById(R.id.rv_groupUserList);
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_checkGroupUser).performClick();
        add.findViewById(R.id.tv_top_right).performClick();
        Host.await(add::isFinishing);
        // The new member is appended after the existing one, at index 1, and the screen closes.
        assertEquals("1002", Host.server().rows("groupMembers", "groupId", "2").get(1).get("userId").getAsString());
    }
}
