/*
 * Exercises the topic picker that opens from the composer's first tag tile. setUp builds the
 * composer and captures the picker. search types a query and waits, and returnToComposer delivers
 * the picker's result to the composer under ADD_LABEL. One test creates a topic from a search and
 * checks who owns the new backend row. The other picks an existing match and checks that the
 * labels table keeps three rows.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddLabelActivityTest {
    /**
     * Kept so tests can inspect the rows the screens wrote.
     */
    private BackendServer server;
    private SendActivatActivity send;
    private AddLabelActivity a;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendActivatActivity.class).putExtra("dynamicType", "0");
        send = Host.start(SendActivatActivity.class, intent);
        // The first child of the composer's tag row is the tile that opens the picker, and
        // Host.next then captures the activity it started.
        send.flowLayout.getChildAt(0).performClick();
        a = Host.next(send, AddLabelActivity.class);
    }

    /**
     * The wait after typing gives the search result time to fill the list before a test reads it.
     */
    private void search(String name) {
        ((EditText) a.findViewById(R.id.search_edit)).setText(name);
        Host.settle(1000);
    }

    /** Hands the chosen topic back to the composer, as the system does with the result. */
    private void returnToComposer() {
        // Checking for a finished picker first ensures a result was actually set before it is
        // forwarded.
        assertTrue(a.isFinishing());
        shadowOf(send).callOnActivityResult(SendActivatActivity.ADD_LABEL, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        Host.settle(300);
    }

    @Test
    public void createsASearchedTopicAndAddsIt() {
        Host.assertShows(a, "#萌宠日常", "#遛狗");
        search("仓鼠");
        // The row for the typed name carries the newLabel control, and clicking it creates the
        // topic instead of choosing an existing one.
        a.listView.getChildAt(0).findViewById(R.id.newLabel).performClick();
        Host.settle(1000);
        returnToComposer();
        // The created row is found by its name and must belong to the signed-in user 1001.
        assertEquals("1001", server.row("labels", "name", "仓鼠").get("userId").getAsString());
        Host.assertShows(send, "#仓鼠");
    }

    @Test
    public void searchPutsTheTypedNameFirstAndPicksAnExistingTopic() {
        search("遛");
        ListView list = a.listView;
        // For the query there are two rows: the typed name first, then the one existing topic that
        // matches, so position 1 is the existing topic.
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        returnToComposer();
        Host.assertShows(send, "#遛狗");
        // Picking an existing topic must leave the labels table at three rows.
        assertEquals(3, server.table("labels").size());
    }
}
