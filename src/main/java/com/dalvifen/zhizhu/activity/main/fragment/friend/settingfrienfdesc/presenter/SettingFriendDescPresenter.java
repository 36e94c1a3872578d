/*
 * Drives the friend-remark form: it fills three text fields from a sticky event that carries the
 * friend's current data, and on submit sends the edited values with the friend id to the server.
 * init must run first, because it sets up the title bar and reads the friend id from the launching
 * intent's "key" extra. Events arrive only between onStart registration and onStop. A successful
 * reply closes the activity; any other reply shows its message as a toast.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.settingfrienfdesc.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserRelationResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

public class SettingFriendDescPresenter extends BasePresenter {

    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    @BindView(R.id.ed_descName)
    EditText edDescName;

    @BindView(R.id.ed_phone)
    EditText edPhone;

    @BindView(R.id.ed_desc)
    EditText edDesc;

    @OnClick(R.id.tv_setting_friend_submit)
    public void submit() {
        String descName = edDescName.getText().toString();
        String phone = edPhone.getText().toString();
        String desc = edDesc.getText().toString();

        // The three values are sent exactly as typed, including empty strings. userId is whatever
        // initData read, or null if the extra was absent.
        Http.RONGIM.setMarkPhoneDesc(userId, descName, phone, desc, new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                BaseResponse baseResponse = response.succeed();
                if (baseResponse == null) {
                    ToastUtils.showToast("设置失败");
                    return;
                }
                Log.d("RONG", "onResponse() called with: response = [" + baseResponse + "]");
                // Only the code "0000" closes the screen; any other code keeps the form open so
                // the text can be corrected.
                if (baseResponse.getCode().equals("0000")) {
                    activity.finish();
                } else {
                    ToastUtils.showToast(baseResponse.getDesc());
                }
            }
        });
    }

    public SettingFriendDescPresenter(Activity activity) {
        super(activity);
    }


    @Override
    public void init() {
        initView();
        initData();
    }

    private String userId;

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second register call when onStart runs again without an onStop in
        // between, which EventBus would reject.
        if (!Constants.EventBusManager.get().isRegistered(this)) {
            Constants.EventBusManager.get().register(this);
        }
    }

    /**
     * Because the subscription is sticky, the last posted friend record is delivered as soon as
     * onStart registers, even if it was posted before this screen opened. The fields are therefore
     * refilled on every start and overwrite unsaved edits.
     */
    @Subscribe(sticky = true)
    public void reciveObj(UserRelationResult.ResultBeanBean.DataListBean dataListBean) {
        Log.d("RONG", "reciveObj() called with: dataListBean = [" + dataListBean + "]");
        edDesc.setText(dataListBean.userDescribe);
        edPhone.setText(dataListBean.userPhone);
        edDescName.setText(dataListBean.userRemark);
    }

    @Override
    public void onStop() {
        super.onStop();
        Constants.EventBusManager.get().unregister(this);
    }

    private void initData() {
        userId = activity.getIntent().getStringExtra("key");
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("设置备注信息");
        setBackIcon(R.mipmap.back);

        tvTopRight.setText("保存");
        tvTopRight.setBackgroundColor(Color.parseColor("#3a91f3"));

    }
}
