/*
 * Drives SearchActivity through its search box. One keyword fills the service, topic, post and
 * user results together. The user page shows a search even when it was made on another tab. An
 * empty keyword only raises a toast. Each test signs in as user 1001 on a fresh backend before the
 * activity starts.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.KeyEvent;

import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalvifen.zhizhu.host.Host.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity screen;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
        screen = Host.start(SearchActivity.class, null);
    }

    /**
     * Focus is put on searchEdit through the shadow before Enter is dispatched, so the activity
     * handles the key with the box focused; the keyword comes from the text already set.
     */
    private void search(String keyword) {
        shadowOf(screen).setCurrentFocus(screen.searchEdit);
        screen.searchEdit.setText(keyword);
        screen.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void oneKeywordSearchesUsersPostsTopicsAndServices() {
        search("猫");
        // No user matches "猫", so the user page counts as loaded once its empty view is set; the
        // no-results text checked next comes from that empty view.
        await(() -> screen.searchServiceAdapter.getData().size() > 0 && screen.searchTopicAdapter.getCount() > 0
                && screen.searchDynamicList.size() > 0 && screen.searchUserView.getEmptyView() != null);
        Host.assertShows(screen, "没有找到相关内容");
        assertEquals("橘猫晒太阳", screen.searchDynamicList.get(0).getDynamicDesc());
        assertEquals("猫咪", screen.searchTopicAdapter.getItem(0).getName());
        assertEquals("提供猫咪寄养，家有独立猫房", screen.searchServiceAdapter.getData().get(0).getSeverContentDesc());
        // A second keyword replaces the first results. "豆" does match a user, so the user list is
        // awaited until it is non-empty.
        search("豆");
        await(() -> screen.searchUserList.size() > 0);
        assertEquals("豆豆", screen.searchUserList.get(0).getNickName());
        Host.assertShows(screen, "豆豆");
    }

    /** Taps the tab at index and lets the pager scroll to its page. */
    private void tab(int index) {
        screen.tabLayout.getTabAt(index).select();
        Host.settle(1000);
    }

    @Test
    public void theUserPageShowsSearchesMadeOnAnotherTab() {
        search("豆");
        Host.assertShows(screen, "豆豆");
        // The search is made from tab 3, and the user page is checked on tab 0. There it reflects
        // only the latest search: "小" replaces the earlier user, and "猫", which matches no user,
        // clears it.
        tab(3);
        search("小");
        await(() -> "小橘".equals(screen.searchUserList.get(0).getNickName()));
        tab(0);
        Host.assertShows(screen, "小橘");
        Host.assertGone(screen, "豆豆");
        tab(3);
        search("猫");
        await(() -> screen.searchUserList.isEmpty());
        tab(0);
        Host.assertGone(screen, "小橘");
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        // The toast is read at once with no await, so the refusal must happen synchronously when
        // Enter is pressed.
        search("");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
