/*
 * Collects a user's real name, ID number, phone number and SMS code, checks them on the device,
 * and submits a real-name authentication request. Tapping the captcha button checks the phone
 * number, asks the server for a code through sendCaptcha and starts the button's countdown. The
 * code returned by that call is kept in smsCode. The finish button runs onViewClicked, which
 * compares the typed code with smsCode and checks the ID before it calls submit. After a
 * successful submit the cached user is marked as authenticated, and PersonIdenifyDetailActivity
 * opens in place of this screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.SubmitIdentifyRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.PersionIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendCodeResult;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.MatchUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class PersonIdenifyActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.userEdit)
    EditText userEdit;
    @BindView(R.id.idCardEdit)
    EditText idCardEdit;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.btn_captcha)
    CountDownTextView btnCaptcha;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.finish_btn)
    Button finishBtn;

    /**
     * Holds the auth code from the last successful send-code response. It stays null until then,
     * and each later successful response replaces it.
     */
    public String smsCode;
    public static final int MSG_RECEIVED_CODE = 1;
    // Puts a received SMS code into the code input
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECEIVED_CODE) {
                String code = (String) msg.obj;
                etLoginCode.setText(code);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_identify);
        ButterKnife.bind(this);
        initEtCode();
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sets up the countdown button's labels and countdown display. Its click handler sends a code
     * only when the phone number passes MatchUtils.isMobile.
     */
    private void initEtCode() {
        btnCaptcha.setNormalText("发送验证码")
                .setCountDownText("", "")
                .setCloseKeepCountDown(true)//设置当退出界面时是否保持倒数
                .setCountDownClickable(false)//设置开始倒数之后是否允许点击
                .setShowFormatTime(true)//设置是否显示格式化的倒数时间
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long ms) {
                        // While ticking, the label shows the resend text with the tick value plus
                        // one. Once the value reaches zero, the original send label comes back.
                        if (ms > 0) {
                            btnCaptcha.setNormalText("重新发送 " + ((int) (ms + 1)) + "秒");
                        } else {
                            btnCaptcha.setNormalText("发送验证码");
                        }
                    }
                })
                .setOnCountDownFinishListener(() -> {
                })
                .setOnClickListener(view -> {
                    if (MatchUtils.isMobile(mobileEdit.getText().toString())) {
                        sendCaptcha();
                        // The countdown starts as soon as the request is sent, not when its
                        // response arrives, so it runs even if sending fails.
                        btnCaptcha.startCountDown(59);
                    } else {
                        ToastUtils.showToast("手机号输入不正确");
                    }
                });
    }

    // 发送验证码
    private void sendCaptcha() {
        String mobile = mobileEdit.getText().toString();
        Http.CODE.SEND_CODE(mobile, new SimpleCallback<SendCodeResult>() {
            @Override
            public void onResponse(SimpleResponse<SendCodeResult, String> response) {
                // A failed call, a non-200 status or an empty body each return silently. smsCode
                // is left unchanged and no message is shown.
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
                // A body with no result bean carries the server's description, which is shown as a
                // toast. Only a present bean supplies the code stored in smsCode.
                if (resultBean == null) {
                    ToastUtils.showToast(result.getDesc());
                } else {
                    smsCode = resultBean.getAuthCode();
                }

            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                // A network failure shows the exception's text after the error label.
                ToastUtils.showToast("网络异常=" + e.toString());
            }
        });
    }

    @OnClick(R.id.finish_btn)
    public void onViewClicked() {
        // The trimmed input must equal smsCode exactly. Before any code has arrived, smsCode is
        // null, so equals returns false and the wrong-code toast is shown.
        String code = etLoginCode.getText().toString().trim();
        if (code.equals(smsCode)) {
            String idCard = idCardEdit.getText().toString().trim();
            // Only 18-character IDs go on to the full check. For example, a 15-character ID gets
            // the 18-only message and a 17-character ID gets the invalid message.
            if (idCard.length() == 18) {
                if (MatchUtils.is18ByteIdCardComplex(idCard)) {
                    submit();
                } else {
                    ToastUtils.showToast("身份证号不合法");
                }
            } else if (idCard.length() == 15) {
                ToastUtils.showToast("目前身份证号只支持18位");
            } else {
                ToastUtils.showToast("身份证号不合法");
            }

        } else {
            ToastUtils.showToast("验证码不正确");
        }
    }


    private void submit() {// 提交信息
        String name = userEdit.getText().toString().trim();
        String authCode = etLoginCode.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString();
        // The empty-name check runs only after the code and the ID have both passed, so a blank
        // name is the last error reported.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("真实姓名不能为空");
            return;
        }

        // The handler and method names go into the request body, and the id comes from the
        // currently cached user.
        SubmitIdentifyRequest request = new SubmitIdentifyRequest("userHandler");
        request.setId(Constants.UserManager.get().getId());
        request.setRealName(name);
        request.setAuthCode(authCode);
        request.setIdNumber(idCard);
        request.setRealNamePhoneNo(mobile);
        request.setMethodName("realNameAuthentication");

        RetrofitManager.getInstance().getRequestService().submitPersionIdentify(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<PersionIdentifyResult>() {
            @Override
            public void success(PersionIdentifyResult result) {
                User user = Constants.UserManager.get();
                // The auth-type change is wrapped in a DB transaction and made before the detail
                // screen opens.
                DB.get().beginTransaction();
                user.setRealAuthType("1");
                DB.get().commitTransaction();

                Intent intent = new Intent(PersonIdenifyActivity.this, PersonIdenifyDetailActivity.class);
                intent.putExtra("realName", name);
                intent.putExtra("idNumber", idCard);
                intent.putExtra("phoneNo", mobile);
                startActivity(intent);
                // finish removes this form, so going back from the detail screen does not return
                // to it.
                finish();
            }

            @Override
            public void failure(int statusCode) {
                // Only OTHER_ERROR shows a retry toast here; any other status code shows nothing
                // from this callback.
                if (statusCode == RequestCallback.OTHER_ERROR) {
                    ToastUtils.showToast("提交失败，请重试");
                }
            }
        });
    }
}
