/*
 * Shows the current user's real-name authentication record, with the name, ID number and phone
 * number partly masked. onCreate reads an optional close flag that hides the finish button, then
 * requests the record for the cached user's id. The text views are filled only when the response
 * holds a result bean. The back image and the finish button both just close the screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyIdentifyRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyIdentifyResult;

public class PersonIdenifyDetailActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.idCard_tv)
    TextView idCardTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.finish_btn)
    Button finishBtn;
    @BindView(R.id.return_img)
    ImageView returnImg;

    boolean close = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail_identify);
        ButterKnife.bind(this);

        // The flag defaults to false when the extra is absent, which keeps the finish button
        // visible.
        close = getIntent().getBooleanExtra("close", false);
        if (close) {
            finishBtn.setVisibility(View.GONE);
        }

        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Constants.UserManager.get().getRealAuthType();
        Constants.UserManager.get().getAuditStatus();

        MyIdentifyRequest request = new MyIdentifyRequest("userHandler");
        request.setMethodName("myRealNameAuthenticaInfo");
        request.setUserId(Constants.UserManager.get().getId());
        // The text views keep their layout text until this asynchronous request succeeds. A
        // failure leaves them unchanged.
        RetrofitManager.getInstance().getRequestService().getMyIdentify(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<MyIdentifyResult>() {
            @Override
            public void success(MyIdentifyResult result) {
                MyIdentifyResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    String idNo = resultBean.getIdNo();
                    String phoneNo = resultBean.getPhoneNo();
                    String name = resultBean.getName();

                    // Mask all but the last character of the name, and the middle of id and phone number
                    StringBuilder sb = new StringBuilder();
                    // For a three-character name the loop adds two asterisks and the last
                    // character follows, so two of the three characters are hidden.
                    for (int i = 0; i < name.length() - 1; i++) {
                        sb.append("*");
                    }

                    String substring = name.substring(name.length() - 1, name.length());
                    nameTv.setText("真实姓名：" + sb.toString() + substring);
                    // The ID keeps its first and last characters around sixteen asterisks, which
                    // gives eighteen characters for an eighteen-character ID.
                    idCardTv.setText("身份证号：" + idNo.substring(0, 1) + "****************" + idNo.substring(idNo.length() - 1, idNo.length()));
                    // The phone number keeps its first three digits and its last digit around
                    // seven asterisks, which gives eleven characters for an eleven-digit number.
                    mobileTv.setText("手机号：" + phoneNo.substring(0, 3) + "*******" + phoneNo.substring(phoneNo.length() - 1, phoneNo.length()));
                }

            }

            @Override
            public void failure(int statusCode) {
            }
        });
    }

    @OnClick(R.id.finish_btn)
    public void onViewClicked() {
        finish();
    }
}
