/*
 * Fills the notification summary screen with two independent server requests, one for pending
 * friend requests and one for system notifications. Each request shows its first entry in a header
 * row. When its list is empty, it hides that row and its background view instead. Friend requests
 * are kept in list so the consent button can accept the first one later. Tapping either row opens
 * the matching full list screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.notification.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.msg.SysteamNotificationListActivity;
import com.dalvifen.zhizhu.activity.main.fragment.msg.presnter.SysteamNotificationListPresenter;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SystemNotificationResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.WaitUserResponse;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationListPresenter extends BasePresenter {
    @BindView(R.id.tv_msg_header_content)
    TextView tvMsgHeaderContent;
    @BindView(R.id.ll_sysntification)
    LinearLayout llSysntification;
    @BindView(R.id.bg_view1)
    View bgView1;
    @BindView(R.id.bg_view2)
    View bgView2;
    @BindView(R.id.tv_friendName)
    TextView tvFriendName;
    @BindView(R.id.tv_friendmsg_header_content)
    TextView tvFriendmsgHeaderContent;
    @BindView(R.id.tv_consent)
    TextView tvConsent;
    @BindView(R.id.ll_friendnotification)
    LinearLayout llFriendnotification;

    public NotificationListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        initData();
    }

    /**
     * Filled only by the friend-request callback, so consent() does nothing until that response
     * arrives. Its first element is the same request shown in the header.
     */
    List<BaseUserResult> list = new ArrayList<>();

    @OnClick({R.id.tv_consent})
    public void consent() {
        // Only the first stored request is accepted, matching the header text.
        if (list.size() > 0)
            Http.RONGIM.agreeUser(list.get(0).byApplyUserId, list.get(0).applyUserId, new SimpleCallback<BaseResponse>() {
                @Override
                public void onResponse(SimpleResponse<BaseResponse, String> response) {
                    BaseResponse baseResponse = response.succeed();
                    if (baseResponse == null) return;
                    // "0000" is treated as success; any other code leaves the screen unchanged.
                    if (baseResponse.getCode().equals("0000")) {
                        ToastUtils.showToast("添加成功");
                        // Setting the local copy to status "2" matches the check in initData that
                        // hides the button for requests already handled.
                        list.get(0).applyStatus = "2";
                        tvConsent.setVisibility(View.GONE);
                    }
                }
            });
    }

    private void initData() {
        // Both requests are sent at once and may finish in either order; each one only touches its
        // own views.
        Http.USERMESSAGE.waitUser("1", new SimpleCallback<WaitUserResponse>() {
            @Override
            public void onResponse(SimpleResponse<WaitUserResponse, String> response) {
                Log.d("RONG", "onResponse: " + String.valueOf(response.succeed()));
                // Nothing is shown or stored unless the code is "0000", so the rows keep their
                // layout defaults otherwise.
                if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                    if (response.succeed().getResultBean().getDataList().size() > 0) {
                        BaseUserResult baseUserResult = response.succeed().getResultBean().getDataList().get(0);
                        // Uses the nickname, or the account number when the nickname is empty.
                        // Example: an empty nickname with account "abc" shows "abc 请求添加为好友".
                        tvFriendmsgHeaderContent.setText((TextUtils.isEmpty(baseUserResult.applyUserNickName) ? baseUserResult.applyUserAccountNo : baseUserResult.applyUserNickName) + " 请求添加为好友");
                        if ("2".equals(baseUserResult.applyStatus))
                            tvConsent.setVisibility(View.GONE);
                    } else {
                        // With no pending requests, the friend row and its background view are
                        // hidden, so tvConsent cannot be tapped.
                        llFriendnotification.setVisibility(View.GONE);
                        bgView2.setVisibility(View.GONE);
                    }
                    // Every returned request is appended, including the one shown above.
                    for (BaseUserResult baseUserResult : response.succeed().getResultBean().getDataList()) {
                        list.add(baseUserResult);
                    }

                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d("RONG", "onException: " + e.getMessage());
            }
        });
        Http.SYSTEM.getSystemNotification(new SimpleCallback<SystemNotificationResult>() {
            @Override
            public void onResponse(SimpleResponse<SystemNotificationResult, String> response) {
                Log.d("RONG", "onResponse: " + String.valueOf(response.succeed()));
                if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                    if (response.succeed().getResultBean().getDataList().size() > 0) {
                        SystemNotificationResult.ResultBeanBean.DataListBean dataListBean = response.succeed().getResultBean().getDataList().get(0);
                        tvMsgHeaderContent.setText(dataListBean.getContent());
                    } else {
                        // An empty system notification list hides that row and bgView1.
                        llSysntification.setVisibility(View.GONE);
                        bgView1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }
        });


    }

    @Override
    public void initView() {
        super.initView();
        setTitle("系统消息");
        setBackIcon(R.mipmap.back);
    }

    @OnClick({R.id.ll_sysntification, R.id.ll_friendnotification})
    public void onViewClicked(View view) {
        // Both rows open the same list activity; the constant passed, SYSTEM_2 or FREND, tells it
        // which row was tapped.
        switch (view.getId()) {
            case R.id.ll_sysntification:
                SysteamNotificationListActivity.open(activity, SysteamNotificationListPresenter.SYSTEM_2);
                break;
            case R.id.ll_friendnotification:
                SysteamNotificationListActivity.open(activity, SysteamNotificationListPresenter.FREND);
                break;
        }
    }
}
