/*
 * Tests the publish button of the category screen, opened as the services tab opens it for
 * category id 2. Its demand and service beans are built from the second serveClassify row. open
 * already taps the button, so each test must sign in, or stay a guest, before calling it. A
 * signed-in user with a full profile gets a choice popup whose service button opens the form with
 * type 1 and serveId 4. A profile with an empty birthday is sent to the profile editor with a
 * toast, and a guest is sent to login.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceMsgResult;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest {
    private ServiceDetailActivity detail;

    @Before
    public void setUp() {
        Host.backend();
    }

    /** The foster category as the services tab opens it: its demand and service beans from serviceList. */
    private void open() {
        Gson gson = new Gson();
        Intent i = new Intent().putExtra("title", "托儿所").putExtra("serviceId", 2);
        for (com.google.gson.JsonElement e : Host.server().table("serveClassify").get(1).getAsJsonArray("serveList")) {
            // Entries whose serveType is "0" become the serviceBean extra and all others become
            // demandBean; if two entries share a type, the later putExtra replaces the earlier
            // one.
            i.putExtra("0".equals(e.getAsJsonObject().get("serveType").getAsString()) ? "serviceBean" : "demandBean",
                    gson.fromJson(e, ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean.class));
        }
        detail = Host.start(ServiceDetailActivity.class, i.setClassName("com.dalvifen.zhizhu", ServiceDetailActivity.class.getName()));
        detail.findViewById(R.id.service_add).performClick();
        // Gives the popup or the newly started activity time to appear before tests look for it.
        Host.settle(300);
    }

    @Test
    public void signedInUserChoosesWhatToPublish() {
        Host.signIn("1001");
        open();
        Host.clickInPopup(R.id.service_btn);
        SendServiceActivity send = Host.next(detail, SendServiceActivity.class);
        assertEquals(1, send.getIntent().getIntExtra("type", -1));
        assertEquals("4", send.getIntent().getStringExtra("serveId"));
        // The form's title shows the service wording for type 1.
        assertEquals("发布服务", ((android.widget.TextView) send.findViewById(R.id.tv_top_title)).getText().toString());
    }

    @Test
    public void incompleteProfileOpensTheEditorFirst() {
        // Clearing the stored birthday before signing in makes the profile incomplete when the
        // publish button checks it.
        Host.server().row("users", "id", "1001").addProperty("birthday", "");
        Host.signIn("1001");
        open();
        assertEquals("完善信息需要必填头像、昵称、性别、生日", ShadowToast.getTextOfLatestToast());
        Host.next(detail, ModifyMessageActivity2.class);
    }

    @Test
    public void guestIsSentToLogin() {
        // No signIn here, so the tap runs as a guest.
        open();
        Host.next(detail, NewLoginActivity.class);
    }
}
