/*
 * Checks the fourth page of MainActivity's pager, the mine tab, for user 1001. It covers the
 * header text and counts, the unread badge, the first item in each of three lists, and the screen
 * each of three buttons opens. The header, badge and three adapters fill on their own, so a single
 * await gathers every condition before anything is read.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.msg.MsgActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewMineFragmentTest {
    @Test
    public void mineTabShowsMyHeaderCountsBadgeAndTabs() {
        Host.backend();
        Host.signIn("1001");
        MainActivity main = Host.start(MainActivity.class, null);
        // Selecting page 3 makes the mine fragment visible, which notifyIcon.isShown() needs
        // before the await can pass; the fragment is then taken from the presenter rather than
        // looked up in the view tree.
        main.mainPresenter.viewPager.setCurrentItem(3);
        NewMineFragment mine = main.mainPresenter.newMineFragment;
        await(() -> Host.texts(main).contains("家有一猫一狗") && mine.notifyIcon.isShown()
                && mine.myAdapter.getData().size() > 0 && mine.likeAdapter.getData().size() > 0 && mine.adapter.getData().size() > 0);
        Host.assertShows(main, "阿知", "1", "2", "3");
        // A one-element array lets the anonymous callback write the count. The value is read right
        // after the call, so if onSuccess has not run by then, chats[0] is still 0.
        int[] chats = new int[1];
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                chats[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // The badge must equal 5 plus the IM unread count. With no unread chats it reads "5"; with
        // 2 unread it reads "7".
        assertEquals(String.valueOf(5 + chats[0]), mine.notifyIcon.getText().toString());
        assertEquals("周末带狗狗去公园", mine.myAdapter.getData().get(0).getDynamicDesc());
        assertEquals("橘猫晒太阳", mine.likeAdapter.getData().get(0).getDynamicDesc());
        assertEquals("五一出远门，求寄养一只柯基", mine.adapter.getData().get(0).getSeverContentDesc());

        // getNextStartedActivity also removes the intent it returns, so each assertion sees only
        // the launch its own click caused.
        click(mine.getView().findViewById(R.id.fans_tv));
        assertEquals(CareAndLikeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(mine.getView().findViewById(R.id.msg_btn));
        assertEquals(MsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(mine.getView().findViewById(R.id.modify_btn));
        assertEquals(ModifyMessageActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
