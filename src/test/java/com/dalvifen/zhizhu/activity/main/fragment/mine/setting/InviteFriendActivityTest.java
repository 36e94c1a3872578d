/*
 * Shows user 1001's invite screen: the invite count, the code 13800000001, and the invited user
 * with a time. It then checks that the copy button puts that same code on the clipboard.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting;

import android.content.ClipboardManager;
import android.content.Context;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {
    @Test
    public void showsMyCodeAndThePeopleIInvited() {
        Host.backend();
        Host.signIn("1001");
        InviteFriendActivity screen = Host.start(InviteFriendActivity.class, null);
        Host.assertShows(screen, "已成功邀请 1人", "13800000001", "豆豆", "2024-04-01 12:00:00");
        // The clipboard is read through the system service, and its first item must hold the code
        // shown on screen.
        click(screen.findViewById(R.id.copy_img));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
