/*
 * Task center screen showing the user's name, avatar, level, food coupon and experience values
 * from the locally stored user, plus a list of tasks loaded from the server. onCreate binds views,
 * records today's date under a per-user key, fills the header and opens the experience or food
 * stamp screen on tap. Each onResume asks the server for task states. The callback stamps each
 * returned item with a fixed name, reward text, icon and progress text by its position, then swaps
 * the items into the list the adapter shares.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.TaskListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.TaskListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.TaskListResult;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 任务中心
 */
public class TaskActivity extends BaseActivity {

    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.exp_tv)
    TextView expTv;
    @BindView(R.id.rank_btn)
    Button rankBtn;
    @BindView(R.id.food_coupon_tv)
    TextView foodCouponTv;
    @BindView(R.id.couponLayout)
    LinearLayout couponLayout;
    @BindView(R.id.expLayout)
    LinearLayout expLayout;

    private TaskListAdapter adapter;

    /**
     * Shared by reference with the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged.
     */
    List<TaskListResult.ResultBeanBean.DataListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(TaskActivity.this), 0, 0);

        // The date is formatted as yyyy-MM-dd in the device's default time zone. The key is "dot"
        // followed by the user id, so id 42 gives "dot42". Each opening overwrites the value with
        // the current day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        SPUtils.put(this, "dot" + Constants.UserManager.get().realmGet$id(), date);


        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new TaskListAdapter(this, list);
        listView.setAdapter(adapter);

        User user = Constants.UserManager.get();
        // Falls back to the account number when the nickname is null or empty.
        if (!TextUtils.isEmpty(user.realmGet$nickName())) {
            nameTv.setText(user.realmGet$nickName());
        } else {
            nameTv.setText(user.realmGet$accountNo());
        }
        // Level 3 shows as "LV 3".
        rankBtn.setText("LV " + user.realmGet$level());
        foodCouponTv.setText(user.realmGet$foodCouponValue());
        expTv.setText(user.realmGet$expValue());
        // When the user has no head image, the avatar keeps its layout default.
        if (StringUtils.isHeadImageNotNull(user)) {
            userAvatar.setImageURI(StringUtils.getHeadImagePathAdd8080(user));
        }
        expLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TaskActivity.this, ExpActivity.class);
                startActivity(intent);
            }
        });
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TaskActivity.this, FoodStampActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetched on every resume so that progress made on other screens shows when the user
        // comes back.
        getTaskStatus();
    }

    //获取任务中心列表
    private void getTaskStatus() {
        TaskListRequest request = new TaskListRequest("userHandler");
        request.setMethodName("taskCenter");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getTaskList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<TaskListResult>() {
            @Override
            public void success(TaskListResult result) {
                TaskListResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    List<TaskListResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                    // Indexes 0 to 3 are read directly, so the server must return at least four
                    // entries in the fixed order below. Names, rewards and icons come from this
                    // code, not from the response; only completion and counts are taken from it.
                    if (dataList != null && dataList.size() > 0) {
                        /**
                         * 任务列表顺序 0每日签到 1分享APP 2发布动态 3邀请好友
                         * isComplete 为 "0" 时未完成
                         */
                        TaskListResult.ResultBeanBean.DataListBean bean0 = dataList.get(0);
                        bean0.setTaskName("每日签到");
                        bean0.setIntro("经验值+10,粮票+1");
                        bean0.setResId(R.drawable.daily_check_in);
                        // Only incomplete tasks get a progress text, and completed ones keep
                        // whatever status the bean already carries.
                        if (bean0.getIsComplete().equals("0")) {
                            bean0.setStatusTv("0/1 未完成");
                        }
                        TaskListResult.ResultBeanBean.DataListBean bean1 = dataList.get(1);
                        bean1.setTaskName("分享APP(动态)给好友");
                        bean1.setIntro("经验值+10,粮票+1");
                        bean1.setResId(R.drawable.share_app);
                        if (bean1.getIsComplete().equals("0")) {
                            // Shows progress toward five shares; a share count of 2 gives "2/5
                            // 未完成".
                            bean1.setStatusTv(bean1.getShareCount() + "/5 未完成");
                        }
                        TaskListResult.ResultBeanBean.DataListBean bean2 = dataList.get(2);
                        bean2.setTaskName("发布动态");
                        bean2.setIntro("经验值+10,粮票+1");
                        bean2.setResId(R.drawable.development_trend);
                        if (bean2.getIsComplete().equals("0")) {
                            bean2.setStatusTv("0/1 未完成");
                        }
                        TaskListResult.ResultBeanBean.DataListBean bean3 = dataList.get(3);
                        bean3.setTaskName("邀请好友");
                        bean3.setIntro("经验值+50,粮票+5");
                        bean3.setResId(R.drawable.invite_friends);
                        if (bean3.getIsComplete().equals("0")) {
                            // Same scheme as sharing, counted against five invites.
                            bean3.setStatusTv(bean3.getInviteCount() + "/5 未完成");
                        }
                        list.clear();
                        list.addAll(dataList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
