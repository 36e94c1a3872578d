/*
 * Shows a simpler payment-success screen that puts the order time, order number and price from the
 * launching intent straight into text views. Nothing is parsed, so missing or non-numeric extras
 * do not stop onCreate. Both return controls close the screen. The order button opens
 * OrderDetailActivity with the order number and then closes this one.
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

public class PaySuccessActivity extends BaseActivity {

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderTime = intent.getStringExtra("orderTime");
        orderId = intent.getStringExtra("orderId");
        orderNo = intent.getStringExtra("orderNo");
        orderPrice = intent.getStringExtra("orderPrice");
        // The strings are shown exactly as received; a missing extra is null, and a TextView shows
        // that as empty text.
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
                Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                // Only the order number is passed on, so the detail screen has to work from that
                // value alone.
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                // Finishing means Back from the detail screen skips this success screen.
                finish();
            }
        });
    }
}
