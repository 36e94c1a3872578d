/*
 * Drives a notification list screen that shows either system notices or pending friend requests in
 * one RecyclerView, chosen by the "INTENT_FLAG" string extra of the hosting activity's intent.
 * initView sets up the list, reads the flag, sets the title and fires one of two network requests.
 * When a response has code "0000", its data list is appended to the shared list and the adapter is
 * refreshed. The inner adapter draws item type 1 as a clickable system notice. It draws item type
 * 2, when it is a BaseUserResult, as a friend request whose button can accept the request and then
 * changes the stored status so the row redraws.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg.presnter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.notification.SystemNotificationActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SystemNotificationResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.WaitUserResponse;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SysteamNotificationListPresenter extends BasePresenter {

    /**
     * Set by the view binding; initView calls methods on it at once, so binding has to happen
     * before initView runs.
     */
    @BindView(R.id.rv_notification)
    RecyclerView rvNotification;


    /**
     * Created in initView; the request callbacks and the row click handlers reach it through this
     * field to redraw.
     */
    NotificationListAdapter adapter;

    /**
     * Backing data for the adapter. Both request callbacks append to it, so repeated loads add
     * rows rather than replace them.
     */
    List<MultiItemEntity> list = new ArrayList<>();

    /**
     * These values are compared with the "INTENT_FLAG" extra to pick which list to load, so the
     * caller must pass one of these exact strings.
     */
    public static String SYSTEM_2 = "SYSTEM_NOTIFICATION";
    public static String FREND = "FREND_NOTIFICATION";

    public SysteamNotificationListPresenter(Activity activity) {
        super(activity);
    }



    @Override
    public void init() {
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setBackIcon(R.mipmap.back);
        rvNotification.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NotificationListAdapter(list);
        rvNotification.setAdapter(adapter);
        // SYSTEM_2 loads system notices and FREND loads friend requests; any other value leaves
        // the list empty and the title unset.
        String flag = activity.getIntent().getStringExtra("INTENT_FLAG");
        Log.d("RONG", "init: "+flag);
        if(flag.equals(SYSTEM_2)){

            setTitle("系统消息");
            initSYSData();
        }else if(flag.equals(FREND)){
            setTitle("好友验证");
            iniFrend();
        }else{
            new Exception();
        }

    }

    /**
     * Requests system notices. On code "0000" the result's data list is appended to list, list is
     * handed back to the adapter and a full redraw is requested. Other codes and exceptions leave
     * the list unchanged.
     */
    private void initSYSData() {
        //init dataList
        Http.SYSTEM.getSystemNotification(new SimpleCallback<SystemNotificationResult>() {
            @Override
            public void onResponse(SimpleResponse<SystemNotificationResult, String> response) {
                if (response.succeed() == null) return;
                Log.d("RONG", "onResponse: "+response.succeed().toString());
                if ("0000".equals(response.succeed().getCode())) {

                    list.addAll(response.succeed().getResultBean().getDataList());
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);


            }
        });
    }

    /**
     * Loads pending friend requests, passing "1" as the request argument. Success is handled the
     * same way as in initSYSData, and exceptions are only logged.
     */
    private void iniFrend() {
        String application = "1";
        Http.USERMESSAGE.waitUser(application, new SimpleCallback<WaitUserResponse>() {

            @Override
            public void onResponse(SimpleResponse<WaitUserResponse, String> response) {
                Log.d("RONG", "onResponse: "+ response.succeed());
                if (response.succeed() == null) return;
                if("0000".equals(response.succeed().getCode())){

                    list.addAll(response.succeed().getResultBean().getDataList());
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();


                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d("RONG", "onException: "+ e.getMessage());
            }
        });
    }

    /**
     * Maps item type 1 to the item_sysntification layout and type 2 to item_sysntification_2;
     * convert fills each row according to its type.
     */
    private class NotificationListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


        private static final String TAG = "NotificationListAdapter";

        public NotificationListAdapter(@Nullable List<MultiItemEntity> data) {

            super(data);
            addItemType(1, R.layout.item_sysntification);
            addItemType(2, R.layout.item_sysntification_2);

        }

        /**
         * "1" and "0" both give "同意", "2" gives "已添加", "3" gives "已拒绝", and anything else gives an
         * empty label. Only the "同意" label makes the click handler send an accept request. For
         * example, status "2" shows "已添加" and clicks on it do nothing.
         */
        public String status2Text(String applyStatus) {
            switch (applyStatus) {
                case "1":
                    return "同意";
                case "2":
                    return "已添加";
                case "3":
                    return "已拒绝";
                case "0":
                    return "同意";
                default:
                    return "";
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            Log.d(TAG, "convert: "+item.getItemType());
            // Type 1 items are cast to the system notification bean, and tapping the row opens
            // SystemNotificationActivity with that notice's id.
            if (1 == item.getItemType()) {
                SystemNotificationResult.ResultBeanBean.DataListBean bean = (SystemNotificationResult.ResultBeanBean.DataListBean) item;
                helper.setText(R.id.tv_sysName, bean.getTitle());
                helper.setText(R.id.tv_content, bean.getContent());
                helper.setText(R.id.tv_snTime, bean.getCreateAt());
                helper.setOnClickListener(R.id.ll_sysntification, view -> SystemNotificationActivity.open(activity, bean.getId()));
            } else if (2 == item.getItemType()) {
                // Type 2 rows are filled only when the item is a BaseUserResult; other type 2
                // items keep the layout's defaults.
                if(item instanceof BaseUserResult){
                    Log.d(TAG, "convert:1111111111111 ");
                    helper.setText(R.id.tv_sysName, "好友通知");
                    // Shows the nickname, or the account number when the nickname is empty,
                    // followed by the request text. For example, an empty nickname and account
                    // "u01" give "u01 请求添加为好友".
                    helper.setText(R.id.tv_content, (TextUtils.isEmpty(((BaseUserResult) item).applyUserNickName) ? ((BaseUserResult) item).applyUserAccountNo : ((BaseUserResult) item).applyUserNickName) + " 请求添加为好友");
                    ((SimpleDraweeView) helper.getView(R.id.avater_img)).setImageURI(Http.Media.getFileUrl(((BaseUserResult) item).applyUserImageUrl, ((BaseUserResult) item).applyUserImageName));
                    Log.e("Main", "msg=" + item.toString());

                    helper.setText(R.id.tv_ok, status2Text(((BaseUserResult) item).applyStatus));
                    // The listener checks the button's current label, not applyStatus, so a row
                    // that has already switched to "已添加" ignores further clicks.
                    helper.getView(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!(v instanceof TextView)) {
                                return;
                            }
                            String text = ((TextView) v).getText().toString();
                            if (!text.equals("同意")) {
                                return;
                            }

                            // Sends the accept with byApplyUserId first and applyUserId second. A
                            // null body or a code other than "0000" leaves the row unchanged.
                            Http.RONGIM.agreeUser(((BaseUserResult) item).byApplyUserId, ((BaseUserResult) item).applyUserId, new SimpleCallback<BaseResponse>() {
                                @Override
                                public void onResponse(SimpleResponse<BaseResponse, String> response) {
                                    BaseResponse result = response.succeed();
                                    if (result == null) {
                                        return;
                                    }
                                    // On "0000" the status becomes "2", so the full redraw
                                    // relabels the button "已添加" and later clicks on it return
                                    // early.
                                    if (result.getCode().equals("0000")) {
                                        ToastUtils.showToast("添加成功");
                                        ((BaseUserResult) item).applyStatus = "2";

                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });

                        }
                    });

                }
            }
        }
    }
}
