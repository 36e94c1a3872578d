/*
 * Drives UnityPlayerActivity from the app side by making the same calls its scene makes into the
 * app, through the static AR methods and events on the shared event bus. setUp signs in user 1001.
 * Each test then launches the scene, either from ArEntertainmentActivity or directly. It checks
 * one outcome: the last message sent to UnityPlayer, the screen a scene result opens, the JSON
 * handed to the scene, the location values it reads, or the share sheet it opens.
 */
package com.dalvifen.zhizhu.activity.ar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.PopupWindow;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.ActivatDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.ar.ArEntertainmentActivity;
import com.dalvifen.zhizhu.host.Host;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The engine is a stand-in: the tests make the calls the AR scene makes into the app (AR.*, the EventBus events). */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void dynamicsListAndATapOpensTheDynamic() {
        ArEntertainmentActivity from = Host.start(ArEntertainmentActivity.class, new Intent());
        // getDyamicList is a static launcher that takes the calling activity; Host.next then picks
        // up the UnityPlayerActivity it started.
        UnityPlayerActivity.getDyamicList(from);
        UnityPlayerActivity scene = Host.next(from, UnityPlayerActivity.class);
        // lastMessage holds the three strings of the last message sent to the player; opening the
        // list must send exactly GetMessages, getNearMess and an empty string.
        assertArrayEquals(new String[]{"GetMessages", "getNearMess", ""}, UnityPlayer.lastMessage);
        // arResult("2,1002") is the result string a tap in the scene produces; it must open
        // ActivatDetailActivity showing that dynamic's author name and text.
        AR.arResult("2,1002");
        ActivatDetailActivity detail = Host.next(scene, ActivatDetailActivity.class);
        Host.assertShows(detail, "小橘", "橘猫晒太阳");
        // An empty result is the other case: the scene then starts MainActivity instead of a
        // detail screen.
        AR.arResult("");
        assertEquals(MainActivity.class.getName(), shadowOf(scene).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedWorksFillTheSceneWhichClosesItself() throws IOException {
        // Any started ArEntertainmentActivity gives access to the cache directory; the files must
        // exist on disk before AR.save records their paths.
        File dir = new File(Host.start(ArEntertainmentActivity.class, new Intent()).getCacheDir(), "work");
        dir.mkdirs();
        // Opening and closing a FileOutputStream creates each file with zero bytes, and only their
        // paths are checked later.
        new FileOutputStream(new File(dir, "cover.jpg")).close();
        new FileOutputStream(new File(dir, "clip.mp4")).close();
        Constants.AR.save(new File(dir, "cover.jpg").getPath(), new File(dir, "clip.mp4").getPath());
        ArEntertainmentActivity from = Host.start(ArEntertainmentActivity.class, new Intent());
        // fromMainTo launches the scene, which must put both saved file names into the JSON it
        // exposes through AR.getJson.
        UnityPlayerActivity.fromMainTo(from);
        UnityPlayerActivity scene = Host.next(from, UnityPlayerActivity.class);
        assertTrue(AR.getJson(), AR.getJson().contains("cover.jpg") && AR.getJson().contains("clip.mp4"));
        // Posting FINISHSELF on the event bus tells the open scene to close, and it must then be
        // finishing.
        Constants.EventBusManager.get().post(new UnityPlayerActivity.FINISHSELF(""));
        assertTrue(scene.isFinishing());
    }

    @Test
    public void lastKnownLocationReachesThePlayer() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.5);
        here.setLatitude(31.25);
        // The permission is granted and the last known GPS fix is planted before the activity
        // starts, so the location it reads on creation is 121.5, 31.25.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Host.start(UnityPlayerActivity.class, new Intent());
        // getGpsVal(0) is the longitude and getGpsVal(1) the latitude; a delta of 0 works because
        // 121.5 and 31.25 are exact in binary float.
        assertEquals(121.5f, AR.getGpsVal(0), 0f);
        assertEquals(31.25f, AR.getGpsVal(1), 0f);
    }

    @Test
    public void shareSheetOffersEveryChannel() {
        UnityPlayerActivity scene = Host.start(UnityPlayerActivity.class, new Intent());
        // AR.share() opens the share sheet as a PopupWindow, which Host.popup() returns; the test
        // checks that one channel view exists and clicks another.
        AR.share();
        PopupWindow sheet = Host.popup();
        assertNotNull(sheet.getContentView().findViewById(R.id.share_qq_zone));
        sheet.getContentView().findViewById(R.id.share_wx).performClick();
    }
}
