/*
 * Verifies a phone number by SMS code and submits merchant certification with the two uploaded
 * images passed in from CompanyIdentifyActivity. The code button checks the number's format,
 * requests a code and starts a countdown, and sendCaptcha stores the code the server returns in
 * smsCode. The finish button compares the typed code with smsCode on the device. On a match it
 * posts the images, phone number and current user id through RetrofitManager, then opens
 * CompanyIdenifyDetailActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.ImageRequest;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CompanyIdentifyRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CompanyIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.dalvifen.zhizhu.utils.MatchUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class CompanyIdentifyActivity2 extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.btn_captcha)
    CountDownTextView btnCaptcha;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.identifyTv)
    TextView identifyTv;
    @BindView(R.id.finish_btn)
    Button finishBtn;
    /**
     * Image results from the previous screen, read in onCreate and dereferenced by onViewClicked.
     */
    private ImageRequest lienseRequest,shopsRequest;
    /**
     * Code returned by the last successful send; it stays null until then, and each later send
     * replaces it.
     */
    public String smsCode;
    public static final int MSG_RECEIVED_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comapny_identify2);
        ButterKnife.bind(this);
        // These keys must match the ones CompanyIdentifyActivity puts; a missing extra gives null
        // here.
        lienseRequest = (ImageRequest) getIntent().getSerializableExtra("liense");
        shopsRequest = (ImageRequest) getIntent().getSerializableExtra("shops");
        initEtCode();
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Created during construction on the main thread, so it handles messages on the main looper
     * and may touch views; a message with what MSG_RECEIVED_CODE and a String obj fills the code
     * field.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECEIVED_CODE) {
                String code = (String) msg.obj;
                etLoginCode.setText(code);
            }
        }
    };
    private void initEtCode() {
        btnCaptcha.setNormalText("发送验证码")
                .setCountDownText("", "")
                .setCloseKeepCountDown(true)
                //设置倒计时时是否可以点击
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long l) {
                        // While counting it shows l + 1 seconds, so l = 5 shows 6; at 0 the label
                        // goes back to its normal text.
                        if (l > 0) {
                            btnCaptcha.setNormalText("重新发送 " + ((int) (l + 1)) + "秒");
                        } else {
                            btnCaptcha.setNormalText("发送验证码");
                        }
                    }
                })
                //倒计时结束监听
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                    }
                })
                .setOnClickListener(view -> {
                    // The countdown starts only after MatchUtils.isMobile accepts the number, and
                    // it starts whether or not the send later succeeds;
                    // setCountDownClickable(false) blocks clicks while it runs.
                    if(MatchUtils.isMobile(mobileEdit.getText().toString())){
                        sendCaptcha();
                        btnCaptcha.startCountDown(59);
                    }else {
                        ToastUtils.showToast("手机号输入不正确");
                    }
                });
    }

    private void sendCaptcha() {
        Http.CODE.SEND_CODE(mobileEdit.getText().toString(), new SimpleCallback<SendCodeResult>() {
            @Override
            public void onResponse(SimpleResponse<SendCodeResult, String> response) {
                // Each failure case returns without a message and keeps the old smsCode, except a
                // missing result bean, which shows the server's description.
                if (!response.isSucceed()) {
                    return;
                }
                if (response.code() != 200) {
                    return;
                }

                SendCodeResult body = response.succeed();
                if (body == null) {
                    return;
                }
                SendCodeResult.ResultBeanBean result = body.getResultBean();
                if (result == null) {
                    ToastUtils.showToast(body.getDesc());
                    return;
                }
                // The code is kept in memory for the comparison in onViewClicked.
                smsCode = result.getAuthCode();
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                ToastUtils.showToast("网络异常="+e.toString());
            }
        });
    }

    @OnClick(R.id.finish_btn)
    public void onViewClicked() {
        String code = etLoginCode.getText().toString().trim();
        String phone = mobileEdit.getText().toString();
        // If no code was ever received, smsCode is null and equals returns false, so the user sees
        // the wrong-code toast.
        if(code.equals(smsCode)){
            // The handler and method names select the server operation; the license and storefront
            // fields come from the two ImageRequests.
            CompanyIdentifyRequest request = new CompanyIdentifyRequest("businessHandler");
            request.setAuthCode(code);
            request.setBusinessLicenseImageName(lienseRequest.getImageName());
            request.setBusinessLicenseImageUrl(lienseRequest.getImageUrl());
            request.setBusinessPhoneNo(phone);
            request.setMethodName("merchantsCertification");
            request.setStorefrontImageName(shopsRequest.getImageName());
            request.setStorefrontImageUrl(shopsRequest.getImageUrl());
            request.setUserId(Constants.UserManager.get().realmGet$id());
            RetrofitManager.getInstance().getRequestService().submitCompanyIdentify(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<CompanyIdentifyResult>() {
                @Override
                public void success(CompanyIdentifyResult response) {
                    // Only a non-null response moves on to the detail screen; failure shows
                    // nothing and leaves the user on this screen.
                    if(response != null){
                        ToastUtils.showToast("提交成功");
                        Intent intent = new Intent(CompanyIdentifyActivity2.this, CompanyIdenifyDetailActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                @Override
                public void failure(int code) {
                }
            });

        }else {
            ToastUtils.showToast("验证码不正确");
        }
    }
}
