/*
 * Signs in as 1002 and finds, on the services tab, the first post row whose delete icon is
 * visible. It opens that post and deletes it from the post's own page. It then checks the success
 * toast, that service 1 is gone from the backend and that the post page finished.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.view.View;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeleteOwnServiceTest {
    @Test
    public void deletesMyServicePostFromItsPage() {
        BackendServer server = Host.backend();
        Host.signIn("1002");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        ServiceFragment tab = ServiceFragmentTest.servicesTab(main);
        View mine = null;
        // The loop has no bound and stops at the first laid-out row with a visible delete icon, so
        // one of the user's own posts must be among the rows on screen.
        for (int i = 0; mine == null; i++) {
            View row = tab.recyclerView.getChildAt(i);
            View delete = row.findViewById(R.id.delete_img);
            mine = delete != null && delete.getVisibility() == View.VISIBLE ? row : null;
        }
        mine.performClick();
        ServiceDynamicActivity detail = Host.next(main, ServiceDynamicActivity.class);
        detail.deleteBtn.performClick();
        Host.settle(300);
        // The confirmation is a popup; the settle above lets it show before its confirm button is
        // clicked.
        Host.clickInPopup(R.id.certain_tv);
        Host.settle(1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server no longer has service 1, the row that was opened.
        assertNull(server.row("services", "id", "1"));
        assertTrue(detail.isFinishing());
    }
}
