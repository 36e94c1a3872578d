/*
 * Report form for another user's dynamic. The "userId" and "dynamicId" extras name the author and
 * the dynamic; the typed reason is sent with ApiService.report and the screen closes on success.
 */
package com.dalvifen.zhizhu.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ReportRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReportResponse;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class ReportActivity extends BaseActivity {
    private EditText contentEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the feedback layout: its text box holds the report reason, and its submit button
        // sends it.
        setContentView(R.layout.activity_feedback_chat);
        // Top padding equal to the status bar height keeps the form content below the status bar.
        findViewById(R.id.ll_root).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        ((TextView) findViewById(R.id.tv_top_title)).setText("举报");
        contentEdit = findViewById(R.id.ed_feedbcak);
        findViewById(R.id.tv_top_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_feedback).setOnClickListener(v -> report());
    }

    private void report() {
        // A guest is sent to login and nothing is sent; this form stays open behind the login
        // screen.
        if (!Constants.UserManager.isLogin()) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        String content = contentEdit.getText().toString();
        // Empty text only shows a toast. Whitespace-only text is not empty here and is sent as
        // typed.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请填写举报内容后再提交");
            return;
        }
        // The handler name and method name tell the server which operation the request body is
        // for.
        ReportRequest request = new ReportRequest("userReportHandler");
        request.setMethodName("userReport");
        // Reporter is the current user; the reported author and dynamic come from the extras, and
        // a missing extra leaves that field null.
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setByUserId(getIntent().getStringExtra("userId"));
        request.setDynamicId(getIntent().getStringExtra("dynamicId"));
        request.setReportContent(content);
        RetrofitManager.getInstance().getRequestService().report(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ReportResponse>() {
            @Override
            public void success(ReportResponse reportResponse) {
                ToastUtils.showToast("感谢您的反馈，我们将尽快核实相关问题");
                finish();
            }

            // On failure nothing happens, so the screen stays open with the typed text and the
            // user can submit again.
            @Override
            public void failure(int code) {
            }
        });
    }
}
