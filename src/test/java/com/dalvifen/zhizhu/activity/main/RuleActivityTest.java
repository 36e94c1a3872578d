/*
 * Tests the join buttons of RuleActivity and ImageRuleActivity. For RuleActivity the target
 * depends on the user: a guest goes to NewLoginActivity, a user without a birthday goes to
 * ModifyMessageActivity2 with a toast, and a complete profile goes to SendActivatActivity with
 * dynamicType "0". For ImageRuleActivity the jumpPathType extra decides: 8 opens topic 117 and 10
 * hides the button. The join helper clicks a view and returns the intent it started.
 */
package com.dalvifen.zhizhu.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.ImageRuleActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** rules-pages: the rules screens; "join" sends a guest to login, an incomplete profile to editing, a user to posting. */
@RunWith(RobolectricTestRunner.class)
public class RuleActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    private static Intent join(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void joinGoesToLoginProfileOrPosting() {
        RuleActivity guest = Host.start(RuleActivity.class, null);
        Host.assertShows(guest, "活动规则");
        assertEquals(NewLoginActivity.class.getName(), join(guest, R.id.join_btn).getComponent().getClassName());

        // Removing birthday from the server row before sign-in leaves user 1001 with an incomplete
        // profile.
        Host.server().row("users", "id", "1001").remove("birthday");
        Host.signIn("1001");
        RuleActivity noBirthday = Host.start(RuleActivity.class, null);
        assertEquals(ModifyMessageActivity2.class.getName(), join(noBirthday, R.id.join_btn).getComponent().getClassName());
        assertEquals("完善信息需要必填头像、昵称、性别、生日", ShadowToast.getTextOfLatestToast());

        // User 1002 keeps a complete profile, so join leads straight to posting.
        Host.signIn("1002");
        Intent post = join(Host.start(RuleActivity.class, null), R.id.join_btn);
        assertEquals(SendActivatActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("0", post.getStringExtra("dynamicType"));
    }

    @Test
    public void imageRulesOpenTheirTopicOrHideJoin() {
        // jumpPathType is an int extra; with 8 the join view must open TopicDynamicActivity for
        // topicId 117.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRuleActivity.class).putExtra("jumpPathType", 8);
        Intent topic = join(Host.start(ImageRuleActivity.class, intent), R.id.join_tv);
        assertEquals(TopicDynamicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("117", topic.getStringExtra("topicId"));
        // putExtra overwrites the 8 on the same intent with 10, and that page must hide join_tv.
        ImageRuleActivity donation = Host.start(ImageRuleActivity.class, intent.putExtra("jumpPathType", 10));
        assertEquals(View.GONE, donation.findViewById(R.id.join_tv).getVisibility());
    }
}
