/*
 * Shows a titled screen with a back button and, on creation, sends the insurance list query for
 * the signed-in user. Unlike MyIsrcOrderActivity, it sets no page number or page size on the
 * request, and it binds only the title and root views.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dalvifen.zhizhu.lib.net.requestmodel.MyInsurListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyInsurListResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

public class OtherIsrcActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isrc_other);
        ButterKnife.bind(this);
        // Padding the root by the status bar height keeps the title bar below the status bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("查询他人保单");

        getData();
    }


    /**
     * Only the return button is wired, so the switch has a single case, which closes the screen.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    private void getData() {
        MyInsurListRequest body = new MyInsurListRequest("insurHandler");
        body.setMethodName("queryMyInsurList");
        // The user id is read from the user held by Constants.UserManager at the moment of the
        // call.
        body.setUserId(Constants.UserManager.get().getId());
        RetrofitManager.getInstance().getRequestService().queryMyInsur(RetrofitManager.setRequestBody(body))
                .enqueue(new RequestCallback<MyInsurListResult>() {
                    @Override
                    public void success(MyInsurListResult bean) {

                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }
}
