/*
 * Shows every circle in a two-column grid from one request for page 1 with up to 99 items, with no
 * load-more. ButterKnife fills returnImg and recyclerView in onCreate, before the listeners and
 * adapter use them. Tapping a cell opens CircleDetailActivity with that circle's "circleId" and
 * "circleName" extras. The back image closes the screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.AllCircleListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;

/**
 * 全部圈子页面
 */
public class AllCircleActivity extends BaseActivity {
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AllCircleListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_circle);
        // Must run right after setContentView; the bound fields are null until then.
        ButterKnife.bind(this);
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AllCircleListAdapter(R.layout.item_all_circle);
        // Attaches the adapter to the grid, so the later setNewData call shows the loaded items.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(AllCircleActivity.this, CircleDetailActivity.class);
                // position indexes the adapter's current data, which setNewData replaced with the
                // server list.
                intent.putExtra("circleId", adapter.getItem(position).getId());
                intent.putExtra("circleName", adapter.getItem(position).getName());
                startActivity(intent);
            }
        });
        getCircleList();
    }

    private void getCircleList() {
        CircleListRequest circleListRequest = new CircleListRequest("circleHandler");
        circleListRequest.setMethodName("listOfTheCircle");
        // Only the first page is requested, capped at 99 items; nothing fetches further pages.
        circleListRequest.setPageSize("99");
        circleListRequest.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService().getCirclelList(RetrofitManager.setRequestBody(circleListRequest))
                .enqueue(new RequestCallback<CircleResultModel>() {
                    @Override
                    public void success(CircleResultModel model) {
                        // Replaces the whole list; on failure the grid stays empty.
                        adapter.setNewData(model.getResultBean().getDataList());
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }
}
