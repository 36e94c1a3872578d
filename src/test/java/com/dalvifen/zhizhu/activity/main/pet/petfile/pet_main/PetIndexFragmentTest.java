/*
 * Hosts PetIndexFragment in a minimal activity that supplies the app theme and an ll_root
 * container, then checks the pets home's dog tab for user 1001. The list is narrowed first by
 * breed through FilterCagatoryActivity, whose result is delivered by hand, and then by city
 * through the child fragment's filter popup. The test finishes by following the circle entry and
 * the add-pet-file entry.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.AllCircleActivity;
import com.dalvifen.zhizhu.activity.main.pet.petfile.CreatPetFileActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** pets-home and breed-pick: PetIndexFragment (hosted by nothing in the app) in a bare activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PetIndexFragmentTest {
    /** A bare host: nothing in the app hosts PetIndexFragment. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the fragment's AppCompat views inflate
            // with the app's attributes.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.ll_root);
            setContentView(frame);
            // commitNow adds the fragment synchronously, so its views exist as soon as onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.ll_root, new PetIndexFragment()).commitNow();
        }
    }

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void dogTabListsPublicDogsAndFiltersByBreed() {
        HostActivity a = Host.start(HostActivity.class, null);
        Host.assertShows(a, "热门圈子", "喵星人", "狗狗", "豆豆", "阿黄");
        // texts(a) covers every view, so any place showing that name fails the check.
        assertFalse(Host.texts(a).contains("团子"));

        Host.click(a.findViewById(R.id.petindex_filter_caga));
        Intent started = shadowOf(a).peekNextStartedActivity();
        FilterCagatoryActivity pick = Host.next(a, FilterCagatoryActivity.class);
        Host.assertShows(pick, "柴犬", "金毛寻回犬", "C", "J");
        Host.clickRow(pick.findViewById(R.id.rv_list), "柴犬");
        assertTrue(pick.isFinishing());
        // Once the breed result is delivered, only that breed's dogs remain listed.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Host.assertGone(a, "豆豆");
        Host.assertShows(a, "柴犬", "阿黄");

        // The dog list is the first child fragment of the first fragment. Its filterPopWindow
        // holds the city list used below.
        PetIndexChildFragment dogs = (PetIndexChildFragment) a.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        Host.click(a.findViewById(R.id.petindex_filter_place));
        // The popup gets 300 ms to show and lay out before its rows are clicked.
        Host.settle(300);
        Host.clickRow(dogs.filterPopWindow.recyclerView, "北京市");
        Host.assertShows(a, "北京市", "柴犬", "阿黄");
        Host.click(a.findViewById(R.id.petindex_filter_place));
        Host.settle(300);
        Host.clickRow(dogs.filterPopWindow.recyclerView, "上海市");
        // A city with no matching dog leaves the list without that pet.
        Host.assertGone(a, "阿黄");

        Host.click(a.findViewById(R.id.allTv));
        Host.assertShows(Host.next(a, AllCircleActivity.class), "喵星人", "汪星人");
        Host.click(a.findViewById(R.id.add_petfile));
        // The add button opens a popup window, so create_petfile is looked up among the open
        // windows rather than in the activity.
        Host.click(Host.inWindows(R.id.create_petfile));
        Host.assertShows(Host.next(a, CreatPetFileActivity.class), "新增宠物");
    }
}
