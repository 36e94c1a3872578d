/*
 * Account screen. The balance is fetched from the server once, when the screen is created. The
 * foodCouponValue of the locally stored user is read again on every resume. onCreate binds the
 * views with ButterKnife before anything touches them. onViewClicked closes the screen on return,
 * and the other four entries open the kindness, exp, food stamp and cash balance screens.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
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
import com.dalvifen.zhizhu.activity.main.fragment.mine.presenter.UserAccountInfoPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserAccountInfoResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

/**
 * 我的账户
 */
public class AccountActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleTv;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.food_coupon_tv)
    TextView foodCouponTv;

    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);
        // Must come after setContentView so the views to bind exist.
        ButterKnife.bind(this);
        titleTv.setText("我的账户");
        if (llRoot != null) {
            // Top padding equal to the status bar height keeps the content out of the status bar
            // area.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // Requested only in onCreate, so the balance is not reloaded when the user comes back from
        // another screen; CashBalanceActivity instead reloads in onResume.
        new UserAccountInfoPresenter().getUserAccountInfo(new RequestCallback<QueryUserAccountInfoResult>() {
            @Override
            public void success(QueryUserAccountInfoResult result) {
                QueryUserAccountInfoResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    // Shows the account's total amount.
                    balanceTv.setText(String.valueOf(resultBean.getUserAccount().getTotalAccount()));
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on each resume, so a value changed while another screen was on top appears on
        // return.
        if (foodCouponTv != null) {
            String localValue = Constants.UserManager.get().realmGet$foodCouponValue();
            foodCouponTv.setText(localValue);
        }
    }

    @OnClick({R.id.return_btn, R.id.my_food_stamp_layout, R.id.my_food_cash_layout, R.id.expLayout, R.id.kindLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;

            case R.id.kindLayout:
                startActivity(new Intent(this, KindnessActivity.class));
                break;
            case R.id.expLayout:
                startActivity(new Intent(this, ExpActivity.class));
                break;
            case R.id.my_food_stamp_layout:
                startActivity(new Intent(this, FoodStampActivity.class));
                break;
            case R.id.my_food_cash_layout:
                startActivity(new Intent(this, CashBalanceActivity.class));
                break;
            default:
                break;
        }
    }
}
