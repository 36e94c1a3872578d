/*
 * Drives the notice screen for signed-in user 1001 against the backend. It waits until a system
 * notice and exactly one pet notice are listed, then taps the system notice and checks that this
 * opens the personal verification detail with the finish flag set. It then leaves through the back
 * image and checks that both notices are marked read on the server.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.services.PersonIdenifyDetailActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.click;
import static com.dalvifen.zhizhu.host.Host.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotifyMsgActivityTest {
    @Test
    public void systemAndPetNoticesLeadToVerificationAndAreAllReadOnLeaving() {
        BackendServer server = Host.backend();
        Host.signIn("1001");
        NotifyMsgActivity screen = Host.start(NotifyMsgActivity.class, null);
        // Both lists load asynchronously, so the wait covers the system text and the pet adapter
        // count together before anything is asserted.
        await(() -> Host.texts(screen).contains("你的个人认证已通过审核") && screen.petAdapter.getCount() == 1);
        assertEquals("小橘想领养你的宠物", screen.petAdapter.getItem(0).getContent());
        screen.systemListView.performItemClick(screen.systemListView.getChildAt(0), 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonIdenifyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("finish", false));
        // Tapping marks notice 4 read through a separate request, so the await lets the server row
        // change before the assertion reads it.
        await(() -> "1".equals(field(server, "notices", "4", "isRead")));
        assertEquals("1", field(server, "notices", "4", "isRead"));
        click(screen.findViewById(R.id.return_img));
        await(screen::isFinishing);
        // Leaving the screen marks the remaining notice read, so after finishing both notice 4 and
        // notice 5 carry "1".
        assertEquals("1", field(server, "notices", "4", "isRead"));
        assertEquals("1", field(server, "notices", "5", "isRead"));
    }
}
