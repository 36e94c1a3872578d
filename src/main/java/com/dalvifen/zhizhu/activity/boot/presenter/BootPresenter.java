/*
 * Drives the boot screen: it refreshes the cached ad list from the server, shows a random cached
 * ad, and then moves on to MainActivity. initFirst starts the request and always posts message 0
 * after one second. Message 0 hides mainLayout and runs initAD, which reads the cached "imageJson"
 * preference. If an ad exists, it is shown and message 1 is posted after two seconds; otherwise
 * message 1 is posted after 200 ms. Message 1 opens MainActivity and finishes the activity unless
 * a tap on the ad has set lock; a tap opens its target, cancels the pending messages and finishes
 * the activity itself. All of these steps share the handler, the runnable field and the
 * "imageJson" and "updateAt" preferences.
 */
package com.dalvifen.zhizhu.activity.boot.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.boot.AImage;
import com.dalvifen.zhizhu.activity.boot.AImageJson;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.RuleActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.CourseListActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ActivityRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivityResult;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BootPresenter extends BasePresenter {
    /**
     * Not read anywhere in the code shown.
     */
    public boolean isLoad = true;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.background)
    RelativeLayout frameLayout;
    @BindView(R.id.image)
    SimpleDraweeView imageView;
    Runnable runnable;
    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the presenter, which is the UI thread when BootActivity creates it in onCreate. This lets
     * handleMessage touch views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Log.e("Main", "sendMessage=" + msg.what);
                    mainLayout.setVisibility(View.GONE);
                    initAD();
                    break;
                case 1:
                    Log.e("Main", "sendMessage=" + msg.what);
                    // A tap that opened another target sets lock, which stops this timed
                    // navigation from also opening MainActivity and finishing.
                    if (!lock){
                        to(MainActivity.class);
                        activity.finish();
                    }
                    break;
            }
        }
    };

    public BootPresenter(Activity activity) {
        super(activity);
    }


    @Override
    public void init() {
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        initFirst();
    }
    /**
     * Parses the server's updateAt strings so that the stored and the new value can be compared as
     * times.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private void initFirst() {
        String updateAt = (String) SPUtils.get(activity, "updateAt", "");
        // The stored updateAt is sent with the request, so the server can decide what has changed
        // since the last fetch. An empty string is sent on first launch.
        ActivityRequest request = new ActivityRequest("startPagePictureHandler");
        request.setMethodName("startPageADGraph");
        request.setPageSize("100");
        request.setPageNumber("1");
        if (!TextUtils.isEmpty(updateAt)) {
            request.setUpdateAt(updateAt);
        } else {
            request.setUpdateAt("");
        }
        RetrofitManager.getInstance().getRequestService().getActivityImage(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ActivityResult>() {
            @Override
            public void success(ActivityResult result) {
                String newUpdateAt = result.getResultBean().getUpdateAt();
                List<ActivityResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                // A non-empty list replaces the cached ads completely. This takes effect on the
                // next initAD, because initAD may already have read the old cache.
                if (dataList != null && dataList.size() > 0) {
                    List<AImage> aImages = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        AImage aimage = new AImage();
                        ActivityResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        String highImage = dataListBean.getHighResonImage();
                        String lowImage = dataListBean.getLowResonImage();
                        aimage.setHighImage(highImage);
                        aimage.setLowImage(lowImage);
                        aimage.setCircleId(dataListBean.getCircleId());
                        aimage.setDynamic_id(dataListBean.getDynamic_id());
                        aimage.setJumpPathType(dataListBean.getJumpPathType());
                        aimage.setJumpUrl(dataListBean.getJumpUrl());
                        aimage.setLabelId(dataListBean.getLabelId());
                        aimage.setLabelName(dataListBean.getLabelName());
                        aImages.add(aimage);
                    }
                    AImageJson aImageJson = new AImageJson();
                    aImageJson.setList(aImages);
                    String json = JsonUtil.getJson().toJson(aImageJson);
                    SPUtils.put(activity, "imageJson", json);
                } else {
                    try {
                        // Clears the cached ads when the server reports no entries but a newer
                        // updateAt. For example, stored 2020-01-01 00:00:00 against new 2020-02-01
                        // 00:00:00 clears the cache. With an
                        // empty stored value, sdf.parse throws ParseException, the catch block
                        // runs and nothing is cleared.
                        if (sdf.parse(newUpdateAt).getTime() > sdf.parse(updateAt).getTime()) {
                            SPUtils.put(activity, "imageJson", "");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // Saved whether or not the list was empty, and also when parsing failed.
                SPUtils.put(activity, "updateAt", newUpdateAt);
            }

            @Override
            public void failure(int errorCode) {
            }
        });
        // This timer runs independently of the network reply, so the boot screen moves on after
        // one second even when the request fails or is slow.
        runnable = new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        handler.postDelayed(runnable, 1000);
    }
    /**
     * Set by an ad tap that leads to its own target, which stops message 1 from navigating.
     */
    boolean lock = false;
    public void initAD() {
        String json = (String) SPUtils.get(activity, "imageJson", "");
        int width = ScreenUtils.getScreenWidth(activity);
        int height = ScreenUtils.getScreenHeight(activity);
        // Screens taller than 16:9 get the high-resolution image. For example, 2340 / 1080 ≈ 2.17
        // selects the high image, while 1920 / 1080 ≈ 1.777 is not above 1.78 and selects the low
        // one.
        float mAspectRatio = (float) height / (float) width;
        if (!TextUtils.isEmpty(json)) {
            AImageJson imageJson = JsonUtil.getJson().fromJson(json, AImageJson.class);
            List<AImage> list = imageJson.getList();
            Random r = new Random();
            // Picks a uniformly random entry. An empty cached list would make nextInt throw.
            AImage aImage = list.get(r.nextInt(list.size()));
            String url;
            if (mAspectRatio > 1.78) {
                url = "http://img.example:8080" + aImage.getHighImage();
                imageView.setImageURI(url);
            } else {
                url = "http://img.example:8080" + aImage.getLowImage();
                imageView.setImageURI(url);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MainActivity is always started first, and the chosen target is then opened
                    // on top of it.
                    to(MainActivity.class);
                    if (!TextUtils.isEmpty(aImage.getJumpPathType())) {
                        lock = true;
                        // Integer.parseInt throws on a jump type that is not numeric. A number
                        // without a case opens only MainActivity.
                        switch (Integer.parseInt(aImage.getJumpPathType())) {
                            case 1:
                                //外部链接
                                ZZWebView.toBanner(activity, aImage.getJumpUrl());
                                break;
                            case 2:
                                //圈子详情
                                Intent intent = new Intent(activity, CircleDetailActivity.class);
                                intent.putExtra("circleId", String.valueOf(aImage.getCircleId()));
                                activity.startActivity(intent);
                                break;
                            case 3:
                                //动态话题
                                Intent intent1 = new Intent(activity, TopicDynamicActivity.class);
                                intent1.putExtra("topicId", aImage.getLabelId());
                                intent1.putExtra("topicName", aImage.getLabelName());
                                activity.startActivity(intent1);
                                break;
                            case 4:
                                // Type 4 opens nothing beyond MainActivity and releases lock.
                                lock = false;
                                break;
                            case 5:
                                Intent intent2 = new Intent(activity, RuleActivity.class);
                                activity.startActivity(intent2);
                                break;
                            case 6:
                            // Types 6 and 7 share one target, and a logged-out user is sent to
                            // login instead.
                            case 7:
                                if (Constants.UserManager.isLogin()) {
                                    Intent courseIntent = new Intent(activity, CourseListActivity.class);
                                    activity.startActivity(courseIntent);
                                } else {
                                    Intent loginIntent = new Intent(activity, NewLoginActivity.class);
                                    activity.startActivity(loginIntent);
                                }
                                break;
                        }
                    }
                    handler.removeCallbacksAndMessages(null);
                    activity.finish();
                }
            });
            runnable = new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
            // Keeps the ad on screen for two seconds. Without a cached ad, the screen moves on
            // after 200 ms instead.
            handler.postDelayed(runnable, 2000);
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
            handler.postDelayed(runnable, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages cancels every pending post and message on the handler.
        handler.removeCallbacksAndMessages(null);
    }

}
