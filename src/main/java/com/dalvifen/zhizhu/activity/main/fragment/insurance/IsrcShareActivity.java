/*
 * Lists the user's insurance invitation rebate records in a paged RecyclerView and opens a rules
 * screen from the title bar. onCreate binds views, sets up the adapter with load-more and
 * item-click handling, then requests the first page. getData posts a signed request for the
 * current page number, appends the returned rows to listBeans, and feeds that list back to the
 * adapter. The page counter advances only after a full page arrives, and the adapter's load-more
 * state tells it whether to ask for more.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.content.Intent;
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
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.InsurInviteRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.InsurInviteResult;
import com.dalvifen.zhizhu.utils.MD5Util;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IsrcShareActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;

    /**
     * Adapter shared by onCreate and the network callback; its load-more state is set from
     * getData's results.
     */
    IsrcShareAdapter adapterI;

    /**
     * Grows across pages and is never cleared, so every call to getData appends to the rows
     * already shown.
     */
    List<InsurInviteResult.ResultBeanBean.DataListBean> listBeans = new ArrayList<>();

    /**
     * Page number sent in the next request; starts at 1 and is incremented only after a full page,
     * so a failed or short page leaves it unchanged and a retry asks for the same page.
     */
    int page = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isrc_share);
        ButterKnife.bind(this);
        titleTv.setText("邀请记录");
        titleRight.setText("规则说明");
        // Top padding equal to the status bar height keeps the title bar below the system status
        // bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        adapterI = new IsrcShareAdapter(R.layout.item_isrc_invite_layout);
        View view = View.inflate(this, R.layout.layout_empty_isrc_invite, null);
        adapterI.setEmptyView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterI);
        adapterI.bindToRecyclerView(recyclerView);
        // Load-more fires getData with whatever page currently holds, which is the next page after
        // a full one.
        adapterI.setOnLoadMoreListener(() -> {
            getData();
        }, recyclerView);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        adapterI.disableLoadMoreIfNotFullPage();
        // Opens the business card of the user whose purchase earned this rebate; the id is passed
        // as a string.
        adapterI.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(this, FriendBusinessCardActivity2.class);
            intent.putExtra("userId", "" + adapterI.getData().get(position).getByRabateUserId());
            startActivity(intent);
        });
        // The adapter shows the empty view set last, so this layout is the one seen when the list
        // is empty.
        View emptyView = View.inflate(this, R.layout.emptyview_isrc_share, null);
        adapterI.setEmptyView(emptyView);
        getData();
    }

    @OnClick({R.id.return_btn, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.title_right:
                startActivity(new Intent(this, IsrcShareRuleActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData(){
        // Request fields are all strings, so page numbers are converted before being set.
        InsurInviteRequest request = new InsurInviteRequest("userHandler");
        request.setPageNumber(String.valueOf(page));
        request.setPageSize(String.valueOf(pageSize));
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setMethodName("invitInsurRebateRecord");
        // Signature is the upper-cased MD5 of user id, method name and a fixed key concatenated in
        // that order; changing the method name or user id without recomputing it would change the
        // signature.
        request.setSignMsg(MD5Util.getMd5(request.getUserId() + "invitInsurRebateRecord" + "SIGN_KEY_PLACEHOLDER").toUpperCase());
        RetrofitManager.getInstance().getRequestService()
                .getInsurInviteRecord(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<InsurInviteResult>() {
            @Override
            public void success(InsurInviteResult result) {
                // A missing result bean is treated like a network failure, so the footer offers a
                // retry.
                if (result.getResultBean() != null){
                    // Rows are appended and the whole accumulated list is handed back to the
                    // adapter; an empty page leaves the shown data as it was.
                    if (result.getResultBean().getDataList().size() > 0){
                        listBeans.addAll(result.getResultBean().getDataList());
                        adapterI.setNewData(listBeans);
                    }
                    // With pageSize 20, a page of 12 rows ends loading with no further requests,
                    // while a page of exactly 20 marks loading done and moves page from 1 to 2 for
                    // the next call.
                    if (result.getResultBean().getDataList().size() < pageSize){
                        adapterI.loadMoreEnd();
                    }else{
                        adapterI.loadMoreComplete();
                        page ++;
                    }
                }else{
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
