/*
 * Lets the user rename themself within a group. The group member record arrives as a sticky
 * EventBus event, which is delivered when onStart registers the presenter. A tap on the toolbar
 * "save" action sends the new name to the server. On success it updates the record, returns the
 * name to the caller through setResult, refreshes RongIM's cached group nickname and closes the
 * screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.edittext;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter.GroupSettingPresenter;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetGroupResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;

import org.greenrobot.eventbus.Subscribe;

public class EditGroupPresenter extends BasePresenter {

    @BindView(R.id.edit_group_name)
    EditText edit_group_name;
    /**
     * Stays null until the sticky event arrives; while it is null a save tap does nothing.
     */
    private GetGroupResult.ResultBeanBean.DataListBean dataListBean;

    public EditGroupPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        listener();
    }

    /**
     * Sticky, so a record posted before registration is still delivered once onStart registers
     * this presenter.
     */
    @Subscribe(sticky = true)
    public void reciveData(GetGroupResult.ResultBeanBean.DataListBean dataListBean) {
        this.dataListBean = dataListBean;
    }

    private void listener() {
        // The listener is attached only when the toolbar's right button exists in the layout.
        if (tv_top_ok!=null){
            tv_top_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = edit_group_name.getText().toString();
                    // Blank input shows a prompt and sends no request.
                    if (TextUtils.isEmpty(text)){
                        ToastUtils.showToast("输入群昵称");
                        return;
                    }
                    if (dataListBean == null){
                        return;
                    }
                    Http.GROUP.modifyMyNameInGroup(dataListBean.getGroupId(),dataListBean.getUserId(),
                            text,
                            new SimpleCallback<BaseResponse>() {
                        @Override
                        public void onResponse(SimpleResponse<BaseResponse, String> response) {

                            // "0000" means success; any other code shows the server's description
                            // and keeps the screen open.
                            if (response.succeed() == null) {
                                return;
                            }
                            if (response.succeed().getCode().equals("0000")){
                                Intent intent = new Intent();
                                // The caller reads the new name back from the "key" extra.
                                intent.putExtra("key",text);
                                dataListBean.setUserNickName(text);
                                activity.setResult(EditGroupTextActivity.RESULT_CODE,intent);
                                // The cache entry uses GroupSettingPresenter's static groupId and
                                // the logged-in user's id, not the ids in dataListBean.
                                GroupUserInfo groupUserInfo = new GroupUserInfo(GroupSettingPresenter.groupId, Constants.UserManager.get().realmGet$id(), text);//只是本地刷新
                                RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);//刷新群昵称

                                activity.finish();
                            }else {
                                ToastUtils.showToast(response.succeed().getDesc());
                            }

                        }
                    });
                }
            });
        }

    }

    @Override
    public void initView() {
        super.initView();

        setTitle("编辑群信息");
        setRightTitle("保存");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!Constants.EventBusManager.get().isRegistered(this)) {
            // The guard prevents a second registration, which EventBus would reject.
            Constants.EventBusManager.get().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Constants.EventBusManager.get().unregister(this);
    }
}
