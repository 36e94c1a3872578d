/*
 * Lists user 1001's posts, opens one and deletes it by long press. It checks the detail intent
 * that is launched and that the backend's dynamics table no longer has the row.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ardynamic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.ActivatDetailActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyArDynamicActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void listsMyPostsOpensOneAndDeletesOne() {
        Host.signIn("1001");
        MyArDynamicActivity mine = Host.start(MyArDynamicActivity.class, new Intent());
        Host.assertShows(mine, "周末带狗狗去公园", "阿知");
        RecyclerView list = mine.findViewById(R.id.recycler_mine);
        // The row at position 1 opens the detail with id "1"; the same row is then deleted below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(ActivatDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
        // A long press shows an AlertDialog, and its positive button confirms the delete. After
        // that the post text is gone from the screen and dynamics row 1 no longer exists on the
        // server.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.assertGone(mine, "周末带狗狗去公园");
        assertNull(Host.server().row("dynamics", "id", "1"));
    }
}
