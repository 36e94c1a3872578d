/*
 * Shows the coupon picker and returns the picked coupon to the screen that launched it. The screen
 * is started for a result, and all list and click handling sits in DiscountCouponPresenter. When a
 * coupon is placed, the presenter finishes this activity with INTENT_RESULT_CODE and puts the
 * coupon id in the extra INTENT_KEY.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.discount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.discount.presenter.DiscountCouponPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

/**
 * 优惠券选择界面
 */
public class DiscountCouponActivity extends BaseActivity{

    public static final String INTENT_KEY = "INTENT_KEY";

    /**
     * Passed to setResult by the presenter; callers should check for this value rather than
     * RESULT_OK.
     */
    public static final int INTENT_RESULT_CODE = 0x0114;
    public static final int INTENT_REQUEST_CODE = 0x0112;
    private DiscountCouponPresenter presenter;

    public static void to(Context context){
        Intent intent = new Intent(context,DiscountCouponActivity.class);
        // A result can only come back to an Activity, so a non-Activity context starts nothing and
        // the call has no effect.
        if(context instanceof Activity){
            ((Activity) context).startActivityForResult(intent,INTENT_REQUEST_CODE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discountcoupon);
        presenter = new DiscountCouponPresenter(this);
        presenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
