/*
 * Lists the services that user 1003 has collected and uncollects the first one. The like count in
 * the row must drop from 1 to 0, and the user must have no rows left in the collects table.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CollectServiceActivityTest {
    @Test
    public void listsMyCollectedServicesAndUncollectsOne() {
        BackendServer server = Host.backend();
        // The test signs in as 1003, the user the seeded collect row belongs to.
        Host.signIn("1003");
        CollectServiceActivity screen = Host.start(CollectServiceActivity.class, null);
        Host.assertShows(screen, "提供猫咪寄养，家有独立猫房");
        // The count view is taken from the adapter's row 0, so the same view can be polled after
        // the click.
        TextView count = (TextView) screen.adapter.getViewByPosition(screen.recyclerView, 0, R.id.good_count_tv);
        assertTrue(count.getText().toString().equals("1"));
        click(screen.adapter.getViewByPosition(screen.recyclerView, 0, R.id.zan_layout));
        // Uncollecting updates the shown count only after the backend replies, so the test waits
        // for 0.
        await(() -> count.getText().toString().equals("0"));
        assertTrue(server.rows("collects", "collectUserId", "1003").isEmpty());
    }
}
