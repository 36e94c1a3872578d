/*
 * Checks the home screen's services tab: its categories and posts, opening a category, collecting
 * a post, deleting an own post and a guest's collect tap. servicesTab is also used by other tests.
 * It switches the pager to page 2, settles, and returns the ServiceFragment found in the fragment
 * manager. row reads views of adapter position 1, the first post below the header.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Host.backend();
    }

    /** The services tab of the home screen, once the user has swiped to it. */
    static ServiceFragment servicesTab(MainActivity main) {
        main.mainPresenter.viewPager.setCurrentItem(2);
        // The pager creates the fragment asynchronously, so settling first lets it appear in the
        // manager's list.
        Host.settle(500);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceFragment) {
                return (ServiceFragment) f;
            }
        }
        // Fails the test rather than returning null when no ServiceFragment is attached.
        throw new AssertionError("no services tab");
    }

    private ServiceFragment openTab() {
        main = Host.start(MainActivity.class, new Intent());
        return servicesTab(main);
    }

    private View row(ServiceFragment f, int id) {
        return f.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(id);
    }

    @Test
    public void tabShowsCategoriesAndAllPostsAndOpensACategory() {
        Host.signIn("1001");
        ServiceFragment f = openTab();
        Host.assertShows(main, "为你解忧~", "众里寻ta~", "提供猫咪寄养，家有独立猫房");
        // The adapter data holds two posts; the header is not counted among them.
        assertEquals(2, f.adapter.getData().size());
        f.getView().findViewById(R.id.fosterLayout).performClick();
        ServiceDetailActivity detail = Host.next(main, ServiceDetailActivity.class);
        Host.assertShows(detail, "托儿所", "寄养需求", "寄养服务", "五一出远门，求寄养一只柯基");
    }

    @Test
    public void collectAndUncollectShowTheStoredCount() {
        Host.signIn("1001");
        ServiceFragment f = openTab();
        TextView count = (TextView) row(f, R.id.good_count_tv);
        assertEquals("1", count.getText().toString());
        row(f, R.id.zan_layout).performClick();
        // The count changes only after the server answers, so the test waits for "2" before
        // asserting.
        Host.await(() -> count.getText().toString().equals("2"));
        assertEquals("2", count.getText().toString());
        // Post 1 then has two collect rows, the one already stored plus the new one, which matches
        // the count shown.
        assertEquals(2, Host.server().rows("collects", "serveContentId", "1").size());
        row(f, R.id.zan_layout).performClick();
        Host.await(() -> count.getText().toString().equals("1"));
        // Collecting again removes the collect, and the shown count returns to 1.
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void deletingMyPostKeepsTheHeaderAndTheOtherPosts() {
        Host.signIn("1002");
        ServiceFragment f = openTab();
        Host.click(row(f, R.id.delete_img));
        Host.settle(300);
        Host.clickInPopup(R.id.certain_tv);
        // The user's own post disappears while the header and the other post stay, leaving one
        // item in the data.
        Host.assertGone(main, "提供猫咪寄养，家有独立猫房");
        Host.assertShows(main, "为你解忧~", "五一出远门，求寄养一只柯基");
        assertEquals(1, f.adapter.getData().size());
    }

    @Test
    public void guestCollectGoesToLogin() {
        ServiceFragment f = openTab();
        row(f, R.id.zan_layout).performClick();
        Host.next(main, NewLoginActivity.class);
        // A guest tap writes no collect row, so the table keeps its single stored row.
        assertEquals(1, Host.server().table("collects").size());
    }
}
