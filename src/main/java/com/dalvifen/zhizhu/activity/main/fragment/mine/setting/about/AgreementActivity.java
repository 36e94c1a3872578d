/*
 * Shows one of three text documents, chosen by the flag passed to open(): the service agreement,
 * the privacy policy or the FAQ. open() stores the flag in a static field before starting the
 * activity. initView reads that field to set the title and request the matching content. The
 * content's text is written into tvAgreement when the response arrives.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.TextResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class AgreementActivity extends BaseActivity{
    private static final String TAG = "AgreementActivity";
    @BindView(R.id.tv_top_back)
    ImageView tvTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * mFlag 2：服务协议  3：隐私政策  4：常见问题解答
     */
    static int mFlag ;
    /**
     * The flag is kept in a static field and in the Intent. onCreate takes it from the Intent,
     * so a screen restored by the system keeps the flag it was opened with.
     */
    public static void open(Context context, int flag){
        mFlag = flag;
        context.startActivity(new Intent(context, AgreementActivity.class).putExtra("flag", flag));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        mFlag = getIntent().getIntExtra("flag", mFlag);
        initView();

    }

    private void initView() {
        tvTopBack.setImageResource(R.mipmap.back);
        // Screen flags map to request flags: 2 sends "0", 3 sends "1" and 4 sends "2". Any other
        // value, including 0, leaves the title unset and sends no request.
        if(mFlag == 2){
            tvTopTitle.setText("服务协议");
            initData("0");
        }else if(mFlag == 3){
            tvTopTitle.setText("隐私政策");
            initData("1");
        }else if(mFlag == 4){
            tvTopTitle.setText("常见问题解答");
            initData("2");
        }
    }

    private void initData(String flag) {
        Http.About.agreement(flag, new SimpleCallback<TextResult>() {
            @Override
            public void onResponse(SimpleResponse<TextResult, String> response) {
                Log.d(TAG, "onResponse: "+response.succeed());
                // Only a response whose code equals "0000" updates the text; any other code is
                // silently ignored.
                if ("0000".equals(response.succeed().getCode())) {
                    tvAgreement.setText(response.succeed().getResultBean().getContent());
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                // An exception only produces a generic error toast, and the body text stays as it
                // was.
                ToastUtils.showToast("请求错误");
            }
    });
    }
}
