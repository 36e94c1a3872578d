/*
 * Shows a paged list of adoption news for the current user and, after each page with data arrives,
 * marks all of it read on the server. getMessage requests the current page with pageSize items.
 * Results replace the list on page one and are appended otherwise. The load-more footer is ended
 * when a page comes back short and advanced when it is full. Reaching the footer calls getMessage
 * again, and tapping an item opens a screen chosen by its news type.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetAdoptNewsListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ClearMsgRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetAdoptNewsListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetAdoptNewsListResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AdoptSignUpMsgActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    PetAdoptNewsListAdapter newsListAdapter;
    /**
     * Next page to request; it advances only after a full page, so a retry after a failure asks
     * for the same page again.
     */
    private int page = 1;
    private int pageSize = 20;
    List<PetAdoptNewsListResult.ResultBeanBean.DataListBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("领养通知");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        newsListAdapter = new PetAdoptNewsListAdapter(R.layout.item_pet_adopt_newslist);
        recyclerview.setAdapter(newsListAdapter);
        newsListAdapter.bindToRecyclerView(recyclerview);
        // The load-more callback reuses getMessage, which reads the page field, so page is what
        // moves the list forward.
        newsListAdapter.setOnLoadMoreListener(() -> {
            getMessage();
        }, recyclerview);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        newsListAdapter.disableLoadMoreIfNotFullPage();

        newsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The news type is compared as a string; any value other than "4", "1" or "2" does
            // nothing on tap.
            switch (newsListAdapter.getData().get(position).getNewsType()) {
                case "4":
                    startActivity(new Intent(this, AdoptContactDetailsActivity.class)
                            .putExtra("id", newsListAdapter.getData().get(position).getAdoptId())
                    );
                    break;
                case "1":
                    startActivity(new Intent(this, PetAdoptDetailsActivity.class)
                            .putExtra("id", newsListAdapter.getData().get(position).getAdoptId())
                            .putExtra("petId", newsListAdapter.getData().get(position).getPetId())
                            .putExtra("userId", Constants.UserManager.get().realmGet$id())
                            .putExtra("adoptUserId",newsListAdapter.getData().get(position).getUserIdMaster())
                    );

                    break;
                // Unlike type 1, the roles are swapped here: userIdMaster goes in userId and the
                // current user goes in adoptUserId.
                case "2":
                    startActivity(new Intent(this, PetAdoptSignUpActivity.class)
                            .putExtra("id", newsListAdapter.getData().get(position).getAdoptId())
                            .putExtra("petId", newsListAdapter.getData().get(position).getPetId())
                            .putExtra("userId", newsListAdapter.getData().get(position).getUserIdMaster())
                            .putExtra("adoptUserId",Constants.UserManager.get().realmGet$id())
                    );
                    break;

            }

        });
        getMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getMessage() {
        PetAdoptNewsListRequest request = new PetAdoptNewsListRequest("userPetAdoptNewsHandler");
        request.setMethodName("queryPetAdoptNewsList");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setCurrPage(String.valueOf(page));
        request.setPageSize(String.valueOf(pageSize));
        RetrofitManager.getInstance().getRequestService().queryPetAdoptNewsList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<PetAdoptNewsListResult>() {

            @Override
            public void success(PetAdoptNewsListResult petAdoptNewsListResult) {
                if (petAdoptNewsListResult.getResultBean().getDataList() != null) {
                    // Page one replaces the list so a fresh load does not append to old rows.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(petAdoptNewsListResult.getResultBean().getDataList());
                    newsListAdapter.setNewData(dataList);
                    // Example with pageSize 20: a page of 20 items completes loading and moves
                    // page from 1 to 2, while a page of 7 ends load-more and leaves page
                    // unchanged.
                    if (petAdoptNewsListResult.getResultBean().getDataList().size() < pageSize) {
                        newsListAdapter.loadMoreEnd();
                    } else {
                        newsListAdapter.loadMoreComplete();
                        page++;
                    }
                    // Runs after every page that has data and marks all of the user's news read,
                    // not only the rows just shown.
                    readAll();
                } else {
                    // A null data list is handled like a failed request, so the footer offers a
                    // retry.
                    newsListAdapter.loadMoreFail();
                }
            }

            @Override
            public void failure(int errorCode) {
                newsListAdapter.loadMoreFail();

            }
        });
    }

    private void readAll(){
        ClearMsgRequest request = new ClearMsgRequest("userPetAdoptNewsHandler");
        request.setMethodName("upadteAllIsReadByUserId");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<BaseResponse>() {

            @Override
            public void success(BaseResponse baseResponse) {
            }

            @Override
            public void failure(int errorCode) {
            }
        });
    }

    /**
     * Takes no view argument because the return button is the only view handled.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

}
