/*
 * Opens the new-fans notice list for user 1001 and taps follow on the first notice. It checks the
 * success toast, a new fans row from 1001 to 1003, notice 3 marked read on the server, and the
 * local CareNotify marked as following each other.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.view.View;
import android.widget.ListView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.model.CareNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.click;
import static com.dalvifen.zhizhu.host.Host.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FansMsgActivityTest {
    @Test
    public void newFanNoticeFollowsBack() {
        BackendServer server = Host.backend();
        Host.signIn("1001");
        FansMsgActivity screen = Host.start(FansMsgActivity.class, null);
        Host.assertShows(screen, "关注了你", "豆豆");
        // The follow button is looked up inside the first list row rather than on the whole
        // screen.
        View focus = ((ListView) screen.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.focusBtn);
        click(focus);
        Host.assertToast("关注成功");
        // Any fans row with master 1001 and slave 1003 passes, whatever other rows 1001 has.
        assertTrue(server.rows("fans", "userIdMaster", "1001").stream().anyMatch(f -> "1003".equals(f.get("userIdSlave").getAsString())));
        assertEquals("1", field(server, "notices", "3", "isRead"));
        assertEquals("1", DB.get().where(CareNotify.class).equalTo("id", 3).findFirst().getIsFollowEachOther());
    }
}
