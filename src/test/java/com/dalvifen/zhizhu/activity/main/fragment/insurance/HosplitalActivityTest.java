/*
 * Covers the insurance screens with location permission granted. The first test opens a terms
 * document page from the third tab, then confirms the support popup so a dial intent is started.
 * The second opens a policy's partner-hospital list for a given province, opens the second
 * hospital on the map screen, and checks navigation when no map app is installed.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.host.Host;
import com.dalvifen.zhizhu.view.NavMenuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** insurance-docs-hospitals: the terms pages, the partner hospitals of my city, the hospital map and navigation. */
@RunWith(RobolectricTestRunner.class)
public class HosplitalActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        // Both location permissions are granted up front, so screens that ask for location see
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void termsTabOpensItsDocumentPagesAndSupportDials() {
        InsuranceActivity a = Host.start(InsuranceActivity.class, null);
        // Selecting tab 2 and settling lets its fragment create its view; fragment index 2 is then
        // assumed to be that tab's page.
        a.tabLayout.getTabAt(2).select();
        Host.settle(200);
        click(a.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.url2));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals("投保须知", page.getStringExtra(ZZWebView.KEY_TITLE));
        // Only the file part of the URL is checked; the title must name the notice page.
        assertTrue(page.getStringExtra(ZZWebView.KEY_URL).endsWith("/c9bb15cc4c544f419e099fd99921ec77.html"));

        click(a.findViewById(R.id.insurance_server));
        // The support number is only dialled after the popup's confirm button.
        Host.clickInPopup(R.id.certain_tv);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95510", dial.getDataString());
    }

    @Test
    public void hospitalsOfMyCityShowInTheListAndOnTheMap() {
        Host.signIn("1001");
        // The policy is chosen by its insurNo extra.
        Intent policy = new Intent(RuntimeEnvironment.getApplication(), IsrcInfoActivity.class).putExtra("insurNo", "CZB2026030100001");
        IsrcInfoActivity info = Host.start(IsrcInfoActivity.class, policy);
        click(info.findViewById(R.id.isrc_info_hs));
        IsrcFmtActivity fmt = Host.next(info, IsrcFmtActivity.class);
        // The hospital list lives in the fragment hosted in the framelayout container.
        IsrcFragment page = (IsrcFragment) fmt.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        // the province AMap's reverse geocoding would give for a fix in Beijing (its host can't be reached here)
        page.getList("北京", "");
        // The list for the given province is expected to hold exactly two hospitals.
        Host.await(() -> page.adapter.getData().size() == 2);
        Host.assertShows(fmt, "定点医院", "知宠动物医院(朝阳店)", "北京市海淀区中关村大街27号");

        // Adapter position 1 is the second hospital, which the map screen must then show with its
        // address.
        click(page.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        HosplitalActivity map = Host.next(fmt, HosplitalActivity.class);
        Host.assertShows(map, "安心宠物医院", "北京市海淀区中关村大街27号");
        click(map.findViewById(R.id.map_nav));
        // Without any map app installed, navigation only shows the no-map-app toast.
        assertEquals("未检测到地图应用", ShadowToast.getTextOfLatestToast());
        // A new NavMenuView built for the map screen keeps its nav_togd entry hidden.
        assertEquals(View.GONE, new NavMenuView(map).findViewById(R.id.nav_togd).getVisibility());
    }
}
