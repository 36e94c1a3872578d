/*
 * Opens the AR games screen for user 1001 and checks that each game row starts UnityPlayerActivity
 * and sets the scene type AR reports, along with the signed-in user id. AR.launchType() is read
 * after each launch, so it reflects the most recent click.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ar;

import android.content.Intent;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.ar.AR;
import com.dalvifen.zhizhu.activity.ar.UnityPlayerActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The engine itself is a stand-in: the test asks AR what the engine asks when its scene starts. */
@RunWith(RobolectricTestRunner.class)
public class ArEntertainmentActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void eachGameOpensItsSceneInThePlayer() {
        Host.signIn("1001");
        ArEntertainmentActivity games = Host.start(ArEntertainmentActivity.class, new Intent());
        Host.assertShows(games, "AR娱乐", "垃圾分类", "对对乐");
        games.findViewById(R.id.lajifenlei).performClick();
        // Host.next takes each started player before the type is read, so the second click's
        // launch is checked apart from the first.
        Host.next(games, UnityPlayerActivity.class);
        assertEquals(AR.TYPE_RECYCLE, AR.launchType());
        games.findViewById(R.id.duiduile).performClick();
        Host.next(games, UnityPlayerActivity.class);
        assertEquals(AR.TYPE_HAPPY, AR.launchType());
        assertEquals("1001", AR.getUid());
    }
}
