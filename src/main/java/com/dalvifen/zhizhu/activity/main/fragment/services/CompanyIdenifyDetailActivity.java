/*
 * Shows the user's business certification status with the license and storefront images, a masked
 * phone number and an action button. Each onResume queries the certification info for the current
 * user and fills the views. The status string it returns drives both the labels and what
 * onViewClicked does. Status "1" sends the user to CompanyIdentifyActivity to upload again; any
 * other status opens SendServiceActivity with a serve id taken from ServiceDetailActivity's static
 * fields. In both cases this screen then finishes.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyCompanyIdentifyRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyCompanyIdentifyResult;

/**
 * 企业认证详情页面
 */
public class CompanyIdenifyDetailActivity extends BaseActivity {

    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.license_image)
    SimpleDraweeView licenseImage;
    @BindView(R.id.shop_image)
    SimpleDraweeView shopImage;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.finish_btn)
    Button finishBtn;
    @BindView(R.id.return_img)
    ImageView returnImg;

    /**
     * Starts as "0", so a click made before the query answers takes the non-"1" branch to
     * SendServiceActivity.
     */
    private String isBusinessAuthSuccess = "0";
    boolean close = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail_identify);
        ButterKnife.bind(this);
        // The "close" extra only hides the button; the status query still runs.
        close = getIntent().getBooleanExtra("close",false);
        if(close) {
            finishBtn.setVisibility(View.GONE);
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Querying in onResume rather than onCreate refreshes the status each time the screen comes
     * back to the foreground, for example after a re-upload.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyCompanyIdentifyRequest request = new MyCompanyIdentifyRequest("businessHandler");
        request.setMethodName("myMerchantCertificaInfo");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getCompanyIdentify(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<MyCompanyIdentifyResult>() {
            @Override
            public void success(MyCompanyIdentifyResult result) {
                MyCompanyIdentifyResult.ResultBeanBean resultBean = result.getResultBean();
                // A null resultBean leaves the views and isBusinessAuthSuccess as they were;
                // failure callbacks are ignored too.
                if(resultBean != null){
                    // Both image paths from the result are appended to the same server base to
                    // form the image URLs.
                    String url = "http://api.app.example:8080" +resultBean.getBusinessLicenseImage();
                    licenseImage.setImageURI(url);
                    String url1 = "http://api.app.example:8080" +resultBean.getStorefrontImage();
                    shopImage.setImageURI(url1);
                    String phoneNo = resultBean.getPhoneNo();
                    // Keeps the first three digits and the last digit, with seven asterisks
                    // between them. For example, "13812345678" becomes "138*******8".
                    mobileTv.setText("手机号："+phoneNo.substring(0,3)+"*******"+phoneNo.substring(phoneNo.length() - 1,phoneNo.length()));
                    isBusinessAuthSuccess = resultBean.getIsBusinessAuthSuccess();
                    // "0" shows approval, "1" shows rejection with a re-upload offer, and any
                    // other value shows review in progress. Only "1" changes what the button does.
                    if(isBusinessAuthSuccess.equals("0")){
                        statusTv.setText("审核成功");
                        finishBtn.setText("关闭");
                    }else if(isBusinessAuthSuccess.equals("1")){
                        statusTv.setText("审核未通过");
                        finishBtn.setText("重新上传");
                    }else {
                        statusTv.setText("正在审核...");
                        finishBtn.setText("关闭");
                    }
                }

            }

            @Override
            public void failure(int code) {

            }
        });

    }

    @OnClick(R.id.finish_btn)
    public void onViewClicked() {
        //如果审核未通过，重新上传资料
        if(isBusinessAuthSuccess.equals("1")) {
            Intent intent = new Intent(this, CompanyIdentifyActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, SendServiceActivity.class);
            // serveId is ServiceDetailActivity.dId when that is non-empty, otherwise
            // ServiceDetailActivity.sId.
            if(!TextUtils.isEmpty(ServiceDetailActivity.dId)){
                intent.putExtra("type",0);
                intent.putExtra("serveId",  ServiceDetailActivity.dId);
            }else{
                intent.putExtra("type",1);
                intent.putExtra("serveId",   ServiceDetailActivity.sId);
            }
            startActivity(intent);

        }
        //关闭当前页面
        finish();
    }
}
