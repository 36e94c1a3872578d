/*
 * Tests ReportActivity opened by user 1001 with extras userId 1003 and dynamicId 3. Filled-in text
 * is sent as a report and the screen closes. Empty text is refused with a toast and no report is
 * stored.
 */
package com.dalvifen.zhizhu.activity.main;

import android.content.Intent;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private BackendServer server;
    private ReportActivity a;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        // userId names the reported author, stored as byUserId; the reporter is the signed-in
        // 1001.
        intent.putExtra("userId", "1003");
        intent.putExtra("dynamicId", "3");
        a = Host.start(ReportActivity.class, intent);
    }

    @Test
    public void sendsTheReport() {
        ((EditText) a.findViewById(R.id.ed_feedbcak)).setText("虐待动物");
        a.findViewById(R.id.tv_feedback).performClick();
        // 3000 ms lets the request finish and the activity close itself.
        Host.settle(3000);
        assertEquals("虐待动物", server.rows("reports", "dynamicId", "3").get(0).get("reportContent").getAsString());
        assertEquals("1003", server.rows("reports", "userId", "1001").get(0).get("byUserId").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyReportIsNotSent() {
        a.findViewById(R.id.tv_feedback).performClick();
        Host.settle(300);
        assertEquals("请填写举报内容后再提交", ShadowToast.getTextOfLatestToast());
        // The reports table must stay empty, so the empty-text check runs before anything is sent.
        assertTrue(server.table("reports").isEmpty());
    }
}
