/*
 * Shows one brand's shop: a collapsing header with the brand name and image, plus a tab strip and
 * pager with one goods list per product category. The brand id, name and image come from the
 * launching intent. On every resume it requests the brand's category list, then rebuilds all tabs
 * and pages: a first tab for all goods, then one per category. Tabs and pages are kept in step in
 * both directions, and scrolling the app bar switches the header between a transparent,
 * white-on-image style and a white, dark-text style. A flag set by page changes suppresses that
 * header switch while the pager is changing pages.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BrandTypeRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BrandTypeResult;
import com.dalvifen.zhizhu.utils.FontUtils;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商店
 */
public class ShopActivity extends BaseActivity {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    /**
     * Status-bar spacer; onCreate sets its height to the status bar height.
     */
    @BindView(R.id.shop_stateview)
    View nullView;
    @BindView(R.id.shop_name)
    TextView titleName;
    @BindView(R.id.shop_name_top)
    TextView titleNameTop;
    @BindView(R.id.img_shop)
    SimpleDraweeView imageShop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_shop)
    ViewPager viewPager;
    @BindView(R.id.barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.bg_shop_image)
    ImageView imageBg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;


    /**
     * Holds the last non-empty category list from the server; an empty or missing list leaves the
     * previous contents in place.
     */
    List<BrandTypeResult.ResultBeanBean.DataListBean> typeList = new ArrayList<>();
    /**
     * Passed to the category request and to every goods fragment.
     */
    String shopId; //品牌 id
    String shopName;
    String shopImg;
    /**
     * True from a page selection until the pager's next scroll-state change, and while true the
     * app-bar offset listener does nothing.
     */
    boolean isPagerScroll = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);

        // Missing extras yield null, which then flows into the titles, the image URI and the
        // request.
        shopId = getIntent().getStringExtra("shopid");
        shopName = getIntent().getStringExtra("shopName");
        shopImg = getIntent().getStringExtra("shopImg");

        titleName.setText(shopName);
        titleNameTop.setText(shopName);
        // Only the large header title gets the custom typeface; the small top title keeps the
        // default.
        titleName.setTypeface(FontUtils.Init().getAliHui(getAssets()));

        imageShop.setImageURI(shopImg);

        if (nullView != null) {
            ViewGroup.LayoutParams params = nullView.getLayoutParams();
            params.height = StatusBarUtil.getStatusBarHeight(this);
        }

        // The back arrow simply closes this screen.
        returnBtn.setOnClickListener(v -> finish());

        // Selecting a tab moves the pager with animation and bolds the tab text; the deselected
        // tab returns to normal weight.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                ViewUtil.Init().setTabTextStyle(tab, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtil.Init().setTabTextStyle(tab, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab p0) {

            }
        });

        // Only the selection and scroll-state callbacks matter; they toggle isPagerScroll around a
        // page change.
        viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                isPagerScroll = true;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                isPagerScroll = false;
            }
        });

        // Maps the collapse fraction to a header style; the fraction is the absolute offset
        // divided by the total scroll range.
        appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
            if (isPagerScroll) return;
            float ratio = Math.abs(verticalOffset);
            // Example: an offset of -240 with a range of 300 gives 0.8, the collapsed style; -60
            // gives 0.2, the expanded style. A range and offset of zero give 0f/0 = NaN, which
            // matches no branch.
            double d = ratio / layout.getTotalScrollRange();
            // Between 0.3 and 0.7 nothing changes, so the header keeps whichever style it last
            // had.
            if (d >= 0.3 && d <= 0.7) {

            } else if (d > 0.7) {
                // Collapsed: dark back icon, white title bar and app bar, top title shown,
                // background image hidden, dark tab colours.
                returnBtn.setImageResource(R.drawable.ic_graphic_back);
                titleLayout.setBackgroundResource(R.color.white);
                imageBg.setVisibility(View.GONE);
                titleNameTop.setVisibility(View.VISIBLE);
                tabLayout.setTabTextColors(getResources().getColor(R.color.gray_text_78), getResources().getColor(R.color.black_text_2f));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black_text_2f));
                layout.setBackgroundColor(getResources().getColor(R.color.white));

            } else if (d < 0.3) {
                // Expanded: white back icon, transparent bars, background image shown, top title
                // hidden, white tab colours.
                returnBtn.setImageResource(R.drawable.icon_back_white);
                titleLayout.setBackgroundResource(R.color.transparent);
                imageBg.setVisibility(View.VISIBLE);
                titleNameTop.setVisibility(View.GONE);
                tabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
                layout.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen rebuilds all tabs and pages from a
        // fresh response.
        getTypeList();
    }

    private void getTypeList() {
        // The request names the handler and method on its fields and carries the brand id.
        BrandTypeRequest request = new BrandTypeRequest("shopHandler");
        request.setMethodName("queryBrandTypeList");
        request.setBrandId(shopId);
        RetrofitManager.getInstance().getRequestService()
                .getBrandType(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<BrandTypeResult>() {
                    @Override
                    public void success(final BrandTypeResult result) {
                        List<BrandTypeResult.ResultBeanBean.DataListBean> dateList = result.getResultBean().getDataList();
                        // Tabs are cleared before rebuilding, so tab indexes line up with the new
                        // fragment list.
                        tabLayout.removeAllTabs();
                        List<Fragment> fragmentList = new ArrayList<>();
                        // The first tab is always present and its fragment gets an empty category
                        // id, shown in bold from the start; with no categories it is the only tab.
                        tabLayout.addTab(tabLayout.newTab().setText("全部宝贝"));
                        ViewUtil.Init().setTabTextStyle(tabLayout.getTabAt(0), Typeface.BOLD);
                        fragmentList.add(ShopGoodsFragment.newInstance(shopId, "")); //添加第一个tab
                        if (dateList != null && dateList.size() > 0) {
                            // Tab i+1 and fragment i+1 are added together for category i, keeping
                            // tab and page positions equal.
                            for (int i = 0; i < dateList.size(); i++) {
                                BrandTypeResult.ResultBeanBean.DataListBean bean = dateList.get(i);
                                tabLayout.addTab(
                                        tabLayout.newTab().setText(bean.getName())
                                );
                                fragmentList.add(ShopGoodsFragment.newInstance(shopId, dateList.get(i).getId()));
                            }
                            typeList.clear();
                            typeList.addAll(dateList);
                        }
                        // The old adapter is also a page listener and refers to the old fragments,
                        // so it is detached before being replaced.
                        if (viewPager.getAdapter() instanceof CustomPagerAdapter) {
                            viewPager.removeOnPageChangeListener((CustomPagerAdapter) viewPager.getAdapter());
                        }
                        // A new adapter is built on each response rather than updating the old
                        // one.
                        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), ShopActivity.this, fragmentList);
                        viewPager.setAdapter(customPagerAdapter);
                        // The previous adapter is unregistered above, so only the current adapter
                        // listens to the pager.
                        viewPager.addOnPageChangeListener(customPagerAdapter);

                        // Selects the first tab, which through the tab listener also moves the
                        // pager to page 0.
                        tabLayout.getTabAt(0).select();
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }


    /**
     * Serves the prebuilt fragment list as pages and, as a page listener, selects the matching
     * tab; being an inner class it reaches the activity's tabLayout.
     */
    public class CustomPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
        private Context mContext;
        private List<Fragment> mData;

        public CustomPagerAdapter(@NonNull FragmentManager fm, Context mContext, List<Fragment> mData) {
            super(fm);
            this.mContext = mContext;
            this.mData = mData;
        }

        @Override
        public int getCount() {
            // Page count equals the fragment list size, which is always at least one as built in
            // getTypeList.
            return mData.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return mData.get(i);
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Selecting a page selects the tab at the same index, whose listener then asks the
            // pager for the same position, closing the two-way sync.
            tabLayout.getTabAt(i).select();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


}
