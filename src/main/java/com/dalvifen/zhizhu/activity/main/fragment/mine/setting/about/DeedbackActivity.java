/*
 * Lets the user type feedback and submit it. onCreate binds the views, pads the root by the status
 * bar height and sets the title. The submit click sends the text through Http.Opinion.backOpinion
 * and closes the screen when the reply is accepted. The back icon simply finishes the activity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

/**
 * 意见反馈
 */
public class DeedbackActivity extends BaseActivity{

    private static final String TAG = "DeedbackActivity";

    @BindView(R.id.tv_top_back)
    ImageView tvTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.ed_feedbcak)
    EditText edFeedbcak;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    public static void open(Context context){
        context.startActivity(new Intent(context, DeedbackActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        if (llRoot != null) {
            // The top padding equals the status bar height, so the content starts below the status
            // bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        initView();
    }

    private void initView() {
        tvTopTitle.setText("意见反馈");
    }

    @OnClick(R.id.tv_feedback)
    public void onViewClicked() {
        String feedbcak = edFeedbcak.getText().toString();
        // Only an exactly empty string is rejected, so text made only of spaces is still sent.
        if("".equals(feedbcak)){
            ToastUtils.showToast("请填写反馈意见后再提交");
            return;
        }else {
            Http.Opinion.backOpinion(feedbcak, new SimpleCallback<BaseResponse>() {
                @Override
                public void onResponse(SimpleResponse<BaseResponse, String> response) {
                    // With code "0000" the screen confirms and closes; any other code shows the
                    // reply's desc field as the toast text.
                    if (response.succeed() == null) {
                        return;
                    }
                    if ("0000".equals(response.succeed().getCode())) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }else {
                        ToastUtils.showToast(response.succeed().getDesc());
                    }
                }

                @Override
                public void onException(Exception e) {
                    // An exception goes only to the base callback, so no toast appears and the
                    // screen stays open with the typed text intact.
                    super.onException(e);
                }
            });
        }
    }

    @OnClick(R.id.tv_top_back)
    public void back() {
        finish();
    }
}
