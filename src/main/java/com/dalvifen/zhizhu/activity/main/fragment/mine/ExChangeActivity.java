/*
 * Lists the current user's orders and opens the detail screen for a tapped order. onCreate binds
 * views, sets the title and status-bar padding, and attaches an adapter backed by orderList. It
 * then issues one request for the first page. The callback refills orderList in place so the
 * adapter sees the new rows. Because the adapter and the item click handler share orderList, list
 * positions map directly onto its elements.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.MyOrderListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.OrderDetailActivity;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyOrderListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyOrderListResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ExChangeActivity extends BaseActivity {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.listView)
    ListView listView;

    private MyOrderListAdapter adapter;

    /**
     * Owned by this activity and handed to the adapter. It is mutated in place and never replaced,
     * so the adapter keeps reading the same list.
     */
    List<MyOrderListResult.ResultBeanBean.DataListBean> orderList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        titleTv.setText("我的订单");
        if (llRoot != null) {
            // Top padding equal to the status-bar height pushes the content below the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExChangeActivity.this.finish();
            }
        });

        adapter = new MyOrderListAdapter(this, orderList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes orderList directly, which holds because the adapter was built
                // on this same list.
                String orderNo = orderList.get(position).getOrderNo();
                Intent intent = new Intent(ExChangeActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
            }
        });

        // Loaded once per creation; coming back to this screen from another one does not refresh
        // it.
        getMyOrderList();
    }

    private void getMyOrderList() {
        MyOrderListRequest request = new MyOrderListRequest("shopHandler");
        request.setMethodName("myOrders");
        // Page 1 with size 99 fetches up to 99 orders in one call, and no further pages are
        // requested.
        request.setPageNumber("1");
        request.setPageSize("99");
        request.setUserId(Constants.UserManager.get().realmGet$id());

        RetrofitManager.getInstance().getRequestService().getMyOrderList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<MyOrderListResult>() {
            @Override
            public void success(MyOrderListResult result) {
                MyOrderListResult.ResultBeanBean resultBean = result.getResultBean();
                List<MyOrderListResult.ResultBeanBean.DataListBean> dataList = resultBean != null ? resultBean.getDataList() : null;

                // A null or empty list leaves the previous rows in place instead of clearing them.
                if (dataList != null && dataList.size() > 0) {
                    orderList.clear();
                    orderList.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
