/*
 * Drives a group chat's settings screen: it reads the group id and name from the launching Intent,
 * shows the member list, the group's name, image and your nickname in it, and its do-not-disturb
 * state, and opens the screens that edit these. init registers with EventBus, binds views, loads
 * data and only then attaches the switch listener. A sticky DataListBean event is stored when it
 * arrives and drawn on each onResume. Tapping the add-member header sets isRefresh, so the next
 * onResume calls initData again and reloads the members and ownership. Bus messages can rename the
 * group or close the screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.AddGroupUserActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.UpdataGroupNickHeanActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.edittext.EditGroupTextActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.groupmessage.GroupMessageRecordActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.presenter.GroupChatPresenter;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetGroupResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetGroupUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MessageBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyGroupListResult;
import com.dalvifen.zhizhu.popup.GroupSettingPop;
import com.dalvifen.zhizhu.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSettingPresenter extends BasePresenter {

    /**
     * Static, so every instance shares the last values initData read; the click handlers, the
     * popup and the add-member header pass them on to the next screens.
     */
    public static String title;
    public static String groupId;

    @BindView(R.id.recycler_group_setting)
    RecyclerView recycler_group_setting;

    @BindView(R.id.img_top_right)
    ImageView img_top_right;

    @BindView(R.id.switvh_do_not_distrb)
    SwitchCompat switvh_do_not_distrb;
    @BindView(R.id.sdv_group_image)
    SimpleDraweeView sdv_group_image;
    @BindView(R.id.tv_group_setting_name)
    TextView tv_group_setting_name;
    @BindView(R.id.tv_group_setting_nickname)
    TextView tv_group_setting_nickname;
    @BindView(R.id.tv_group_user_size)
    TextView tv_group_user_size;
    /**
     * Stays empty until the queryMyGroup response finds this group; groupNickHead compares it with
     * the logged-in user's id to decide manager rights.
     */
    private String groupManagerId = "";


    /**
     * Filled by the sticky reciveData event and drawn again by every onResume while it is
     * non-null.
     */
    GetGroupResult.ResultBeanBean.DataListBean dataListBean;


    boolean refresh = false;

    /**
     * Built when the field is set, so initView can add the header row before any member data
     * arrives.
     */
    private GroupUserAdapter groupUserAdapter = new GroupUserAdapter();

    public GroupSettingPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        // Registering here also delivers any sticky DataListBean already posted, so reciveData may
        // run before initView has bound anything; it only stores the value, which makes that safe
        // to do here.
        EventBus.getDefault().register(this);
        initView();
        initData();
        listener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 146 that carries data is handled; an empty "key" extra leaves the
        // shown nickname unchanged.
        if (resultCode==EditGroupTextActivity.RESULT_CODE&&data!=null){

            String key=data.getStringExtra("key");
            if (!TextUtils.isEmpty(key)){
                tv_group_setting_nickname.setText(key);
            }
        }
    }

    @OnClick(R.id.layout_modify_myname)
    public void myname() {
        EditGroupTextActivity.open(activity);
    }

    @OnClick(R.id.ll_groupmessagerecord)
    public void groupmessagerecord() {
        GroupMessageRecordActivity.open(activity,groupId);
    }
    @OnClick(R.id.ll_groupMsg)
    public void groupNickHead() {
        ToastUtils.showToast("修改群昵称和头像");
        // True only when the owner id is known and equals the current user's id, so a tap before
        // the group query answers always opens the screen as a non-manager.
        boolean isManager=false;
        if (!TextUtils.isEmpty(groupManagerId)&&groupManagerId.equals(Constants.UserManager.get().realmGet$id())){
            isManager=true;
        }
        UpdataGroupNickHeanActivity.open(activity,groupId,title,isManager);
    }
    @OnClick(R.id.img_top_right)
    public void settingGroup() {
        GroupSettingPop pop = new GroupSettingPop(activity);
        pop.showPopupWindow(img_top_right);
        // The id is passed after the popup is already shown, using the static groupId.
        pop.setGroupId(groupId);
    }

    /**
     * Sticky with the default thread mode, so it may run off the main thread; it touches no views
     * and leaves the drawing to onResume.
     */
    @Subscribe(sticky = true)
    public void reciveData(GetGroupResult.ResultBeanBean.DataListBean dataListBean) {
        this.dataListBean = dataListBean;
        refresh = true;
    }

    /**
     * The image comes from GroupChatPresenter's static groupIconUrl, not from the bean. If the
     * bean has no nickname, the method returns after setting the name, so the nickname text and
     * the refresh flag stay as they were.
     */
    private void refreshData(GetGroupResult.ResultBeanBean.DataListBean dataListBean) {
        sdv_group_image.setImageURI(GroupChatPresenter.groupIconUrl);
        tv_group_setting_name.setText(dataListBean.getGroupName());
        if (TextUtils.isEmpty(dataListBean.getUserNickName())){
            return;
        }
        tv_group_setting_nickname.setText(dataListBean.getUserNickName());
        refresh = false;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second register call when the screen starts again; onStop
        // unregisters each time.
        if (!Constants.EventBusManager.get().isRegistered(this)) {
            Constants.EventBusManager.get().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Constants.EventBusManager.get().unregister(this);
    }

    private void listener() {
        switvh_do_not_distrb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state maps directly to the status: checked means DO_NOT_DISTURB,
                // unchecked means NOTIFY. On an error the user is told and the switch goes back to
                // its previous state.
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                        groupId,
                        isChecked ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB :
                                Conversation.ConversationNotificationStatus.NOTIFY,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                ToastUtils.showToast("设置失败");
                                buttonView.setOnCheckedChangeListener(null);
                                buttonView.setChecked(!isChecked);
                                listener();
                            }
                        });
            }
        });
    }

    private void initData() {
        // groupId comes from the "key" extra and title from "name"; each later call in this method
        // uses this groupId.
        groupId = activity.getIntent().getStringExtra("key");
        title = activity.getIntent().getStringExtra("name");
        Log.d("RONG", "initData: " + groupId);
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,
                groupId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        // Only DO_NOT_DISTURB checks the switch; every other status leaves it
                        // unchecked.
                        switvh_do_not_distrb.setChecked(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // 获取失败
                    }
                });
        Http.RONGIM.getGroupUser(groupId, new SimpleCallback<GetGroupUserResult>() {
            @Override
            public void onResponse(SimpleResponse<GetGroupUserResult, String> response) {
                Log.d("RONG", "onResponse() called with: response = [" + response.succeed() + "]");
                if (response.succeed() == null) {
                    return;
                }
                GetGroupUserResult.ResultBeanBean resultBean = response.succeed().getResultBean();
                if (resultBean == null) {
                    return;
                }
                List<GetGroupUserResult.ResultBeanBean.DataListBean> list = resultBean.getDataList();
                if (list == null) {
                    return;
                }
                // The count shown is the server's totalNum, not the size of the list just
                // received.
                tv_group_user_size.setText("" + resultBean.getTotalNum());
                Constants.Adapter.handle(1, groupUserAdapter, recycler_group_setting, list);
            }
        });


        // Searches the user's groups for this groupId; if several entries match, the last one's
        // owner id wins.
        Http.GROUP.queryMyGroup("1", new SimpleCallback<MyGroupListResult>() {
            @Override
            public void onResponse(SimpleResponse<MyGroupListResult, String> response) {
                Log.d("RONG", "onResponse: " + String.valueOf(response.succeed()));
                if (response.succeed() != null && "0000".equals(response.succeed().code)) {
                    if (response.succeed().resultBean != null) {
                        if (response.succeed().resultBean.dataList != null) {
                            for (MyGroupListResult.ResultBeanBean.DataListBean dataListBean : response.succeed().resultBean.dataList) {
                                if (groupId.equals(dataListBean.groupId)) {
                                    groupManagerId = dataListBean.groupOwnerId;
                                }
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(groupManagerId)&&groupManagerId.equals(Constants.UserManager.get().realmGet$id())){
                    img_top_right.setVisibility(View.VISIBLE);
                }else {
                    img_top_right.setVisibility(View.GONE);

                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d("RONG", "onException: " + e.getMessage());
                img_top_right.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("我的群聊");
        setBackIcon(R.mipmap.back);
        img_top_right.setImageResource(R.mipmap.find_arrow);
        // The button starts visible and both outcomes of the group query then decide its final
        // state.
        img_top_right.setVisibility(View.VISIBLE);
        recycler_group_setting.setLayoutManager(new LinearLayoutManager(activity));
        recycler_group_setting.setAdapter(groupUserAdapter);
        // The header is inflated with no parent and added above the member rows; tapping it marks
        // isRefresh before leaving, so the list reloads when the screen comes back.
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_addgroup, null);
        inflate.setOnClickListener(v -> {
            isRefresh = true;
            AddGroupUserActivity.open(activity, groupId, title);
        });
        groupUserAdapter.addHeaderView(inflate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        Log.d("MessageBean", "onMessageEvent: " + messageBean.toString());
        // Both cases need the message to be "GroupSettingActivity". Flag 10 tells ChatActivity
        // with its own flag-10 message and then closes this screen. Flag 11 shows obj as the new
        // group name.
        if (messageBean.flag == 10 && messageBean.message.equals("GroupSettingActivity")) {
            EventBus.getDefault().post(new MessageBean(10, null, "ChatActivity"));
            activity.finish();
        } else if (messageBean.flag == 11 && messageBean.message.equals("GroupSettingActivity")) {
            String message = (String) messageBean.obj;
            tv_group_setting_name.setText(message);
        }
    }

    boolean isRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the stored bean is drawn again even when nothing has
        // changed.
        if (dataListBean != null) {
            refreshData(dataListBean);
        }

        // Cleared right after the reload, so one add-member visit causes exactly one reload.
        if (isRefresh) {
            initData();
            isRefresh = false;
        }

    }

    /**
     * Shows each group member with a layout_group_item row.
     */
    class GroupUserAdapter extends BaseQuickAdapter<GetGroupUserResult.ResultBeanBean.DataListBean, BaseViewHolder> {

        public GroupUserAdapter() {
            super(R.layout.layout_group_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetGroupUserResult.ResultBeanBean.DataListBean item) {
            SimpleDraweeView iv_group_icon = helper.getView(R.id.iv_group_icon);
            // The avatar URL is built by Http.Media.getFileUrl from the member's image URL and
            // image name.
            iv_group_icon.setImageURI((Http.Media.getFileUrl(item.getImageUrl(), item.getImageName())));
            // The nickname set for this group takes priority; if it is empty, the account nickname
            // is shown.
            helper.setText(R.id.tv_group_name, !TextUtils.isEmpty(item.getUserNickName()) ? item.getUserNickName() : item.getNickName());
        }
    }

}
