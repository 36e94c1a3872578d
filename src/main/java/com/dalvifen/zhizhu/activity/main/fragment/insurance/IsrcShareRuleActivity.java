/*
 * Shows a fixed explanation of the invitation and rebate rules under a title bar, with the return
 * button closing the screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

public class IsrcShareRuleActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.isrc_rule_text)
    TextView textView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isrc_share_rule);
        ButterKnife.bind(this);
        titleTv.setText("分享规则说明");
        // Pads the root by the status bar height so the title bar sits below the system status
        // bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // The rules text is built in code with leading spaces for paragraph indents and newlines
        // between paragraphs, so editing it needs no layout change.
        String text = "      邀请者点击“分享海报”，生成带个人邀请码的宠朕保海报，并发送给好友，好友下载注册且在注册页面填写“我”的邀请码，成功购买宠朕保险后邀请者可获得18%的推广费；未在注册时填写邀请码的账号，可在“我的-更多-我的保单”内填写邀请码。\n" +
                "       邀请者获得的推广费可在系统通知或“我的账户-我的余额”内查看。\n" +
                "       该个邀请记录只显示“我”邀请的用户成功购买保险的记录。\n";
        textView.setText(text);
        // The return button is wired directly here because this activity declares no click-binding
        // method for it.
        findViewById(R.id.return_btn).setOnClickListener(v -> {
            finish();
        });
    }
}
