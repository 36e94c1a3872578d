/*
 * Shows one shop activity: a header with its name, status badge, banner and detail images, above a
 * two-column grid of its goods, plus a countdown to its start or end. Every onResume fires two
 * requests. The detail callback sets activity_status and useTime, then starts a one-second Timer
 * only once. Each tick runs on the UI thread, takes 1000 ms off useTime and posts TIME_CHANGE to
 * handler, which calls setTime to draw the remaining time through setTimeShow. onDestroy cancels
 * the timer.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.ShopCenterDetailAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.StaggeredDividerItemDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ActivityDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.QueryGoodsRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivityDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryGoodsResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//活动详情界面
public class ShopCenterDetailActivity extends BaseActivity {
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Click handlers read goods from goodsList by position, so it must match what the adapter was
     * last given.
     */
    ShopCenterDetailAdapter adapter;
    List<ShopGoods> goodsList = new ArrayList<>();

    private String activityId;
    /**
     * Last detail from the server. setTime reads its end time, so it must be set before the
     * countdown reaches its last second.
     */
    ActivityDetailResult.ResultBeanBean resultBean;
    /**
     * Header views are looked up in the inflated header layout, not bound by ButterKnife.
     */
    TextView countDownTv, activity_name, name_tv, status_btn;
    SimpleDraweeView image;
    LinearLayout imageLayout;
    /**
     * Created once by startTime; null until the first detail response arrives.
     */
    private Timer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center_detail);
        ButterKnife.bind(this);
        // Sent unchanged in both requests; it is null if the starting intent did not supply it.
        activityId = getIntent().getStringExtra("activityId");
        if (llRoot != null) {
            // Top padding equal to the status bar height moves the content below the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCenterDetailActivity.this.finish();
            }
        });
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        adapter = new ShopCenterDetailAdapter(R.layout.item_goods_rmd, 44);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(ScreenUtil.dip2px(0), ScreenUtil.dip2px(10), ScreenUtil.dip2px(16), ScreenUtil.dip2px(6), ScreenUtil.dip2px(6), ScreenUtil.dip2px(16)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Opens the goods detail screen with import type "1"; ShopGoodsFragment opens the
                // same screen with "2".
                Intent intent = new Intent(ShopCenterDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("commodityImportType","1");
                intent.putExtra("goodsId", goodsList.get(position).getGoodsId());
                startActivity(intent);
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The header is inflated without a parent and given to the adapter as its header view, so
        // it scrolls with the grid.
        View inflate = View.inflate(this, R.layout.layout_head_activitydetail, null);
        countDownTv = inflate.findViewById(R.id.countdown_tv);
        activity_name = inflate.findViewById(R.id.activity_name);
        name_tv = inflate.findViewById(R.id.name_tv);
        status_btn = inflate.findViewById(R.id.status_btn);
        image = inflate.findViewById(R.id.backgroundView);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        layoutParams.width = screenWidth;
        // The banner fills the screen width at a 1500:1400 width-to-height ratio. For example,
        // 1080 px wide gives (int)(1080 × 0.9333) = 1008 px tall.
        layoutParams.height = (int) (screenWidth * (1400f / 1500f));
        image.setLayoutParams(layoutParams);
        adapter.setHeaderView(inflate);
        // setImageDetail fills this container with the detail photos.
        imageLayout = inflate.findViewById(R.id.imageLayout);
    }

    /*
     * 加载活动图片
     * */
    private void setImageDetail(LinearLayout imageLayout, String imagePath) {
        // Each call inflates a new view and appends it, so callers must clear imageLayout first or
        // photos repeat.
        SimpleDraweeView image = (SimpleDraweeView) View.inflate(this, R.layout.item_image2, null);
        // The listener only resizes the view once the final image is set. The other callbacks are
        // empty, so a failed load leaves the view at its inflated size.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(image.getController())
                .setControllerListener(new ControllerListener<ImageInfo>() {//监控图片加载
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                    }

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) image.getLayoutParams();
                        int screenWidth = ScreenUtil.getScreenWidth(ShopCenterDetailActivity.this);
                        // Height is scaled by the same factor as width. For example, a 750×1500
                        // image on a 1080 px screen gives ratio 1.44 and a height of 2160.
                        float ratio = screenWidth / (float) (imageInfo.getWidth());
                        lp.width = screenWidth;
                        lp.height = (int) (imageInfo.getHeight() * ratio);
                        GenericDraweeHierarchy hierarchy = image.getHierarchy();
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                        image.setLayoutParams(lp);
                    }

                    @Override
                    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                    }

                    @Override
                    public void onRelease(String id) {
                    }
                })
                .setUri(Uri.parse(imagePath))
                .build();
        image.setController(draweeController);
        // addView gives the view LinearLayout params, which onFinalImageSet later casts and edits.
        imageLayout.addView(image);
    }

    /**
     * Draws a remaining time given in milliseconds. Above 1000 ms it shows whole seconds through
     * setTimeShow. Otherwise it branches on activity_status + 1: status 0 recomputes the time from
     * now until getEndAt and calls itself with that value, while status 1 or 2 shows the ended
     * text. A ParseException goes up to handler, which prints it.
     */
    private void setTime(long time) throws ParseException {
        countDownTv.setVisibility(View.VISIBLE);
        if (time > 1000) {
            setTimeShow(time / 1000);
        } else {
            int status = activity_status + 1;
            if (status < 3) {
                if (status == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Uses the same minute-precision pattern as getActivityDetail, parsed in the
                    // device's default time zone.
                    long startLong = sdf.parse(resultBean.getEndAt()).getTime();
                    long time1 = startLong - currentTimeMillis;
                    activity_status = 1;
                    useTime = time1;
                    setTime(time1);
                } else if (status == 2) {
                    countDownTv.setText("活动已结束");
                }
            } else if (status == 3) {
                countDownTv.setText("活动已结束");
            }
        }
    }


    /**
     * Splits the seconds into days, hours, minutes and seconds, then takes one second off,
     * borrowing from minutes, hours and days when the value goes negative. For example, 90061 s
     * splits to 1,1,1,1 and shows 1天1小时1分钟0秒, and 3600 s splits to 0,1,0,0 and shows 0天0小时59分钟59秒.
     * The prefix depends on activity_status: 0 gives the start label, 1 the remaining label, and
     * any other value the ended text.
     */
    private void setTimeShow(long seconds) {
        int day = 0;
        int hour = 0;
        int min = 0;
        int sec = 0;
        day = (int) (seconds / (24 * 3600));
        hour = (int) (seconds / 3600 % 24);
        min = (int) (seconds / 60 % 60);
        sec = (int) (seconds % 60);
        sec--;
        if (sec < 0) {
            min--;
            if (min < 0) {
                min = 59;
                hour--;
            }
            if (hour < 0) {
                hour = 23;
                day--;
            }
            sec = 59;
        }
        String timeString = "";
        if (activity_status == 0) {
            timeString = "开始时间: " + day + "天" + hour + "小时" + min + "分钟" + sec + "秒";
        } else if (activity_status == 1) {
            timeString = "剩余时间: " + day + "天" + hour + "小时" + min + "分钟" + sec + "秒";
        } else {
            timeString = "活动已结束";
        }
        countDownTv.setText(timeString);
    }

    /**
     * Created with the activity on the main thread, so setTime always runs there. Only TIME_CHANGE
     * is handled.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIME_CHANGE) {
                try {
                    setTime(useTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Each tick toggles this, but both branches post the same message, so it does not change what
     * is shown.
     */
    boolean isTimeFlag = true;
    /**
     * Milliseconds left until the countdown target. getActivityDetail sets it and the timer lowers
     * it.
     */
    long useTime = 0;
    public static final int TIME_CHANGE = 0x01;
    /**
     * Parsed server status. Values 0, 1 and 2 match the badge texts set in getActivityDetail.
     */
    private int activity_status;

    public void startTime() {
        // The guard keeps one timer across repeated onResume fetches. Later fetches only reset
        // useTime, and the running timer picks up the new value.
        if (timer == null) {
            timer = new Timer();
            // Fires at once and then every 1000 ms on the Timer's own thread. runOnUiThread moves
            // the work so useTime and the views are changed on the main thread only.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks stop having any effect once useTime is 1000 ms or less. For
                            // example, from 2500 one tick gives 1500, which shows 0 s, and the
                            // next gives 500, which reaches setTime's else branch. After that, no
                            // more messages are sent.
                            if (useTime > 1000) {
                                useTime = useTime - 1000;
                                if (useTime <= 1000 && isTimeFlag) {
                                    isTimeFlag = false;
                                    Message msg2 = handler.obtainMessage();
                                    msg2.what = TIME_CHANGE;
                                    handler.sendMessage(msg2);
                                } else {
                                    isTimeFlag = true;
                                    Message msg2 = handler.obtainMessage();
                                    msg2.what = TIME_CHANGE;
                                    handler.sendMessage(msg2);
                                }
                            }
                        }
                    });
                }
            }, 0, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back to the screen refreshes the detail,
        // the images and the goods.
        getActivityDetail(activityId);
        getGoodsDetail(activityId);
    }

    /*
     * 获取活动下的商品列表
     * */
    private void getGoodsDetail(String activityId) {
        QueryGoodsRequest request = new QueryGoodsRequest("shopHandler");
        request.setActivityId(activityId);
        request.setMethodName("queryGoodsList");
        // Asks for a single page of up to 99 goods; no later pages are requested.
        request.setPageSize("99");
        request.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService().queryGoodsList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<QueryGoodsResult>() {
            @Override
            public void success(QueryGoodsResult result) {
                List<ShopGoods> dataList = result.getResultBean().getDataList();
                // A null or empty list leaves the goods already shown in place.
                if (dataList != null && dataList.size() > 0) {
                    goodsList.clear();
                    goodsList.addAll(dataList);
                    adapter.setNewData(goodsList);
                }
            }

            // Failures are ignored, and the screen keeps what it already shows.
            @Override
            public void failure(int code) {
            }
        });
    }

    /*
     * 获取活动详情
     * */
    private void getActivityDetail(String activityId) {
        ActivityDetailRequest request = new ActivityDetailRequest("shopHandler");
        request.setActivityId(activityId);
        request.setMethodName("queryAcitivityDetail");
        RetrofitManager.getInstance().getRequestService().getActivityDetail(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<ActivityDetailResult>() {
            @Override
            public void success(ActivityDetailResult result) {
                resultBean = result.getResultBean();
                if (resultBean != null) {
                    activity_name.setText(resultBean.getName());
                    name_tv.setText(resultBean.getName());
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Integer.parseInt throws NumberFormatException if the status is not numeric.
                    activity_status = Integer.parseInt(resultBean.getStatus());
                    if (activity_status == 0) {
                        status_btn.setText("未开始");
                        status_btn.setBackgroundColor(Color.parseColor("#80000000"));
                        status_btn.setTextColor(Color.parseColor("#ffffff"));
                        try {
                            // On a ParseException, useTime keeps its previous value and the
                            // countdown continues from there.
                            long startLong = sdf.parse(resultBean.getStartAt()).getTime();
                            long time = startLong - currentTimeMillis;
                            useTime = time;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else if (activity_status == 1) {
                        status_btn.setText("正在进行中");
                        status_btn.setBackgroundColor(Color.parseColor("#80ffffff"));//背景色白色
                        status_btn.setTextColor(Color.parseColor("#000000"));
                        try {
                            long startLong = sdf.parse(resultBean.getEndAt()).getTime();
                            long time = startLong - currentTimeMillis;
                            useTime = time;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else if (activity_status == 2) {
                        status_btn.setText("已结束");
                        status_btn.setBackgroundColor(Color.parseColor("#80000000"));
                        status_btn.setTextColor(Color.parseColor("#ffffff"));
                        // Zero keeps the timer idle, since it only acts above 1000 ms.
                        useTime = 0;
                        countDownTv.setText("活动已结束");
                    }
                    // Runs for every status. A value other than 0–2 leaves useTime and the badge
                    // unchanged.
                    startTime();
                    String imagePath = StringUtils.getImagePathAdd8080(resultBean.getOssImagePath(), resultBean.getUrlPhoto());
                    image.setImageURI(imagePath);
                    //获取活动详情图片
                    List<ActivityDetailResult.ResultBeanBean.DetailPhotosListBean> imageList = resultBean.getDetailPhotosList();
                    if (imageList != null && imageList.size() > 0) {
                        // Clearing first is needed because every resume fetches again and
                        // setImageDetail only appends.
                        imageLayout.removeAllViews();
                        for (int i = 0; i < imageList.size(); i++) {
                            ActivityDetailResult.ResultBeanBean.DetailPhotosListBean bean = imageList.get(i);
                            String imagePath1 = StringUtils.getImagePathAdd8080(bean.getOssImagePath(), bean.getUrlPhoto());
                            setImageDetail(imageLayout, imagePath1);
                        }
                    }
                }
            }

            // On failure the header keeps its earlier contents, and the countdown continues with
            // the last useTime.
            @Override
            public void failure(int code) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops the ticks so they no longer update this activity's views after it is
            // destroyed.
            timer.cancel();
        }
    }
}
