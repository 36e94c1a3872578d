/*
 * Shows the stored foodCouponValue and a list of records fetched from the server, with a button to
 * ReChargeActivity. onCreate binds views, attaches an adapter over list, and requests the records
 * once. onResume rereads the value from the stored user every time the screen returns. The
 * callback either fills the list and hides the empty view, or shows the empty view and hides the
 * list. Clicks on return and pay go through onViewClicked.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.FoodCouponAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.pay.ReChargeActivity;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FoodCouponRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FoodCouponResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodStampActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.listView)
    ListView listView;//粮票
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.food_coupon_tv)
    TextView foodCouponTv;
    /**
     * Shown in place of listView when the response has no rows; the callback toggles the two
     * together.
     */
    @BindView(R.id.no_data_view)
    TextView nodataCiew;

    FoodCouponAdapter adapter;

    /**
     * Shared with FoodCouponAdapter and changed only in place, so notifyDataSetChanged reflects
     * the new contents.
     */
    List<FoodCouponResult.ResultBeanBean.DataListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_stamp);
        ButterKnife.bind(this);
        titleTv.setText("我的粮票");
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        adapter = new FoodCouponAdapter(this, list);
        listView.setAdapter(adapter);

        // Requested once per creation; unlike the value text, the list is not refreshed on resume.
        getFoodCoupon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so the text follows any change made to the stored
        // user while another screen was on top.
        String foodCouponValue = Constants.UserManager.get().realmGet$foodCouponValue();
        foodCouponTv.setText(foodCouponValue);
    }


    /**
     * Both ids are bound by ButterKnife.bind in onCreate, and the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.return_btn, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                this.finish();
                break;
            case R.id.pay_tv:
                // Opens the recharge screen on top of this one; coming back triggers onResume,
                // which rereads the value.
                Intent intent = new Intent(this, ReChargeActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void getFoodCoupon() {
        FoodCouponRequest request = new FoodCouponRequest("userHandler");
        request.setMethodName("foodCouponRecord");
        request.setPageNumber("1");
        // Page 1 with size 99 loads up to 99 records in a single call; no further pages are
        // fetched.
        request.setPageSize("99");
        request.setUserId(Constants.UserManager.get().realmGet$id());

        RetrofitManager.getInstance().getRequestService().getFoodCouponList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<FoodCouponResult>() {
                    @Override
                    public void success(FoodCouponResult result) {
                        FoodCouponResult.ResultBeanBean resultBean = result.getResultBean();

                        // A null result bean returns early, so both the rows and the visibility
                        // states stay as they were.
                        if (resultBean == null) {
                            return;
                        }

                        List<FoodCouponResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                        // Non-empty data replaces the rows and shows the list. Null or empty data
                        // shows the empty view and hides the list without clearing list.
                        if (dataList != null && dataList.size() > 0) {
                            list.clear();
                            list.addAll(dataList);
                            adapter.notifyDataSetChanged();
                            nodataCiew.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        } else {
                            nodataCiew.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }
}
