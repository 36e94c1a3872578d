/*
 * Handles the send-code half of the phone form. It checks the typed number by length, asks the
 * server for a code, starts the button's countdown, and stores the returned code on LoginActivity,
 * where LoginPresenter.login compares it with what the user types. An error icon appears for a bad
 * number and hides again on the next edit. init() must run so that listener() attaches these
 * handlers.
 */
package com.dalvifen.zhizhu.activity.login.presenter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.LoginActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class RegisterLoginBasePresenter extends BasePresenter {

    @BindView(R.id.et_login_username)
    EditText et_login_username;
    @BindView(R.id.iv_login_err)
    View iv_login_err;
    @BindView(R.id.btn_captcha)
    CountDownTextView mCountDownView;
    @BindView(R.id.login_fast_submit)
    TextView login_fast_submit;
    @BindView(R.id.tv_login_read)
    TextView tv_login_read;

    public RegisterLoginBasePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        listener();
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void showErrInfo() {
        iv_login_err.setVisibility(View.VISIBLE);

    }

    private void hideErr() {

        iv_login_err.setVisibility(View.GONE);
    }

    /**
     * A failed response, a non-200 status or an empty body ends silently, and a body without a
     * bean shows its description. Only a full bean sets smsCode, and only when the host is a
     * LoginActivity.
     */
    private void sendCaptcha() {
        Http.CODE.SEND_CODE(et_login_username.getText().toString(), new SimpleCallback<SendCodeResult>() {
            @Override
            public void onResponse(SimpleResponse<SendCodeResult, String> response) {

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

                SendCodeResult.ResultBeanBean bean = result.getResultBean();

                if (bean == null) {
                    ToastUtils.showToast(result.getDesc());
                } else {
                    Log.d("RONG", "onResponse() called with: auth code received");

                    if (activity instanceof LoginActivity)
                        ((LoginActivity) activity).smsCode = bean.getAuthCode();

                }


            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                ToastUtils.showToast("网络异常=" + e.toString());
            }

        });
    }

    private void listener() {

        // Sets up the countdown button with "发送" as its normal text and a finish listener that
        // does nothing; the click handler below does the real work.
        mCountDownView.setNormalText("发送")
                .setCountDownText("", "")
                .setCloseKeepCountDown(true)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownFinishListener(() -> {

                })
                .setOnClickListener(view -> {
                    // Only the length is checked: any 11 characters pass, while a 10-character
                    // entry shows the error icon. The countdown starts at once with a value of 59,
                    // without waiting for the code request to return.
                    if (et_login_username.getText().toString().length() == 11) {
                        //验证通过
                        sendCaptcha();
                        mCountDownView.startCountDown(59 * 1);
                    } else {
                        //出现err
                        showErrInfo();
                    }
                });


        // Any edit hides the error icon, so it stays visible only until the user changes the
        // number.
        et_login_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                hideErr();
            }
        });
    }

}
