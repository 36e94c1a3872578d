/*
 * Lists fixed recharge packages that trade cash for food coupons and opens a payment popup when
 * one is tapped. onCreate sets up WeChat pay, fills the list from two parallel arrays and wires
 * the back button and agreement link. onResume reloads the user's coupon balance into couponTv
 * each time the screen shows. Picking a row stores its price and coupon count and hands them to
 * PayPopupWindow, and onDestroy releases the BCPay state set up in onCreate.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.beecloud.BCPay;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.pay.adapter.ReChargeListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.pay.model.ReChargePay;
import com.dalvifen.zhizhu.activity.main.presenter.LiangPiaoPresenter;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.utils.LiiuHaiUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ReChargeActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    List<ReChargePay> list=new ArrayList<ReChargePay>();
    private ReChargeListAdapter adapter;
    /**
     * Paired by index with moneyValue: row i gives couponValue[i] coupons for a price of
     * moneyValue[i], e.g. 60 for 6. The loop runs over couponValue's length, so moneyValue must be
     * at least as long.
     */
    int[] couponValue = {10,60,100,200,300,500,1000};
    int[] moneyValue = {1,6,10,20,30,50,100};



    private String price;// 支付金额
    private String foodCoupon;//粮票金额

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Initialised here and released in onDestroy with detachWechat and clear.
        BCPay.initWechatPay(this, "YOUR_WECHAT_APP_ID");
        // Pads the root by the status bar height so content starts below it.
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ReChargeListAdapter(this,list);
        initData();
        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZZWebView.toBanner(ReChargeActivity.this, "file:///android_asset/agreement.html");
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, which matches because initData adds one row per
                // array entry in order.
                ReChargePay pay = list.get(position);
                price = String.valueOf(pay.getPrice());
                foodCoupon = String.valueOf(pay.getCouponCount());
                showPayDialog(price);
            }
        });
    }

    /**
     * 弹出支付框
     * @param s
     */
    private void  showPayDialog(final String s) {
        final PayPopupWindow payPopupWindow = new PayPopupWindow(ReChargeActivity.this);
        // The popup's y offset is the screen height minus 475dp, plus the status bar height on
        // notched screens; e.g. a 2000 px screen at 3x density gives 2000 − 1425 = 575.
        if (LiiuHaiUtils.hasNotchScreen(this)){
            if (!payPopupWindow.isShowing()){//有刘海时加上状态栏高度
                payPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(this)
                        - ScreenUtil.dip2px(475)+StatusBarUtil.getStatusBarHeight(this));
            }
        }else{
            if (!payPopupWindow.isShowing()){
                payPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(this)
                        - ScreenUtil.dip2px(475));
            }
        }
        // Prices are whole units, so ".00" is appended for display and amount is price × 100; a
        // price of 6 shows 6.00 and sends 600.
        payPopupWindow.price_tv.setText(s+".00");

        payPopupWindow.amount = String.valueOf(Integer.parseInt(s)*100);
        payPopupWindow.foodsCoupon = foodCoupon;
    }

    /**
     * Clearing first keeps rows from doubling if this runs again.
     */
    private void initData(){
        list.clear();

        for (int i=0;i<couponValue.length;++i){
            ReChargePay rechargePay = new ReChargePay();
            rechargePay.setCouponCount(couponValue[i]);
            rechargePay.setPrice(moneyValue[i]);
            list.add(rechargePay);
        }

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the balance updates after returning from a payment.
        initUserData();
    }

    LiangPiaoPresenter liangPiaoPresenter;
    public void initUserData() {
        // The presenter is created once and reused across resumes.
        if (liangPiaoPresenter == null) {
            liangPiaoPresenter = new LiangPiaoPresenter();
        }
        liangPiaoPresenter.getUserDetails(new LiangPiaoPresenter.OnUserDetailsCall() {
            @Override
            public void onSuccess(QueryUserResult response) {
                couponTv.setText(response.getResultBean().getFoodCouponValue());
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BCPay.detachWechat();
        BCPay.clear();
    }
}
