/*
 * Covers user 1001's policy list, one policy's details and entering an inviter's code for it. The
 * list shows a still-covered and an expired policy. The first policy's detail screen shows its
 * version, number, period, price and pet breed, plus the invite-code entry. The code screen
 * refuses codes that are not eight characters, then stores the invite and a rebate for the
 * inviter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;

/** my-policies, policy-invite-code: my policies, one policy's details, and the inviter's code entered for it. */
@RunWith(RobolectricTestRunner.class)
public class MyIsrcOrderActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void myPoliciesListOpensTheirDetails() {
        MyIsrcOrderActivity list = Host.start(MyIsrcOrderActivity.class, null);

        // Both a covered and an expired policy must appear, each with its pet's name.
        Host.assertShows(list, "宠朕保(基础版)", "宠物昵称：煤球", "已保障", "宠物昵称：旺财", "已失效");
        click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        IsrcInfoActivity info = Host.next(list, IsrcInfoActivity.class);
        Host.assertShows(info, "基础版", "CZB2026030100001", "2026-03-02 至 2027-03-01");
        assertEquals("199.00元", info.isrcInfoBasisText5.getText().toString());
        assertEquals("英国短毛猫", info.isrcInfoPetText3.getText().toString());
        // The invite-code entry is visible for this policy.
        assertEquals(View.VISIBLE, info.isrc_info_code.getVisibility());

        // The search button opens the lookup of another person's policy.
        click(list.search_btn);
        Host.assertShows(Host.next(list, OtherIsrcActivity.class), "查询他人保单");
    }

    @Test
    public void anEightCharacterCodeRecordsTheInviterAndHisRebate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IsrcInfoActivity.class).putExtra("insurNo", "CZB2026030100001");
        IsrcInfoActivity info = Host.start(IsrcInfoActivity.class, intent);
        click(info.isrc_info_code);
        InvitationCodeActivity code = Host.next(info, InvitationCodeActivity.class);
        EditText edit = code.findViewById(R.id.isrc_invcode_edit);
        // A six-character code is refused with the eight-character toast.
        edit.setText("zz8810");
        click(code.submitBtn);
        Host.settle(1000);
        assertEquals("邀请码为8位", ShadowToast.getTextOfLatestToast());

        edit.setText("zz881004");
        // Each character shows in its own box; index 7, the eighth box, holds the code's last
        // character "4".
        assertEquals("4", code.textViews.get(7).getText().toString());
        click(code.submitBtn);
        Host.await(code::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The policy is marked invited once the code is accepted.
        assertEquals("1", Host.server().row("insurPolicies", "insurNo", "CZB2026030100001").get("isInvite").getAsString());
        List<JsonObject> rebates = Host.server().rows("insurRebates", "rabateUserId", "1004");
        assertEquals(1, rebates.size());
        // One rebate row for the inviter; its 35.82 matches 18% of the 199.00 price shown for this
        // policy (199 × 0.18 = 35.82), compared within 0.001.
        assertEquals(35.82, rebates.get(0).get("rabateAmt").getAsDouble(), 0.001);
    }
}
