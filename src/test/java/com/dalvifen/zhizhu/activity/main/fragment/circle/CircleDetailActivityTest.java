/*
 * Tests CircleDetailActivity opened by circleId. Circle 31 is joined by a signed-in user who then
 * posts into it, and its second page lists hot topics. Circle 32 is opened by a guest, and circle
 * 99 is one the server lacks. Assertions read the activity's joinBtn, joinTv, circleAdd and vpMain
 * fields and the circleMembers and dynamics tables.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
    }

    private static CircleDetailActivity open(String circleId) {
        return Host.start(CircleDetailActivity.class, new Intent().putExtra("circleId", circleId));
    }

    @Test
    public void showsCircleJoinsItAndPostsIntoIt() {
        Host.signIn("1001");
        CircleDetailActivity a = open("31");
        Host.assertShows(a, "喵星人", "1人参与", "加入圈子", "橘猫晒太阳");
        // Before joining, the add button only shows a toast.
        a.circleAdd.performClick();
        assertEquals("需要先加入圈子，才能发布动态", ShadowToast.getTextOfLatestToast());

        // Joining turns the button into the joined state, raises the count from 1 to 2
        // participants and adds one circleMembers row.
        a.joinBtn.performClick();
        Host.settle(1000);
        assertEquals("已加入", a.joinBtn.getText().toString());
        assertEquals("2人参与", a.joinTv.getText().toString());
        assertEquals(1, server.rows("circleMembers", "userId", "1001").size());

        a.circleAdd.performClick();
        Activity send = Host.next(a, SendActivatActivity.class);
        ((EditText) send.findViewById(R.id.editText)).setText("我家猫也爱晒太阳");
        send.findViewById(R.id.tv_top_ok).performClick();
        Host.settle(1000);
        // Index 1 because circle 31 already had one post, so the new one is second.
        assertEquals("我家猫也爱晒太阳", server.rows("dynamics", "circleId", "31").get(1).get("dynamicDesc").getAsString());
    }

    @Test
    public void hotTopicsOfTheCircleAreListed() {
        CircleDetailActivity a = open("31");
        // Page 1 of vpMain holds the hot topics; false skips the page animation.
        a.vpMain.setCurrentItem(1, false);
        Host.settle(500);
        assertTrue(Host.texts(a).toString(), Host.texts(a).toString().contains("猫咪"));
    }

    @Test
    public void guestIsSentToLoginAndUnknownCircleIsRefused() {
        CircleDetailActivity a = open("32");
        a.joinBtn.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Circle 99 has no row, so opening it shows the not-found toast.
        open("99");
        assertEquals("圈子不存在", ShadowToast.getTextOfLatestToast());
    }
}
