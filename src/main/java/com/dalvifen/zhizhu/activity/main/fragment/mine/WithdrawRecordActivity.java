/*
 * Lists the user's past withdrawals one page at a time. onCreate sets up the adapter with
 * load-more and requests the first page. Each getData call asks for the current page, adds the
 * results to listBeans, and moves page forward only when a full page comes back. A short page ends
 * loading, and a failure leaves page unchanged so the next load retries it.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.WithdrawRecordAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.QueryUserWithdrawListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserWithdrawListResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity {
    // 标题
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    // 适配器
    WithdrawRecordAdapter adapterI;
    // 数据容器
    List<QueryUserWithdrawListResult.ResultBeanBean.DataListBean> listBeans = new ArrayList<>();
    /**
     * Next page to request; it starts at 1 and goes up only after a full page of pageSize items.
     */
    int page = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isrc_share);
        ButterKnife.bind(this);
        titleTv.setText("提现记录");
        if (llRoot != null) {
            // 根布局添加PaddingTop
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // 初始化适配器
        adapterI = new WithdrawRecordAdapter(R.layout.item_withdraw_record_layout);
        // Empty view shown when the list has no items.
        adapterI.setEmptyView(View.inflate(this, R.layout.layout_empty_isrc_invite, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        recyclerView.setAdapter(adapterI);
        // 加载更多
        adapterI.bindToRecyclerView(recyclerView);
        // Reaching the end of the list calls getData for the next page.
        adapterI.setOnLoadMoreListener(() -> getData(), recyclerView);
        // Load-more is turned off when the first page does not fill the screen.
        adapterI.disableLoadMoreIfNotFullPage();
        // This empty view replaces the one set a few lines above.
        adapterI.setEmptyView(View.inflate(this, R.layout.emptyview_isrc_share, null));
        getData();
    }

    /**
     * Only return_btn has a case here; a title_right click reaches the handler and does nothing.
     */
    @OnClick({R.id.return_btn, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
        }
    }

    // 获取数据
    private void getData() {
        QueryUserWithdrawListRequest request = new QueryUserWithdrawListRequest("userWithdrawHandler");
        request.setPageNumber(String.valueOf(page));
        request.setPageSize(String.valueOf(pageSize));
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setMethodName("queryUserWithdrawList");
        RetrofitManager.getInstance().getRequestService().queryUserWithdrawList(
                RetrofitManager.setRequestBody(request)
        ).enqueue(new RequestCallback<QueryUserWithdrawListResult>() {
            @Override
            public void success(QueryUserWithdrawListResult result) {
                if (result.getResultBean() != null) {
                    // 有数据
                    if (result.getResultBean().getDataList().size() > 0) {
                        // Results build up in listBeans, and the whole list is given to the
                        // adapter each time.
                        listBeans.addAll(result.getResultBean().getDataList());
                        adapterI.setNewData(listBeans);
                    }
                    // With pageSize 20, a page of 20 items completes the load and advances page; a
                    // page of 7 ends loading, so no further request is made.
                    if (result.getResultBean().getDataList().size() < pageSize) {
                        adapterI.loadMoreEnd();
                    } else {
                        adapterI.loadMoreComplete();
                        page++;
                    }
                } else {
                    // A null result bean is treated like a failure; page is unchanged, so the next
                    // load-more asks for the same page again.
                    adapterI.loadMoreFail();
                }
            }

            @Override
            public void failure(int code) {
                adapterI.loadMoreFail();
            }
        });
    }
}
