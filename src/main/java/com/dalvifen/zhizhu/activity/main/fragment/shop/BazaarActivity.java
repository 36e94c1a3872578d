/*
 * Builds the market screen: a banner carousel, a horizontal strip of shop activities, and a
 * two-page pager that switches between brand listings and VIP-level goods. onCreate only wires up
 * views, adapters and click routing. onResume calls loadData, which sends four independent async
 * requests, and each success callback fills its own list and adapter. Most clicks open another
 * activity with ids taken from the list behind the tapped item. The tab strip and the pager keep
 * each other in step through their listeners.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.BrandAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.ShopCenterAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.ShopCenterDetailAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.StaggeredDividerItemDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BrandListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.QueryShopActivityRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShopLoopsRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.VipGoodsRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.VipListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BrandListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryShopListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShopLoopsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VipGoodsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VipListResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;
import com.dalvifen.zhizhu.utils.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every remote list is refetched each time the screen resumes, and no list is loaded only once.
 */
public class BazaarActivity extends BaseActivity {
    /**
     * Holds the activities shown in the horizontal strip. The strip's click handler reads it by
     * position, so it must stay in the same order as the adapter's data.
     */
    List<QueryShopListResult.ResultBeanBean.DataListBean> activityList = new ArrayList<>();

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_name)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ShopCenterAdapter adapter;

    @BindView(R.id.viewPager)
    BannerViewPager viewPagerBanner;
    /**
     * Holds the banner entries in display order. The banner's page-click handler indexes it with
     * the clicked position.
     */
    List<ShopLoopsResult.ResultBeanBean.DataListBean> bannerList = new ArrayList<>();

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_shop)
    ViewPager viewPager;
    RecyclerView recyclerViewBrand;
    BrandAdapter brandAdapter;

    /**
     * Container inside the VIP page that receives one generated TextView per VIP level.
     */
    LinearLayout tabLayoutVip;
    /**
     * Every generated level button is appended here. The click handler walks this list to restyle
     * the buttons.
     */
    List<TextView> tabListVip = new ArrayList<>();
    RecyclerView recyclerViewVip;
    /**
     * VIP levels in the order their buttons were created, so a button's tag (its loop index) picks
     * its level.
     */
    List<VipListResult.ResultBeanBean.DataListBean> vipList = new ArrayList<>();
    /**
     * Goods for the currently selected VIP level. The VIP grid's click handler reads it by
     * position.
     */
    List<ShopGoods> goodsListVip = new ArrayList<>();
    ShopCenterDetailAdapter adapterVip;

    TabLayout.Tab tabLeft, tabRight;
    boolean isVip = false;

    /**
     * Only builds views and listeners here. No data is requested until onResume, so every list
     * starts empty.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazaar);
        ButterKnife.bind(this);
        titleTv.setText("宠朕市集");

        //设置页面的布局在状态栏的下面
        if (llRoot != null) {
            // Top padding equals the status bar height in pixels, so the title row is not covered
            // by it.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(BazaarActivity.this), 0, 0);
        }

        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //设轮播图的高度
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) viewPagerBanner.getLayoutParams();
        // Sets an initial banner size before any data arrives. With a 1080px screen and density 3,
        // 32dp is 96px, so width = 984 and height = 984*120/343 = 344 after integer division.
        int width = ScreenUtil.getScreenWidth(BaseContextUtils.getContext());
        bannerParams.width = width - ScreenUtil.dip2px(32);
        bannerParams.height = bannerParams.width * 120 / 343;
        viewPagerBanner.setLayoutParams(bannerParams);

        adapter = new ShopCenterAdapter(BazaarActivity.this, R.layout.item_shop_horizontal);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // A zero change duration makes item-change refreshes redraw in place instead of
        // cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "3" opens the VIP store without any id. Every other status opens the
                // activity detail page with the activity's id.
                QueryShopListResult.ResultBeanBean.DataListBean bean = activityList.get(position);
                if (bean.getStatus().equals("3")) {
                    Intent intentDetailT = new Intent(BazaarActivity.this, VipStoreActivity.class);
                    startActivity(intentDetailT);
                } else {
                    Intent intentDetailF = new Intent(BazaarActivity.this, ShopCenterDetailActivity.class);
                    intentDetailF.putExtra("activityId", bean.getId());
                    startActivity(intentDetailF);
                }
            }
        });

        //tabLayout
        tabLeft = tabLayout.newTab().setText("品牌专区");
        tabRight = tabLayout.newTab().setText("VIP兑换");
        // A TabLayout selects the first tab added to it. That happens before the selection
        // listener is attached, so the bold style is applied here by hand.
        ViewUtil.Init().setTabTextStyle(tabLeft, Typeface.BOLD);
        // Clears any tabs declared in the layout, leaving exactly the two tabs created here at
        // positions 0 and 1, which match the pager's two pages.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLeft);
        tabLayout.addTab(tabRight);
        // Selecting a tab moves the pager, and the pager's page listener selects the matching tab.
        // The second step lands on an already selected tab, which fires the empty reselect
        // callback, so the two do not loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //该方法一般用来设置viewPager的适配器对应的view显示（传入tab对应的序号）
                viewPager.setCurrentItem(tab.getPosition(), true);
                ViewUtil.Init().setTabTextStyle(tab, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtil.Init().setTabTextStyle(tab, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //品牌关联
        View inflate3 = View.inflate(BazaarActivity.this, R.layout.item_my_recycler16, null);
        // This inflated view becomes pager page 0. Its RecyclerView lists brands vertically.
        recyclerViewBrand = inflate3.findViewById(R.id.recylerView);
        recyclerViewBrand.setLayoutManager(new LinearLayoutManager(this));
        brandAdapter = new BrandAdapter(BazaarActivity.this, R.layout.item_layout_brand);
        recyclerViewBrand.setAdapter(brandAdapter);
        // Each brand row has a shop area and three goods images. Image 1, 2 or 3 opens the goods
        // detail for entry 0, 1 or 2 of that brand's goods list, so a brand needs at least that
        // many goods for its image to resolve.
        brandAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_brand_shop:
                    //这里去品牌商家
                    Intent intent = new Intent(this, ShopActivity.class)
                            .putExtra("shopid", brandAdapter.getData().get(position).getId())
                            .putExtra("shopName", brandAdapter.getData().get(position).getName())
                            .putExtra("shopImg", brandAdapter.getData().get(position).getCPBImageLogoPath());
                    startActivity(intent);
                    break;

                case R.id.item_brand_image1:
                    //这里去商品详情
                    String goodsId = brandAdapter.getData().get(position).getGoods().get(0).getGoodsId();
                    Intent intentGoodsDetail = new Intent(this, GoodsDetailActivity.class);
                    intentGoodsDetail.putExtra("commodityImportType", "2");
                    intentGoodsDetail.putExtra("goodsId", goodsId);
                    startActivity(intentGoodsDetail);
                    break;

                case R.id.item_brand_image2:
                    //这里去商品详情
                    String goodsId2 = brandAdapter.getData().get(position).getGoods().get(1).getGoodsId();
                    Intent intentGoodsDetail2 = new Intent(this, GoodsDetailActivity.class);
                    intentGoodsDetail2.putExtra("commodityImportType", "2");
                    intentGoodsDetail2.putExtra("goodsId", goodsId2);
                    startActivity(intentGoodsDetail2);
                    break;

                case R.id.item_brand_image3:
                    //这里去商品详情
                    String goodsId3 = brandAdapter.getData().get(position).getGoods().get(2).getGoodsId();
                    Intent intentGoodsDetail3 = new Intent(this, GoodsDetailActivity.class);
                    intentGoodsDetail3.putExtra("commodityImportType", "2");
                    intentGoodsDetail3.putExtra("goodsId", goodsId3);
                    startActivity(intentGoodsDetail3);
                    break;

                default:
                    //其他子控件也去商品详情，商品id为空
                    Intent intentGoodsDetailOther = new Intent(this, GoodsDetailActivity.class);
                    intentGoodsDetailOther.putExtra("commodityImportType", "2");
                    intentGoodsDetailOther.putExtra("goodsId", "");
                    startActivity(intentGoodsDetailOther);
                    break;
            }
        });

        // A tap on the row body, outside the child views, also opens the brand's shop with the
        // same id, name and logo extras as the shop area.
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            //这里去品牌商家
            Intent intent = new Intent(this, ShopActivity.class)
                    .putExtra("shopid", brandAdapter.getData().get(position).getId())
                    .putExtra("shopName", brandAdapter.getData().get(position).getName())
                    .putExtra("shopImg", brandAdapter.getData().get(position).getCPBImageLogoPath());
            startActivity(intent);
        });

        //vip兑换
        View inflate4 = View.inflate(BazaarActivity.this, R.layout.view_shop_vip, null);
        tabLayoutVip = inflate4.findViewById(R.id.tabLayout);
        recyclerViewVip = inflate4.findViewById(R.id.recyclerView);
        // This inflated view becomes pager page 1: level buttons above a two-column, vertically
        // scrolling staggered grid.
        recyclerViewVip.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));//创建布局管理
        recyclerViewVip.setHasFixedSize(true);
        adapterVip = new ShopCenterDetailAdapter(R.layout.item_goods_rmd, 44);
        recyclerViewVip.addItemDecoration(new StaggeredDividerItemDecoration(ScreenUtil.dip2px(0), ScreenUtil.dip2px(10), ScreenUtil.dip2px(16), ScreenUtil.dip2px(6), ScreenUtil.dip2px(6), ScreenUtil.dip2px(16)));
        recyclerViewVip.setAdapter(adapterVip);

        // Reads goodsListVip rather than the adapter, which is correct only while both hold the
        // same goods in the same order. getVipDetail keeps them aligned by passing that same list
        // to setNewData.
        adapterVip.setOnItemClickListener((adapter, view, position) -> {
            //这里去商品详情
            Intent intentGoodsDetail = new Intent(this, GoodsDetailActivity.class);
            intentGoodsDetail.putExtra("commodityImportType", "2");
            intentGoodsDetail.putExtra("goodsId", goodsListVip.get(position).getGoodsId());
            startActivity(intentGoodsDetail);
        });


        // The order of this list fixes the page indexes: brands at 0 and VIP at 1, matching
        // tabLeft and tabRight.
        List<View> viewList = new ArrayList<>();
        viewList.add(inflate3);
        viewList.add(inflate4);
        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(BazaarActivity.this, viewList);
        viewPager.setAdapter(pagerAdapter);
        // The same adapter object also listens for page changes, so swiping pages updates the tab
        // strip.
        viewPager.addOnPageChangeListener(pagerAdapter);
        //設置初始頁面
        tabLayout.getTabAt(0).select();

    }

    /**
     * Pages are pre-built views rather than fragments. The views live in mData for the whole
     * activity, so a page removed from the container keeps its scroll position and data when it is
     * added back.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private Context mContext;
        private List<View> mData;

        public CustomPagerAdapter(Context mContext, List<View> mData) {
            super();
            this.mContext = mContext;
            this.mData = mData;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the stored view rather than creating a new one. It works because
            // destroyItem always detaches a page before the pager asks for it again.
            View view = mData.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab strip in sync after a swipe. Selecting the tab also reaches
            // onTabSelected, which calls setCurrentItem with the page already shown.
            tabLayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Runs on every successful banner fetch, reconfigures the banner, and rebuilds it from
     * bannerList through create.
     */
    private void initBannerView() {
        int width = ScreenUtil.getScreenWidth(this);
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) viewPagerBanner.getLayoutParams();
        bannerParams.width = width;
        // Overrides the onCreate size with the full screen width. The factor is 120/343 as a
        // decimal, so 1080px gives a height of (int) 377.84 = 377.
        bannerParams.height = (int) (width * 0.34985423f);
        viewPagerBanner.setLayoutParams(bannerParams);

        // Pages advance every 3000 ms with a 1000 ms slide, loop past the last page, and use 4dp
        // rounded corners. The indicator uses a translucent white for unselected dots and a solid
        // colour for the current one.
        viewPagerBanner.showIndicator(true)
                .setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setRoundCorner(ScreenUtil.dip2px(4))
                .setIndicatorColor(Color.parseColor("#80ffffff"), Color.parseColor("#46ADAA"))
                .setIndicatorGravity(0)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new ViewPagerHolder())
                .setOnPageClickListener(position -> {
                    //0F其他 1F内页 2F商品 3F外链页
                    ShopLoopsResult.ResultBeanBean.DataListBean bean = bannerList.get(position);
                    // The jump type arrives as a string and is parsed as an integer. 0 does
                    // nothing, and a value with no case also falls through without action.
                    switch (Integer.parseInt(bean.getJumPathType())) {
                        case 0:
                            break;
                        case 1:
                            //内页
                            Intent intentDetail2 = new Intent(this, ShopCenterDetailActivity.class);
                            intentDetail2.putExtra("activityId", bean.getActivityId());
                            startActivity(intentDetail2);
                            break;
                        case 2:
                            //商品
                            Intent intentGoodsDetail = new Intent(this, GoodsDetailActivity.class);
                            intentGoodsDetail.putExtra("commodityImportType", "2");
                            intentGoodsDetail.putExtra("goodsId", bean.getGoodsId());
                            startActivity(intentGoodsDetail);
                            break;
                        case 3:
                            //外链页
                            ZZWebView.toBanner(this, bean.getJumpUrl());
                            break;
                    }
                })
                .create(bannerList);
    }

    /**
     * Builds one banner page from the item_image2 layout for each banner entry.
     */
    public class ViewPagerHolder implements ViewHolder<ShopLoopsResult.ResultBeanBean.DataListBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_image2;
        }

        @Override
        public void onBind(View view, ShopLoopsResult.ResultBeanBean.DataListBean data, int position, int size) {
            int width = ScreenUtil.getScreenWidth(BazaarActivity.this);
            //轮播图数据绑定
            SimpleDraweeView mImageView = (SimpleDraweeView) view.findViewById(R.id.image);
            mImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            // The image is screen-wide and 224/240 as tall. A 1080px screen gives 1008px, and
            // center-crop trims whatever does not fit that box.
            mImageView.setLayoutParams(new ViewGroup.LayoutParams(width, (int) (width * 224f / 240f)));
            // The image address is combined from the entry's OSS path and photo URL by the shared
            // string helper.
            mImageView.setImageURI(StringUtils.getImagePathAdd8080(data.getOssImagePath(), data.getUrlPhoto()));
        }
    }

    /**
     * Refetches all four lists each time the screen returns to the foreground, for example after
     * coming back from a detail page.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
        isVip = false;
    }

    /**
     * The four requests are independent and finish in any order. Each success callback touches
     * only its own list and view.
     */
    private void loadData() {
        queryShopActivityList();
        getShopLoops();
        getBrandList();
        getVipList();
    }

    private void getShopLoops() {
        // Every request names the "shopHandler" handler and chooses the server operation through
        // setMethodName.
        ShopLoopsRequest request = new ShopLoopsRequest("shopHandler");
        request.setMethodName("shopLoopPhotos");
        RetrofitManager.getInstance().getRequestService().getShopLoops(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ShopLoopsResult>() {
            @Override
            public void success(ShopLoopsResult result) {
                List<ShopLoopsResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();

                // An empty or missing list leaves the previous banner entries and banner in place.
                if (dataList != null && dataList.size() > 0) {
                    bannerList.clear();
                    bannerList.addAll(dataList);
                    initBannerView();
                }
            }

            @Override
            public void failure(int errCode) {
            }
        });
    }

    /**
     * Fetches the activity strip and works out a millisecond countdown for each entry from its
     * status before giving the list to the adapter.
     */
    private void queryShopActivityList() {
        QueryShopActivityRequest request = new QueryShopActivityRequest("shopHandler");
        request.setMethodName("queryShopActivityList");
        // Page 1 with size 99 fetches everything in one call, up to 99 entries, and there is no
        // paging beyond that.
        request.setPageNumber("1");
        request.setPageSize("99");
        RetrofitManager.getInstance().getRequestService().queryShopActivityList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<QueryShopListResult>() {
            @Override
            public void success(QueryShopListResult result) {
                List<QueryShopListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                // The list is cleared before the empty check. When the server returns nothing, the
                // adapter is not handed new data.
                activityList.clear();
                adapter.notifyDataSetChanged();
                if (dataList != null && dataList.size() > 0) {
                    // One clock reading is shared by the whole loop, so all countdowns are
                    // measured from the same instant.
                    long nowTime = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    for (int i = 0; i < dataList.size(); i++) {
                        QueryShopListResult.ResultBeanBean.DataListBean bean = dataList.get(i);
                        // Status "0" counts down to the start time. A start of 10:30 parsed while
                        // now is 10:00 gives 1,800,000 ms. Times are parsed in the device's
                        // default time zone.
                        if (bean.getStatus().equals("0")) {
                            try {
                                bean.setUseTime(sdf.parse(bean.getStartAt()).getTime() - nowTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if (bean.getStatus().equals("1")) {
                            try {
                                bean.setUseTime(sdf.parse(bean.getEndAt()).getTime() - nowTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if (bean.getStatus().equals("2")) {
                            bean.setUseTime(0L);
                        }
                        // Stores each entry's index in activityList on the entry itself. Because
                        // entries are appended in order, it equals the loop index.
                        bean.setPosition(activityList.size());

                        activityList.add(bean);
                    }
                    // The adapter receives the activityList object itself, which is the same list
                    // the click handler indexes.
                    adapter.setNewData(activityList);
                }
            }

            @Override
            public void failure(int errCode) {
            }
        });
    }

    /**
     * Fetches the VIP levels, builds a button row for them, and loads goods for the first level.
     */
    private void getVipList() {
        VipListRequest request = new VipListRequest("shopHandler");
        request.setMethodName("vipList");
        RetrofitManager.getInstance().getRequestService().getVipList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<VipListResult>() {
            @Override
            public void success(VipListResult result) {
                List<VipListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();

                if (dataList != null && dataList.size() > 0) {
                    // Only the on-screen buttons are removed before the new set is built.
                    tabLayoutVip.removeAllViews();
                    tabListVip.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        VipListResult.ResultBeanBean.DataListBean bean = dataList.get(i);

                        // Each level becomes a 48x24dp button with a 12dp left gap, labelled "VIP"
                        // followed by the level value.
                        TextView vip_btn = (TextView) View.inflate(BazaarActivity.this, R.layout.tab_vip, null);
                        vip_btn.setGravity(Gravity.CENTER);
                        vip_btn.setText("VIP" + bean.getLevelVip());

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(48), ScreenUtil.dip2px(24));
                        params.leftMargin = ScreenUtil.dip2px(12);
                        // The tag stores the loop index, which later selects both the button to
                        // highlight and the entry in vipList.
                        vip_btn.setTag(i);
                        // The first button starts highlighted because goods for level 0 are
                        // requested once the loop finishes.
                        if (i == 0) {
                            vip_btn.setTextColor(getResources().getColor(R.color.white));
                            vip_btn.setBackgroundResource(R.drawable.bg_tag_vip_black);
                        } else {
                            vip_btn.setTextColor(getResources().getColor(R.color.text_b8));
                            vip_btn.setBackgroundResource(R.drawable.bg_tag_vip_w);
                        }

                        vip_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //设置点击
                                int selectedIndex = (int) vip_btn.getTag();
                                for (int j = 0; j < tabListVip.size(); j++) {
                                    TextView vip = tabListVip.get(j);
                                    int position = (int) vip.getTag();
                                    if (position == selectedIndex) {
                                        vip.setTextColor(getResources().getColor(R.color.white));
                                        vip.setBackgroundResource(R.drawable.bg_tag_vip_black);
                                    } else {
                                        vip.setTextColor(getResources().getColor(R.color.text_b8));
                                        vip.setBackgroundResource(R.drawable.bg_tag_vip_w);
                                    }
                                }
                                // Clicks can only be handled after this callback returns, and by
                                // then vipList already holds this response, so the tag index
                                // points into the current levels.
                                getVipDetail(vipList.get(selectedIndex).getLevelVip());
                            }
                        });
                        vip_btn.setLayoutParams(params);

                        tabLayoutVip.addView(vip_btn);
                        tabListVip.add(vip_btn);
                    }

                    // Replaces the level list only after the buttons exist, then requests goods
                    // for the first level (index 0), matching the initial highlight.
                    vipList.clear();
                    vipList.addAll(dataList);

                    //获取vip详情
                    getVipDetail(dataList.get(0).getLevelVip());
                }
            }

            @Override
            public void failure(int errCode) {
            }
        });
    }

    /**
     * Fetches the brands with their goods for page 0, again as a single page of up to 99 entries.
     */
    private void getBrandList() {
        BrandListRequest request = new BrandListRequest("shopHandler");
        request.setMethodName("queryBrandAndGoodsList");
        request.setPageNumber("1");
        request.setPageSize("99");
        RetrofitManager.getInstance().getRequestService().getBrandList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<BrandListResult>() {
            @Override
            public void success(BrandListResult result) {
                List<BrandListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();

                if (dataList != null && dataList.size() > 0) {
                    // Replaces the brand rows and ends any load-more state. An empty response
                    // keeps the rows from the previous load.
                    brandAdapter.setNewData(dataList);
                    brandAdapter.loadMoreComplete();
                }
            }

            @Override
            public void failure(int errCode) {
            }
        });
    }

    /**
     * Loads the goods for one VIP level into the grid. It is called after the level list loads and
     * on every level-button click.
     */
    private void getVipDetail(String levelVip) {
        VipGoodsRequest request = new VipGoodsRequest("shopHandler");
        request.setMethodName("vipGoodsList");
        request.setPageNumber("1");
        request.setPageSize("99");
        // The level value is sent exactly as it came in the VIP list response.
        request.setVipLevel(levelVip);
        RetrofitManager.getInstance().getRequestService().getVipGoodsList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<VipGoodsResult>() {
            @Override
            public void success(VipGoodsResult result) {
                List<ShopGoods> dataList = result.getResultBean().getDataList();

                // When a level returns no goods, the grid is emptied.
                goodsListVip.clear();
                if (dataList != null && dataList.size() > 0) {
                    goodsListVip.addAll(dataList);
                }
                adapterVip.setNewData(goodsListVip);
            }

            @Override
            public void failure(int errCode) {
            }
        });
    }

    /**
     * Cleanup when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer held by the strip's adapter so it stops running once the activity is
        // gone.
        adapter.timer.cancel();
    }
}
