/*
 * Checks two feedback screens that use the same view ids. DeedbackActivity refuses empty text,
 * then sends the text to the backend's feedbacks table and finishes. ChatDeedbackActivity refuses
 * empty text, then only shows a thank-you toast and finishes after a delay.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about;

import android.content.Intent;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeedbackActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        DeedbackActivity feedback = Host.start(DeedbackActivity.class, new Intent());
        feedback.findViewById(R.id.tv_feedback).performClick();
        assertEquals("请填写反馈意见后再提交", ShadowToast.getTextOfLatestToast());
        // Time is advanced after the refused tap, before text is entered and submitted again.
        Host.settle(50);
        ((EditText) feedback.findViewById(R.id.ed_feedbcak)).setText("希望增加猫咪专区");
        feedback.findViewById(R.id.tv_feedback).performClick();
        Host.await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first feedbacks row for user 1001 must hold the sent text.
        assertEquals("希望增加猫咪专区", Host.server().rows("feedbacks", "userId", "1001").get(0).get("feedbackContent").getAsString());
    }

    @Test
    public void reportIsOnlyConfirmed() {
        ChatDeedbackActivity report = Host.start(ChatDeedbackActivity.class, new Intent());
        report.findViewById(R.id.tv_feedback).performClick();
        assertEquals("请填写举报内容后再提交", ShadowToast.getTextOfLatestToast());
        Host.settle(50);
        ((EditText) report.findViewById(R.id.ed_feedbcak)).setText("对方发送广告");
        report.findViewById(R.id.tv_feedback).performClick();
        assertEquals("感谢您的反馈，我们将尽快核实相关问题", ShadowToast.getTextOfLatestToast());
        // The report screen stays open right after the toast and has finished only after
        // settle(1500), so its finish is delayed. No backend row is checked for reports.
        assertFalse(report.isFinishing());
        Host.settle(1500);
        assertTrue(report.isFinishing());
    }
}
