/*
 * Walks through creating a group as user 1001: from the group list into the creation screen, an
 * attempt without a name, picking one friend, naming the group and submitting. It then checks the
 * stored group's owner and member count on the server. It also checks that the refused first
 * attempt stored nothing.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group.create;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.group.GroupActivity;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void pickFriendsAndNameTheGroup() {
        Host.signIn("1001");
        GroupActivity groups = Host.start(GroupActivity.class, new Intent());
        RecyclerView list = groups.findViewById(R.id.recycle_group);
        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        CreateGroupActivity create = Host.next(groups, CreateGroupActivity.class);
        Host.assertShows(create, "小橘");
        // Submitting before any name is typed is refused with the enter-a-name toast.
        create.findViewById(R.id.tv_top_ok).performClick();
        assertEquals("请输入群聊名称", ShadowToast.getTextOfLatestToast());
        RecyclerView friends = create.findViewById(R.id.recycle_create_group);
        // Tapping the check mark of the first friend selects that friend, and the member count
        // text updates to one member.
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_friend_ismark).performClick();
        Host.assertShows(create, "1个群成员");
        ((EditText) create.findViewById(R.id.et_create_group)).setText("猫咪俱乐部");
        create.findViewById(R.id.tv_top_ok).performClick();
        // The screen finishes only on success; the success toast is read after that.
        Host.await(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject group = Host.server().row("groups", "groupName", "猫咪俱乐部");
        assertEquals("1001", group.get("groupOwnerId").getAsString());
        // Two member rows: the one picked friend plus the owner 1001.
        assertEquals(2, Host.server().rows("groupMembers", "groupId", group.get("groupId").getAsString()).size());
        // No group with an empty name exists, showing the refused first submit created nothing.
        assertNull(Host.server().row("groups", "groupName", ""));
    }
}
