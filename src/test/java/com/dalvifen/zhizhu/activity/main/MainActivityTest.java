/*
 * Tests MainActivity's four-tab shell. Tab clicks move mainPresenter.viewPager. The mine tab sends
 * a guest to NewLoginActivity and shows a signed-in user, whose unread badge adds server notices
 * to IM unread counts. An AR.Share event on the event bus must mark score task 11 complete on the
 * server. The settings drawer's rows start their screens, and logout clears the token and reopens
 * the shell for a guest, whose drawer then stays closed under an edge swipe.
 */
package com.dalvifen.zhizhu.activity.main;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.ar.AR;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivityTest;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.InviteFriendActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about.AboutActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.account.AccountActivity;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * home-tabs: the four-tab shell; the mine tab sends a guest to login and shows a signed-in user with the IM unread count;
 * its settings drawer opens the settings screens and logs out; a Unity share to WeChat completes score task 11.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Tabs are addressed by child index; index 3 is the tab that leads to login or to the user's
     * profile.
     */
    private static ViewGroup tabs(MainActivity a) {
        return a.findViewById(R.id.alphaIndicator);
    }

    @Test
    public void guestSwitchesTabsAndIsSentToLoginFromMine() {
        MainActivity a = Host.start(MainActivity.class, null);
        Host.assertShows(a, "首页", "圈子", "服务", "我的");
        tabs(a).getChildAt(2).performClick();
        assertEquals(2, a.mainPresenter.viewPager.getCurrentItem());
        tabs(a).getChildAt(1).performClick();
        assertEquals(1, a.mainPresenter.viewPager.getCurrentItem());
        tabs(a).getChildAt(3).performClick();
        // A guest on the mine tab causes two starts in order, NewLoginActivity then a fresh
        // MainActivity, and the current shell finishes.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void signedInUserSeesMineTabWithImUnreadCount() {
        // The IM client is first connected as 1002 so a private message to 1001 is waiting before
        // 1001 signs in.
        ChatActivityTest.connect("1002");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "1001", TextMessage.obtain("在吗"));
        Host.signIn("1001");
        MainActivity a = Host.start(MainActivity.class, null);
        // Starting the shell must reconnect the IM client as the signed-in user.
        assertEquals("1001", RongIMClient.getInstance().getCurrentUserId());
        tabs(a).getChildAt(3).performClick();
        Host.assertShows(a, "阿知");
        assertEquals(3, a.mainPresenter.viewPager.getCurrentItem());
        // The badge is the IM unread count summed over all conversations plus the unread server
        // notices (isRead "0"); for example, 2 notices and 1 message give "3".
        int im = RongIMClient.getInstance().getConversationList().stream().mapToInt(Conversation::getUnreadMessageCount).sum();
        assertTrue(im >= 1);
        long notices = Host.server().rows("notices", "userIdSlave", "1001").stream().filter(n -> "0".equals(n.get("isRead").getAsString())).count();
        String expected = String.valueOf(notices + im);
        TextView unread = a.findViewById(R.id.notify_icon);
        // The count is shown asynchronously, so the test waits for the text before checking
        // visibility.
        await(() -> expected.equals(unread.getText().toString()));
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals(expected, unread.getText().toString());
    }

    @Test
    public void unityShareToWeChatCompletesScoreTask11() {
        Host.signIn("1001");
        Host.start(MainActivity.class, null);
        Constants.EventBusManager.get().post(new AR.Share());
        // Finds user 1001's task row with taskId 11; it stays null until the share has been
        // reported.
        Supplier<JsonObject> task = () -> Host.server().rows("tasks", "userId", "1001").stream()
                .filter(t -> "11".equals(t.get("taskId").getAsString())).findFirst().orElse(null);
        await(() -> task.get() != null);
        assertEquals("1", task.get().get("isComplete").getAsString());
    }

    @Test
    public void settingsDrawerOpensItsScreensAndLogsOut() {
        Host.signIn("1001");
        MainActivity a = Host.start(MainActivity.class, null);
        tabs(a).getChildAt(3).performClick();
        Host.click(a.findViewById(R.id.setting_btn));
        Host.assertShows(a, "账号与安全", "邀请好友", "关于我们", "退出登录");
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        int[] rows = {R.id.drawer_account, R.id.drawer_invite, R.id.drawer_about};
        Class<?>[] screens = {AccountActivity.class, InviteFriendActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Host.click(a.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        Host.click(a.findViewById(R.id.drawer_logout));
        assertFalse(Constants.UserManager.isLogin());
        // The local logout is immediate, but the token disappears from the server row only later,
        // hence the wait.
        await(() -> !Host.server().row("users", "id", "1001").has("token"));
        assertFalse(Host.server().row("users", "id", "1001").has("token"));
        MainActivity guest = Host.next(a, MainActivity.class);
        DrawerLayout drawer = guest.findViewById(R.id.drawer_layout);
        long t = SystemClock.uptimeMillis();
        // A drag from x=1, the left edge, in 20 px steps to 600 at y=400, then released; after 500
        // ms the drawer must still be closed for a guest.
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 400, 0));
        for (int x = 20; x <= 600; x += 20) {
            drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 400, 0));
        }
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, 600, 400, 0));
        Host.settle(500);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        tabs(guest).getChildAt(3).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }
}
