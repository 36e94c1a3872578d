/*
 * Checks the rebate records screen from the insurance home. A guest is sent to login; once signed
 * in as 1001, the screen lists an invitee's upgraded policy and its rebate. Tapping the record
 * opens that invitee's card, and the title's right button opens the rules text.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** insurance-rebates: the rebates my invitees' policies brought me, and the rules. */
@RunWith(RobolectricTestRunner.class)
public class IsrcShareActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void rebateRecordsAndRulesNeedLogin() {
        InsuranceActivity home = Host.start(InsuranceActivity.class, null);
        click(home.findViewById(R.id.title_share_data));
        // Without sign-in the records button only starts the login screen.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Host.signIn("1001");
        click(home.findViewById(R.id.title_share_data));
        IsrcShareActivity records = Host.next(home, IsrcShareActivity.class);
        // The record shows the invitee, the policy version and number, and the rebate amount.
        Host.assertShows(records, "邀请记录", "升级版", "小橘", "CZB2026051200003", "53.82");
        click(records.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent card = shadowOf(records).getNextStartedActivity();
        assertEquals(FriendBusinessCardActivity2.class.getName(), card.getComponent().getClassName());
        // The card is opened for the invitee's id, 1002.
        assertEquals("1002", card.getStringExtra("userId"));

        click(records.titleRight);
        IsrcShareRuleActivity rules = Host.next(records, IsrcShareRuleActivity.class);
        Host.assertShows(rules, "分享规则说明");
        // The rules text must state the 18% rate.
        assertTrue(rules.textView.getText().toString().contains("可获得18%的推广费"));
    }
}
