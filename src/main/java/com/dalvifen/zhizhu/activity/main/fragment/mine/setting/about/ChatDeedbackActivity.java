/*
 * Screen where the user types a report and submits it. open() starts it, and onCreate inflates the
 * layout, binds the views with ButterKnife, pads the root below the status bar and sets the title.
 * Submitting only checks that the text is not empty and shows a toast either way. On success the
 * screen closes 1.5 seconds later, and this class sends the text nowhere.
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

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class ChatDeedbackActivity extends BaseActivity {
    private static final String TAG = "DeedbackActivity";
    @BindView(R.id.tv_top_back)
    ImageView tvTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.ed_feedbcak)
    EditText edFeedbcak;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Static entry point that needs no extras, because the screen reads no input from its Intent.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, ChatDeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_chat);
        // Binding must follow setContentView so the views exist to be found. llRoot is still
        // null-checked before padding.
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0,  StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        initView();
    }

    private void initView() {
        tvTopTitle.setText("用户举报");
    }


    @OnClick({R.id.tv_feedback})
    public void onViewClicked() {
        // Only an exactly empty text is rejected, so input made only of spaces counts as filled
        // in.
        if ("".equals(edFeedbcak.getText().toString())) {
            ToastUtils.showToast("请填写举报内容后再提交");
        } else {
            ToastUtils.showToast("感谢您的反馈，我们将尽快核实相关问题");
            // The 1500 ms delay leaves the toast visible before finish. Posting through a view
            // runs the callback on the UI thread.
            tvTopTitle.postDelayed(() -> finish(), 1500);
        }
    }

    @OnClick(R.id.tv_top_back)
    public void back() {
        finish();
    }
}
