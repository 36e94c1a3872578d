/*
 * Shows the result screen after a shop order is paid. onCreate binds the views and copies the
 * order time, order number, two price strings and payment type from the launching intent. It then
 * compares the two prices to pick which price layout to show, and fills the text views. Both
 * return controls close the screen; the order button opens OrderDetailActivity with the order
 * number and closes this one.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.text.DecimalFormat;

public class PayShopSuccessActivity extends BaseActivity {

    @BindView(R.id.order_btn)
    TextView orderBtn;
    @BindView(R.id.return_button)
    TextView returnButton;
    @BindView(R.id.datetime_tv)
    TextView datetimeTv;
    @BindView(R.id.oredeNO_tv)
    TextView oredeNOTv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    private String orderTime;
    private String orderId;
    private String orderNo;
    private String orderPrice;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.price_cash_layout)
    LinearLayout priceCashLayout;
    @BindView(R.id.price_cash_tv)
    TextView priceCashTv;
    @BindView(R.id.price_lp_tv)
    TextView priceLpTv;
    private String orderPriceCash;
    @BindView(R.id.order_pay_success_type)
    TextView payTypeTv;
    private String payType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_shop_success);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderTime = intent.getStringExtra("orderTime");
        orderId = intent.getStringExtra("orderId");
        orderNo = intent.getStringExtra("orderNo");
        // Both price extras must be numeric strings. A missing extra gives null, and
        // Double.parseDouble then throws NullPointerException; any other text throws
        // NumberFormatException. Either one ends onCreate.
        orderPrice = intent.getStringExtra("orderPrice");
        orderPriceCash = intent.getStringExtra("orderPriceCash");
        payType = intent.getStringExtra("payType");

        //根据支付方式：纯粮票，现金，现金+粮票 来显示布局
        if (Double.parseDouble(orderPrice) > 0 && Double.parseDouble(orderPriceCash) == 0) {
            // Only orderPrice is positive, so only the single price layout is made visible.
            priceLayout.setVisibility(View.VISIBLE);
        } else if (Double.parseDouble(orderPrice) > 0 && Double.parseDouble(orderPriceCash) > 0) {
            // Both amounts are positive, so the cash layout and the extra priceLpTv line are
            // shown.
            priceCashLayout.setVisibility(View.VISIBLE);
            priceLpTv.setVisibility(View.VISIBLE);
            priceCashTv.setText(orderPriceCash);
            // The deduction shown is orderPrice divided by ten; for example, "150" gives 15.0.
            Double jiFei = Double.parseDouble(orderPrice) / 10;
            // The pattern keeps at least one integer digit and exactly two decimals, so 15.0
            // prints as 15.00 and 0.5 as 0.50.
            priceLpTv.setText("粮票抵用¥" + new java.text.DecimalFormat("######0.00").format(jiFei));
        } else if (Double.parseDouble(orderPrice) == 0 && Double.parseDouble(orderPriceCash) > 0) {
            // If both values are zero or negative, none of the branches changes any visibility.
            priceCashLayout.setVisibility(View.VISIBLE);
            priceCashTv.setText(orderPriceCash);
        }
        // These run whichever branch was taken, so priceTv gets orderPrice even when its layout
        // was not made visible.
        payTypeTv.setText(payType);
        datetimeTv.setText(orderTime);
        oredeNOTv.setText(orderNo);
        priceTv.setText(orderPrice);

        if (llRoot != null) {
            // Top padding equal to the status bar height keeps the content below the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayShopSuccessActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                // Finishing here means Back from the detail screen does not return to this success
                // screen.
                finish();
            }
        });
    }
}
