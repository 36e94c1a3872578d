/*
 * Drives the password screen in one of two modes, chosen from the cached user record: setting a
 * first password with an SMS verification code, or changing an existing password by giving the old
 * one. initView picks the mode and stores it in type, and complete, fired by the top-right button,
 * dispatches on that value to setPwd or changePwd. Each path checks its inputs and asks for
 * confirmation in a dialog. It then calls the server and, on result code "0000", writes the new
 * password into the user record inside a DB transaction and closes the activity. sendCaptcha
 * stores the server's code in smsCode, which setPwd needs before it proceeds, and users without a
 * phone number are sent to phone binding instead.
 */
package com.dalvifen.zhizhu.activity.password.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewBindPhoneActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UpdataUserPwdResult;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ToastUtils;

/**
 * 修改密码Presenter
 */
public class AmendPassWordPresenter extends BasePresenter {

    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_verificationcode)
    EditText edVerificationcode;
    @BindView(R.id.btn_verificationcode)
    CountDownTextView btnVerificationcode;
    @BindView(R.id.ed_set_pwd)
    EditText edSetPwd;
    @BindView(R.id.ed_set_confirmpwd)
    EditText edSetConfirmpwd;
    @BindView(R.id.ll_set_pwd)
    LinearLayout llSetPwd;
    @BindView(R.id.ed_change_originalpwd)
    EditText edChangeOriginalpwd;
    @BindView(R.id.ed_change_newpwd)
    EditText edChangeNewpwd;
    @BindView(R.id.ed_change_confirmpwd)
    EditText edChangeConfirmpwd;
    @BindView(R.id.ll_amend_password)
    LinearLayout llAmendPassword;

    /**
     * 0 means setting a first password through the SMS path and 1 means changing an existing one;
     * it is written only in initView and read only by complete.
     */
    private int type;//界面模式
    /**
     * Auth code from the last sendCaptcha reply that carried a result bean; it stays null until
     * then, and setPwd refuses to continue while it is empty.
     */
    private String smsCode;//验证码
    /**
     * userPwd and phoneNo are captured as strings when the presenter is constructed, so the mode
     * chosen in initView reflects the user as it was at that moment.
     */
    private User user = Constants.UserManager.get();
    String userPwd = user.realmGet$pwd();
    String phoneNo = user.realmGet$phoneNo();

    public AmendPassWordPresenter(Activity activity) {
        super(activity);
        Log.d("PwdDebug", "AmendPassWordPresenter: has pwd = " + (userPwd != null));
        Log.d("PwdDebug", "AmendPassWordPresenter: " + user.realmGet$phoneNo());
    }

    @Override
    public void init() {
        // initView runs before listener and both use the @BindView fields, so those fields must
        // already be bound when init is called.
        initView();
        listener();
    }

    @Override
    public void initView() {
        super.initView();
        Log.d("PwdDebug", "initView: " + Constants.UserManager.get());
        if (phoneNo != null) {
            // A password counts as present only if it is non-null and not the literal text "null";
            // for example, a stored pwd of "null" still leads to the set-password layout with type
            // 0.
            if (userPwd != null && !"null".equals(userPwd)) {// 已经设置过密码
                setTitle("修改密码");
                type = 1;
                llSetPwd.setVisibility(View.GONE);
                llAmendPassword.setVisibility(View.VISIBLE);
            } else {
                // Set mode shows the phone number in tvPhone, and the code button's handler later
                // checks that text for 11 characters before requesting a code.
                llSetPwd.setVisibility(View.VISIBLE);
                llAmendPassword.setVisibility(View.GONE);
                type = 0;
                setTitle("设置密码");
                tvPhone.setText(user.realmGet$phoneNo());

            }
            // The back icon and the top-right "完成" button, which triggers complete, are set up
            // only when a phone number exists.
            setBackIcon(R.mipmap.back);
            tvTopRight.setText("完成");
            tvTopRight.setBackground(activity.getResources().getDrawable(R.drawable.bg_send_ok));
            tvTopRight.setVisibility(View.VISIBLE);
        } else {
            //弹窗
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setMessage("请绑定手机后再设置密码");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    to(new Intent(activity, NewBindPhoneActivity.class));
                    dialog.dismiss();
                    activity.finish();
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @OnClick(R.id.tv_top_right)
    public void complete() {
        // Any type other than 0 goes to the change path.
        if (type == 0) {
            setPwd();
        } else {
            changePwd();
        }
    }

    /**
     * 监听
     */
    private void listener() {
        //获取验证码
        btnVerificationcode.setNormalText("获取验证码").setCountDownText("", "")
                .setCloseKeepCountDown(true).setCountDownClickable(false)
                .setShowFormatTime(true).setOnCountDownFinishListener(() -> {
        })
                .setOnClickListener(view -> {
                    // A code is requested only when the shown number has exactly 11 characters.
                    // The countdown from 59 starts as soon as the request is sent, without waiting
                    // for its reply.
                    if (tvPhone.getText().toString().length() == 11) {
                        sendCaptcha();
                        btnVerificationcode.startCountDown(59);
                    }
                });
    }

    /**
     * 设置密码
     */
    private void setPwd() {
        // Inputs are trimmed, so a password made only of spaces is rejected as empty and
        // surrounding spaces are never sent.
        String edSmsCode = edVerificationcode.getText().toString().trim();
        String newPwd = edSetPwd.getText().toString().trim();
        String confirmpwd = edSetConfirmpwd.getText().toString().trim();
        if (TextUtils.isEmpty(edSmsCode)) {
            ToastUtils.showToast("请填写验证码");
            return;
        }
        // This only checks that a code has arrived from sendCaptcha; the code the user typed is
        // what gets sent to the server.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast("未获取验证码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast("请填写新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmpwd)) {
            ToastUtils.showToast("请填写确认密码");
            return;
        }
        // The comparison runs after trimming, so " abc" and "abc" count as the same password.
        if (!newPwd.equals(confirmpwd)) {
            ToastUtils.showToast("两次输入密码不同");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage("确认修改密码?");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // confirmpwd equals newPwd at this point, so either value could be passed.
                confirm(confirmpwd, edSmsCode);
                dialog.dismiss();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the new password, the phone number captured at construction and the typed SMS code,
     * then handles the reply in the callback.
     */
    private void confirm(String newPwd, String smsCode) {
        /**
         * 请求设置密码接口
         */
        Http.USER.setUserPwd(newPwd, phoneNo, smsCode, new SimpleCallback<UpdataUserPwdResult>() {
            @Override
            public void onResponse(SimpleResponse<UpdataUserPwdResult, String> response) {
                // Without a success body, nothing is stored and a failure toast is shown.
                if (response.succeed() == null) {
                    ToastUtils.showToast("修改失败");
                    return;
                }
                Log.d("PwdDebug", "onResponse: " + response.succeed().toString());
                if ("0000".equals(response.succeed().getCode())) {
                    // The password write must sit between beginTransaction and commitTransaction
                    // on DB.get(). If the server returns no result bean, the locally entered
                    // password is stored instead.
                    DB.get().beginTransaction();
                    user.realmSet$pwd(response.succeed().getResultBean() != null
                            ? response.succeed().getResultBean().getPwd() : newPwd);
                    DB.get().commitTransaction();
                    ToastUtils.showToast("修改成功");
                    // The activity finishes only on success, so after an error code the form stays
                    // open for another try and the server's description is shown as the toast.
                    activity.finish();
                } else {
                    ToastUtils.showToast(response.succeed().getDesc());
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d("PwdDebug", "onException: " + e.getMessage());
                ToastUtils.showToast("修改失败");
            }
        });
    }


    // 请求修改已有密码接口
    private void updatePwd(String originalPwd, String newPwd) {
        // Unlike confirm, this stores the pwd taken from the result bean, not the typed value.
        Http.USER.updateUserPwd(originalPwd, newPwd, new SimpleCallback<UpdataUserPwdResult>() {
            @Override
            public void onResponse(SimpleResponse<UpdataUserPwdResult, String> response) {
                if (response.succeed() == null) {
                    ToastUtils.showToast("修改失败");
                    return;
                }
                Log.d("PwdDebug", "onResponse: " + response.succeed().toString());
                if ("0000".equals(response.succeed().getCode())) {
                    DB.get().beginTransaction();
                    user.realmSet$pwd(response.succeed().getResultBean().getPwd());
                    DB.get().commitTransaction();
                    ToastUtils.showToast("修改成功");
                    activity.finish();
                } else {
                    ToastUtils.showToast(response.succeed().getDesc());
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d("PwdDebug", "onException: " + e.getMessage());
                ToastUtils.showToast("修改失败");
            }
        });
    }

    //修改密码
    private void changePwd() {
        String originalPwd = edChangeOriginalpwd.getText().toString().trim();
        String newPwd = edChangeNewpwd.getText().toString().trim();
        String confirmpwd = edChangeConfirmpwd.getText().toString().trim();
        // No SMS code is checked on this path; the original password is sent to the server
        // instead.
        if (TextUtils.isEmpty(originalPwd)) {
            ToastUtils.showToast("请填写原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast("请填写新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmpwd)) {
            ToastUtils.showToast("请填写确认密码");
            return;
        }
        if (!newPwd.equals(confirmpwd)) {
            ToastUtils.showToast("两次输入密码不同");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage("确认修改密码?");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updatePwd(originalPwd, confirmpwd);
                dialog.dismiss();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 获取验证码
     */
    private void sendCaptcha() {
        // Requests a code for whatever number is currently shown in tvPhone.
        Http.CODE.SEND_CODE(tvPhone.getText().toString(), new SimpleCallback<SendCodeResult>() {
            @Override
            public void onResponse(SimpleResponse<SendCodeResult, String> response) {
                // A failed, non-200 or empty reply is dropped silently and leaves smsCode
                // unchanged. Only a reply that lacks a result bean shows the server's description.
                if (!response.isSucceed()) {
                    return;
                }
                if (response.code() != 200) {
                    return;
                }

                SendCodeResult result = response.succeed();
                if (result == null) {
                    return;
                }

                SendCodeResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean == null) {
                    ToastUtils.showToast(result.getDesc());
                    return;
                }
                Log.d("PwdDebug", "onResponse() called: auth code received");
                // Storing the code satisfies setPwd's received-code check, and a later request
                // replaces it.
                smsCode = resultBean.getAuthCode();
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                ToastUtils.showToast("网络异常");
            }
        });
    }
}
