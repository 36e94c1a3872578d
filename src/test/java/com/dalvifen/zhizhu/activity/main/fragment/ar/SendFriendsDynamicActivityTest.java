package com.dalvifen.zhizhu.activity.main.fragment.ar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.SendARActivityTest;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SendFriendsDynamicActivityTest {
    @Test
    public void choosesWhoMaySeeThePostAndWaitsForAVideoBeforeSending() {
        Host.backend();
        SendFriendsDynamicActivity a = Host.start(SendFriendsDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendFriendsDynamicActivity.class));
        SendARActivityTest.choosePermission(a, 1);
        assertEquals("好友列表中的人可见", ((TextView) a.findViewById(R.id.tv_send_ar_publish)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_top_ok).getVisibility());
    }
}
