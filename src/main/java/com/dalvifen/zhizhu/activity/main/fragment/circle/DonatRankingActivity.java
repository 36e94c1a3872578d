/*
 * Shows a donation ranking list with a countdown to the end time returned by the server. Each
 * ranking request runs on resume and on pull-to-refresh; a successful reply swaps the rows into
 * the shared list and resets useTime. A one-second Timer hops to the UI thread, takes 1000 ms off
 * useTime and posts TIME_CHANGE to handler, which calls setTime to redraw the countdown. Tapping a
 * row opens that user's card, the rule link opens ImageRuleActivity with type 10, and onDestroy
 * cancels the timer.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.DonatListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.DonationRankRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.DonationRankResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DonatRankingActivity extends BaseActivity {

    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.rule_tv)
    TextView ruleTv;
    @BindView(R.id.countTimer_tv)
    TextView countTimerTv;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The adapter is given this same list instance, so rows change only by clear/addAll on it
     * followed by notifyDataSetChanged, and item clicks index into it directly.
     */
    List<DonationRankResult.ResultBeanBean.DataListBean> list =  new ArrayList<>();
    DonatListAdapter adapter;
    private Timer timer;
    /**
     * End time string from the last successful reply, parsed with the pattern "yyyy-MM-dd
     * HH:mm:ss".
     */
    private String endAt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate_rank);
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0);
        }
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DonatRankingActivity.this,ImageRuleActivity.class);
                // Type 10 makes ImageRuleActivity hide its join button.
                intent.putExtra("jumpPathType",10);
                startActivity(intent);
            }
        });
        adapter = new DonatListAdapter(this,list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView has no header rows here, so position maps straight onto list.
                DonationRankResult.ResultBeanBean.DataListBean dataListBean = list.get(position);
                Intent intent = new Intent(DonatRankingActivity.this, FriendBusinessCardActivity2.class);
                intent.putExtra("userId", dataListBean.getUserId());
                startActivity(intent);
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than waiting for the reply, so a failed
                // request, whose callback does nothing, does not leave it spinning.
                if(swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                    getDonatRanking();
            }
        });
    }

    public static final int TIME_CHANGE = 1;

    /**
     * At or below one second left the ended message is shown instead of a countdown; remainTime is
     * in milliseconds and is passed on as whole seconds.
     */
    private void setTime(long remainTime) throws ParseException {
        countTimerTv.setVisibility(View.VISIBLE);
        if (remainTime > 1000){
            setTimeShow(remainTime/1000);
        }else {
            countTimerTv.setText("活动已结束");
        }
    }
    /**
     * Example: 90061 s gives 1 day, 1 hour, 1 minute, 1 second, which the step below shows as 1
     * day 1 hour 1 minute 0 seconds; 3600 s gives 1 hour 0 minutes 0 seconds, shown as 0 hours 59
     * minutes 59 seconds.
     */
    private void setTimeShow(long remainSecond) {
        long day = remainSecond / 3600 / 24;//天
        int hour = (int) (remainSecond / 3600 % 24);//小时
        int minute = (int) (remainSecond / 60 % 60);//分钟
        int second = (int) (remainSecond % 60);//秒
        // show the value one second ahead, borrowing from the larger units
        if(second -1 >=0 ){
            second -- ;
        }else {
            second = 59;
            if(minute -1 >=0 ){
                minute --;
            }else {
                minute = 59;
                if(hour -1 >= 0){
                    hour --;
                }else {
                    hour = 23;
                    day--;
                }
            }
        }
        StringBuffer sb = new StringBuffer();
        sb.append("活动倒计时: ").append(day+"天").append(hour+"小时").append(minute+"分钟").append(second+"秒");
        countTimerTv.setText(sb.toString());
    }

    boolean isTimeFlag = true;
    /**
     * Milliseconds from now to endAt, set by each successful ranking reply and counted down by the
     * timer.
     */
    long useTime = 0;
    public void startTime(){
        // The null check means later replies only reset useTime and reuse the running timer, so
        // ticks never stack.
        if(timer == null){
            timer = new Timer();
            // The first tick fires with no delay, then once every 1000 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Once useTime drops to 1000 or less nothing more is posted, leaving
                            // the ended message on screen until a new reply raises useTime again.
                            if(useTime > 1000){
                                useTime = useTime - 1000;
                                if(useTime <= 1000){
                                    isTimeFlag = false;
                                    android.os.Message message = handler.obtainMessage();
                                    message.what = TIME_CHANGE;
                                    handler.sendMessage(message);
                                }else {
                                    isTimeFlag = true;
                                    android.os.Message message = handler.obtainMessage();
                                    message.what = TIME_CHANGE;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    });

                }
            },0,1000);
        }
    }


    /**
     * Created as a field, so it is bound to the looper of the thread that builds the activity.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case TIME_CHANGE:
                    try {
                        setTime(useTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();

            getDonatRanking();
    }

    /**
     * Asks for page 1 with up to 99 entries; no further pages are fetched.
     */
    public void getDonatRanking() {
        DonationRankRequest donationRankRequest = new DonationRankRequest("userRecordHandler");
        donationRankRequest.setMethodName("queryUserDonationRank");//请求的方法名称
        donationRankRequest.setPageNumber("1");//分页时：第几页
        donationRankRequest.setPageSize("99");//分页时：每页多少条数据
        RetrofitManager.getInstance().getRequestService().getDonationRankList(RetrofitManager.setRequestBody(donationRankRequest))
                .enqueue(new RequestCallback<DonationRankResult>() {
            @Override
            public void success(DonationRankResult response) {
                List<DonationRankResult.ResultBeanBean.DataListBean> dataList = response.getResultBean().getDataList();
                endAt = response.getResultBean().getEndAt();
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // If endAt cannot be parsed, the countdown is neither reset nor started, but
                    // the list below is still updated.
                    long allTime = fmt.parse(endAt).getTime();
                    useTime = allTime - System.currentTimeMillis();//从现在到结束的毫秒数
                    startTime();
                    if(useTime <= 1000){
                        setTime(useTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // An empty or missing list leaves the rows shown before in place.
                if(dataList != null && dataList.size() > 0){
                    list.clear();
                    list.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }

                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void failure(int resultCode) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so that no countdown updates are posted after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
