/*
 * A category screen with two tabs over a ViewPager of two CagatoryFragment pages, kept in step in
 * both directions. Selecting a tab moves the pager and restyles the tab text; swiping selects the
 * matching tab and updates cagatoryFragment. The search button starts PetCagatorySearchActivity
 * for a result. An OK result with request code 0 is passed unchanged to this activity's own
 * caller, and the activity then finishes, so a pick made in search leaves both screens.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.adapter.CustomPagerAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PetCagatoryActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    TabLayout.Tab tab1;
    TabLayout.Tab tab2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_cagatory);
        ButterKnife.bind(this);
        titleName.setText("宠物种类");
        // Top padding equal to the status bar height keeps the title below the status bar.
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        tab1 = tabLayout.newTab().setText("猫猫");
        tab2 = tabLayout.newTab().setText("狗狗");

        List<Fragment> fragmentList = new ArrayList<>();

        // Page order must match tab order: page 0 gets "2" and pairs with tab1, and page 1 gets
        // "1" and pairs with tab2.
        fragmentList.add(CagatoryFragment.newInstance("2"));
        fragmentList.add(CagatoryFragment.newInstance("1"));


        // The first tab added is selected before the listener exists, so onTabSelected never
        // styles it; tab1 is styled as selected by hand here.
        ViewUtil.Init().setTabTextStyle(tab1, 1);
        // Clears any tabs the layout may have declared, so only tab1 and tab2 remain.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                ViewUtil.Init().setTabTextStyle(tab, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtil.Init().setTabTextStyle(tab, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), this, fragmentList);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a tab that is already current only calls the empty onTabReselected, so
                // the tab and pager listeners don't call each other in a loop.
                tabLayout.getTabAt(position).select();
                cagatoryFragment = (CagatoryFragment) fragmentList.get(position);
            }
        });
        // A limit of 4 is above the two pages, so both pages stay alive once created.
        viewPager.setOffscreenPageLimit(4);
        // onPageSelected does not fire for the starting page, so cagatoryFragment is set here by
        // hand.
        tabLayout.getTabAt(0).select();
        cagatoryFragment = (CagatoryFragment) fragmentList.get(0);
    }

    CagatoryFragment cagatoryFragment;

    @OnClick({R.id.return_btn, R.id.search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.search_layout:
                startActivityForResult(new Intent(PetCagatoryActivity.this, PetCagatorySearchActivity.class), 0);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 matches the startActivityForResult call in onViewClicked; other results
        // are ignored.
        if (resultCode == RESULT_OK && requestCode == 0) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
