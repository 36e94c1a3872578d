/*
 * Shows the signed-in user's insurance policies as a paged list with pull-to-refresh and
 * load-more. The first screen and both gestures call getData, which requests page `page` of
 * `pageSize` records. The reply is appended to dataListBeans, which the adapter shows, and page
 * advances only after a full page arrives. Tapping a row opens IsrcInfoActivity with that row's
 * insurNo, and the search icon opens OtherIsrcActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import java.util.ArrayList;
import java.util.List;

public class MyIsrcOrderActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_iv)
    ImageView titleRightIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.search_btn)
    ImageView search_btn;

    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and advanced only after a
     * full page.
     */
    private int page = 1;
    private int pageSize = 20;
    MyIsrcListAdapter listAdapter;

    /**
     * Holds the rows of every loaded page. It is handed to the adapter through setNewData, so it
     * is the list the adapter shows.
     */
    List<MyInsurListResult.ResultBeanBean.DataListBean> dataListBeans = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myisrc_order);
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("我的保险");

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Refresh restarts from page 1 and re-enables load-more, which loadMoreEnd stops once a
        // short page has arrived.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            listAdapter.setEnableLoadMore(true);
            getData();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new MyIsrcListAdapter(R.layout.item_myisrc_order);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.empty_isrclist, null));
        listAdapter.bindToRecyclerView(recyclerView);
        // Load-more requests the current value of page, which the previous full reply has already
        // advanced.
        listAdapter.setOnLoadMoreListener(() -> {
            getData();
        }, recyclerView);
        listAdapter.disableLoadMoreIfNotFullPage();

        // The adapter's data is dataListBeans, so position indexes the rows of all loaded pages.
        listAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, IsrcInfoActivity.class).putExtra("insurNo", listAdapter.getData().get(position).getInsurNo())));

        getData();

    }

    @OnClick({R.id.return_btn, R.id.search_btn, R.id.title_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.search_btn:
                startActivity(new Intent(this, OtherIsrcActivity.class));
                break;
            case R.id.title_right_iv:
                break;
        }
    }

    private void getData() {
        final int requestPage = page;
        MyInsurListRequest body = new MyInsurListRequest("insurHandler");
        body.setMethodName("queryMyInsurList");
        body.setPageNumber(String.valueOf(page));
        body.setPageSize(String.valueOf(pageSize));
        body.setUserId(Constants.UserManager.get().getId());
        RetrofitManager.getInstance().getRequestService().queryMyInsur(RetrofitManager.setRequestBody(body))
                .enqueue(new RequestCallback<MyInsurListResult>() {
                    @Override
                    public void success(MyInsurListResult bean) {
                        if (requestPage != page) {
                            // A reply for a page that a refresh has since replaced is dropped.
                        } else
                        // A null list is treated as a failed load; getResultBean itself must not
                        // return null, or this line throws.
                        if (bean.getResultBean().getDataList() != null) {

                            // Page 1 replaces the earlier rows, so a refresh does not duplicate
                            // them.
                            if (page == 1) {
                                dataListBeans.clear();
                            }
                            dataListBeans.addAll(bean.getResultBean().getDataList());

                            listAdapter.setNewData(dataListBeans);
                            // A short page means there is no more data. With pageSize 20, a reply
                            // of 20 rows moves page from 1 to 2, while a reply of 7 ends load-more
                            // and leaves page unchanged.
                            if (bean.getResultBean().getDataList().size() < pageSize) {
                                listAdapter.loadMoreEnd();
                            } else {
                                listAdapter.loadMoreComplete();
                                page++;
                            }

                        } else {
                            listAdapter.loadMoreFail();
                        }

                        // The spinner is stopped on every reply, whether or not a refresh started
                        // this request.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void failure(int code) {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Failure leaves page unchanged, so a later load-more retry asks for the
                        // same page.
                        listAdapter.loadMoreFail();
                    }
                });
    }
}
