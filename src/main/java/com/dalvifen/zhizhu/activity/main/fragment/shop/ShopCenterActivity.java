/*
 * Shows a shop screen whose list is a banner carousel in the list header, followed by shop
 * activity rows and one added VIP entry. Each onResume fires two separate requests. The loop-photo
 * response refills bannerList and rebuilds the carousel. The activity-list response refills
 * activityList, computes each row's remaining milliseconds and hands the list to
 * ShopCenterAdapter. Clicks on rows and banner pages are routed by status or jump-type codes to
 * other screens, and the isVip flag shared with insertVip limits the VIP row to one per resume.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.ShopCenterAdapter;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.QueryShopActivityRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShopLoopsRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryShopListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShopLoopsResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen holding the header carousel and activity list; the view fields are filled by
 * ButterKnife.bind in onCreate.
 */
public class ShopCenterActivity extends BaseActivity {

    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ShopCenterAdapter adapter;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Rows backing the adapter, including the inserted VIP row; row clicks index into it directly
     * by position.
     */
    List<QueryShopListResult.ResultBeanBean.DataListBean> activityList = new ArrayList<>();
    /**
     * Carousel pages; a page click indexes into it by page position.
     */
    List<ShopLoopsResult.ResultBeanBean.DataListBean> bannerList = new ArrayList<>();
    BannerViewPager viewPager;
    /**
     * True once the VIP row has been added since the last list load.
     */
    boolean isVip = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center);
        ButterKnife.bind(this);
        if(llRoot != null) {
            // Top padding equal to the status bar height keeps the content below the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this),0,0);
        }
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // Inflated without a parent so it can become the adapter's header, which makes the
        // carousel scroll with the rows.
        View headView = View.inflate(this, R.layout.layout_head_shop_center, null);
        viewPager = headView.findViewById(R.id.viewPager);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(BaseContextUtils.getContext());
        // Height keeps a 375:350 ratio to the screen width, e.g. a 1080 px wide screen gives 1008
        // px.
        params.height = (int)(ScreenUtil.getScreenWidth(BaseContextUtils.getContext()) / 375f * 350f);
        viewPager.setLayoutParams(params);


        adapter = new ShopCenterAdapter(this, R.layout.item_shop_center);
        // The header is attached before any data arrives, so the carousel area exists even while
        // the list is empty.
        adapter.setHeaderView(headView);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A zero change duration makes item-change notifications redraw rows without the default
        // crossfade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryShopListResult.ResultBeanBean.DataListBean dataListBean = activityList.get(position);
                // Status "3" marks only the placeholder row built by insertVip, which has no id
                // and opens the VIP store instead of an activity detail.
                if (dataListBean.getStatus().equals("3")) {
                    Intent intent = new Intent(ShopCenterActivity.this, VipStoreActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ShopCenterActivity.this, ShopCenterDetailActivity.class);
                    intent.putExtra("activityId", dataListBean.getId());
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Runs each time banner data arrives; it re-sizes the pager, reconfigures it and calls create
     * with the current bannerList.
     */
    private void initBannerView(BannerViewPager viewPager) {
        //====================广告位================
        int screenW = ScreenUtil.getScreenWidth(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.width = screenW;
        params.height = (int)(screenW * (350f / 375f));
        viewPager.setLayoutParams(params);
        // Auto-plays and loops, switching pages every 3000 ms with a 1000 ms scroll animation.
        viewPager.showIndicator(true)
                .setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorColor(Color.parseColor("#80ffffff"), Color.parseColor("#46ADAA"))
                .setIndicatorGravity(0)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new ViewPagerHolder())
                .setOnPageClickListener(position -> {
                    ShopLoopsResult.ResultBeanBean.DataListBean dataListBean = bannerList.get(position);
                    // Jump type 3 opens a web page, 1 an activity detail and 2 a goods detail; any
                    // other number matches no case and the click does nothing.
                    switch (Integer.parseInt(dataListBean.getJumPathType())){
                        case 3:
                            ZZWebView.toBanner(this, dataListBean.getJumpUrl());
                            break;
                        case 1:
                            Intent intent = new Intent(this, ShopCenterDetailActivity.class);
                            intent.putExtra("activityId", dataListBean.getActivityId());
                            startActivity(intent);
                            break;
                        case 2:
                            Intent goodsIntent = new Intent(this, GoodsDetailActivity.class);
                            goodsIntent.putExtra("commodityImportType", "2");
                            goodsIntent.putExtra("goodsId", dataListBean.getGoodsId());
                            startActivity(goodsIntent);
                            break;
                    }
                })
                .create(bannerList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are reloaded on every resume, so returning from a detail screen refreshes
        // them.
        queryShopActivityList();
        getShopLoops();
        // Reset after the requests are enqueued; their callbacks run later on the main thread, so
        // the coming list load can insert the VIP row again.
        isVip = false;
    }

    private void getShopLoops(){
        ShopLoopsRequest request = new ShopLoopsRequest("shopHandler");
        request.setMethodName("shopLoopPhotos");
        RetrofitManager.getInstance().getRequestService().getShopLoops(RetrofitManager.setRequestBody(request)).enqueue(new
                                                                                                                               RequestCallback<ShopLoopsResult>() {
            @Override
            public void success(ShopLoopsResult result) {
                List<ShopLoopsResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                // A null or empty response keeps the previous banners and skips rebuilding the
                // carousel.
                if(dataList != null && dataList.size() > 0) {
                    bannerList.clear();
                    bannerList.addAll(dataList);
                    initBannerView(viewPager);
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    private void queryShopActivityList(){
        QueryShopActivityRequest request = new QueryShopActivityRequest("shopHandler");
        request.setMethodName("queryShopActivityList");
        request.setPageNumber("1");
        request.setPageSize("99");
        RetrofitManager.getInstance().getRequestService().queryShopActivityList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<QueryShopListResult>() {
            @Override
            public void success(QueryShopListResult result) {
                List<QueryShopListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                // Cleared before the null check, so an empty response leaves activityList empty
                // and the adapter shows no rows.
                activityList.clear();
                isVip = false;
                if(dataList != null && dataList.size() > 0) {
                    long currentTime = System.currentTimeMillis();
                    // Start and end strings must match this minute-precision pattern; on a parse
                    // failure useTime keeps its previous value.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    for (int i = 0; i < dataList.size(); i++) {
                        QueryShopListResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        // The VIP row goes just ahead of the first upcoming ("0") or ended ("2")
                        // row. For statuses 1,1,0,2 the rows become 1,1,VIP,0,2.
                        if(dataListBean.getStatus().equals("0")){
                            //待开始
                            insertVip();
                            try {
                                // Milliseconds until the start, e.g. a start 90 minutes ahead
                                // gives 5,400,000; a start already passed gives a negative value.
                                dataListBean.setUseTime(format.parse(dataListBean.getStartAt()).getTime() - currentTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if(dataListBean.getStatus().equals("1")) {
                            //进行中
                            try {
                                // Milliseconds left until the activity ends.
                                dataListBean.setUseTime(format.parse(dataListBean.getEndAt()).getTime() - currentTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if(dataListBean.getStatus().equals("2")) {
                            //已结束
                            insertVip();
                            dataListBean.setUseTime(0);
                        }
                        // Position is the row's index in activityList, which counts a VIP row
                        // inserted earlier.
                        dataListBean.setPosition(activityList.size());
                        activityList.add(dataListBean);

                    }
                    // If no upcoming or ended row appeared, the VIP row is appended at the end;
                    // otherwise this call does nothing.
                    insertVip();
                }
                adapter.setNewData(activityList);

            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * 插入会员专区
     */
    private void insertVip(){
        // Adds a placeholder row with status "3" and useTime -1; the flag makes repeat calls
        // within one load no-ops.
        if(!isVip) {
            QueryShopListResult.ResultBeanBean.DataListBean dataListBean = new QueryShopListResult.ResultBeanBean.DataListBean();
            dataListBean.setUseTime(-1);
            dataListBean.setStatus("3");
            dataListBean.setActivityName("VIP专区");
            dataListBean.setPosition(activityList.size());
            activityList.add(dataListBean);
            isVip = true;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timer; the adapter is always created in onCreate, so it is not null
        // here.
        adapter.timer.cancel();
    }

    /**
     * Builds each carousel page as a center-cropped image sized to the pager.
     */
    public class ViewPagerHolder implements ViewHolder<ShopLoopsResult.ResultBeanBean.DataListBean> {

        @Override
        public void onBind(View view, ShopLoopsResult.ResultBeanBean.DataListBean data, int position, int size) {
            int width = ScreenUtil.getScreenWidth(ShopCenterActivity.this);
            SimpleDraweeView simpleDraweeView = view.findViewById(R.id.image);
            simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            // Uses the same 350/375 ratio as the pager so the image fills the page.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, (int)(width * (350f / 375f)));
            simpleDraweeView.setLayoutParams(params);
            // The image address is combined from the row's OSS path and photo fields by
            // StringUtils.getImagePathAdd8080.
            simpleDraweeView.setImageURI(StringUtils.getImagePathAdd8080(data.getOssImagePath(), data.getUrlPhoto()));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image2;
        }
    }
}
