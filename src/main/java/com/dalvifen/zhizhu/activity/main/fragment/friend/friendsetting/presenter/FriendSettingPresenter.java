/*
 * Runs a friend's settings screen: two switches that send "no see" flags for one friend, a remark
 * row, a card-share row, and block and delete actions that each ask for confirmation first. The
 * friend's relation record arrives as a sticky EventBus event once onStart registers the
 * presenter. It sets the switches and is kept, so that a successful switch request can update its
 * flags. The friend id is read from the intent in initView and passed to every request. Each
 * server reply is treated as success only when its code is "0000"; otherwise the server's
 * description is shown as a toast.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.friendsetting.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.settingfrienfdesc.SettingFriendDescActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserRelationResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

public class FriendSettingPresenter extends BasePresenter {


    /**
     * Assigned by FriendSettingPresenter_ViewBinding, which also routes this switch's check
     * changes to sc_noSeeHe.
     */
    @BindView(R.id.sc_noSeeHe)
    SwitchCompat scNoSeeHe;
    @BindView(R.id.sc_noSeeMe)
    SwitchCompat scNoSeeMe;

    /**
     * Read from the "key" extra in initView and passed unchanged to every request; it is null if
     * the extra is absent.
     */
    private String userId;

    /**
     * Null until reciveObj runs; the switch callbacks write the confirmed flags back into this
     * same object.
     */
    private UserRelationResult.ResultBeanBean.DataListBean dataListBean;

    /**
     * True only while reciveObj is setting the switches, so the check-change handlers can tell a
     * programmatic change from a user toggle.
     */
    private boolean applyingRecord;

    public FriendSettingPresenter(Activity activity) {
        super(activity);
    }


    /**
     * Sticky, so a record posted before this presenter registers is still delivered once onStart
     * registers it. Setting the switches here fires their checked-change handlers, which skip
     * sending while the record is being applied.
     */
    @Subscribe(sticky = true)
    public void reciveObj(UserRelationResult.ResultBeanBean.DataListBean dataListBean) {
        // Logs the received record under the "RONG" tag.
        Log.d("RONG", "reciveObj() called with: dataListBean = [" + dataListBean + "]");
        this.dataListBean = dataListBean;
        applyingRecord = true;
        try {
            // A flag of exactly "1" means checked; any other string, such as "0", leaves the
            // switch off.
            scNoSeeHe.setChecked(dataListBean.seeFlagOne.equals("1"));
            scNoSeeMe.setChecked(dataListBean.seeFlagTwo.equals("1"));
        } finally {
            applyingRecord = false;
        }
    }

    /**
     * Registration happens here and not in init, so a sticky record is delivered each time the
     * screen becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Guarded by isRegistered, because registering the same subscriber twice fails in
        // EventBus.
        if (!Constants.EventBusManager.get().isRegistered(this))
            Constants.EventBusManager.get().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, events are not delivered here; a sticky record that stays posted is
        // delivered again on the next onStart.
        Constants.EventBusManager.get().unregister(this);
    }

    @Override
    public void init() {
        initView();
    }


    @Override
    public void initView() {
        super.initView();
        userId = activity.getIntent().getStringExtra("key");
        setTitle("设置");
        setBackIcon(R.mipmap.back);
    }

    /**
     * Fires both on user toggles and when reciveObj calls setChecked; the early return stops the
     * second case from sending a request.
     */
    @OnCheckedChanged(R.id.sc_noSeeHe)
    public void sc_noSeeHe() {
        if (applyingRecord) {
            return;
        }
        // Sends the switch's new state; for example, turning it on sends true for this friend.
        Http.RONGIM.setNoSeeHe(userId, scNoSeeHe.isChecked(), new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                // succeed() gives no body when the request did not succeed, so a failed call shows
                // nothing.
                BaseResponse baseResponse = response.succeed();
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getCode().equals("0000")) {
                    ToastUtils.showToast("设置成功");
                    // Reads the switch when the reply arrives and stores "1" for on and "0" for
                    // off, matching the encoding that reciveObj reads.
                    dataListBean.seeFlagOne = scNoSeeHe.isChecked() ? "1" : "0";
                } else {
                    ToastUtils.showToast(baseResponse.getDesc());
                }
            }
        });
    }

    @OnCheckedChanged(R.id.sc_noSeeMe)
    public void sc_noSeeMe() {
        if (applyingRecord) {
            return;
        }
        Http.RONGIM.setNoSeeMe(userId, scNoSeeMe.isChecked(), new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                BaseResponse baseResponse = response.succeed();
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getCode().equals("0000")) {
                    ToastUtils.showToast("设置成功");
                    dataListBean.seeFlagTwo = scNoSeeMe.isChecked() ? "1" : "0";
                } else {
                    ToastUtils.showToast(baseResponse.getDesc());
                }
            }
        });
    }

    /**
     * The binding also routes ll_shielding here, after block(); it reaches the default branch and
     * does nothing more.
     */
    @OnClick({R.id.ll_setting, R.id.ll_shareHeBusinessCard, R.id.ll_shielding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_setting:
                ToastUtils.showToast("设置备注信息");
                // Opens the remark screen for this friend id.
                SettingFriendDescActivity.open(activity, userId);
                if (dataListBean != null) {
                    // Posted as sticky so that a subscriber registering after the new screen
                    // starts still receives the record; nothing is posted if no record has arrived
                    // yet.
                    Constants.EventBusManager.get().postSticky(dataListBean);
                }
                break;
            case R.id.ll_shareHeBusinessCard:
                ToastUtils.showToast("分享他的名片");
                break;
            default:
                break;
        }
    }

    /**
     * The request is sent only after the user confirms with "是"; the relation type sent is "1".
     */
    @OnClick(R.id.ll_shielding)
    public void block() {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setMessage("是否拉黑该好友？");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Http.RONGIM.setRelationBlockOrDel(userId, "1", new SimpleCallback<BaseResponse>() {
                    @Override
                    public void onResponse(SimpleResponse<BaseResponse, String> response) {
                        BaseResponse baseResponse = response.succeed();
                        if (baseResponse == null) {
                            return;
                        }
                        if (baseResponse.getCode().equals("0000")) {
                            ToastUtils.showToast("拉黑成功");
                            // Closes the dialog only on code "0000"; any other code shows the
                            // server's description as a toast.
                            dialog.dismiss();
                        } else {
                            ToastUtils.showToast(baseResponse.getDesc());
                        }
                    }
                });
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Same confirmation flow as block(), but sends relation type "2" and shows its own messages.
     */
    @OnClick(R.id.tv_delectFriend)
    public void del() {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setMessage("是否删除该好友？");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Http.RONGIM.setRelationBlockOrDel(userId, "2", new SimpleCallback<BaseResponse>() {
                    @Override
                    public void onResponse(SimpleResponse<BaseResponse, String> response) {
                        BaseResponse baseResponse = response.succeed();
                        if (baseResponse == null) {
                            return;
                        }
                        if (baseResponse.getCode().equals("0000")) {
                            ToastUtils.showToast("删除成功");
                            dialog.dismiss();
                        } else {
                            ToastUtils.showToast(baseResponse.getDesc());
                        }
                    }
                });
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }


}
