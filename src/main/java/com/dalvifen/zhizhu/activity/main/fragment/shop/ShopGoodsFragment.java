/*
 * Lists the goods of one brand and brand type in a two-column grid, with pull-to-refresh and paged
 * load-more. newInstance stores both ids as arguments; onActivityCreated reads them and loads the
 * first page. getBrands is the only loader, used for the first load, refresh and load-more. page
 * decides whether a response replaces or extends goodsList, and it advances only after a full
 * page.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.ShopCenterDetailAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.base.StaggeredDividerItemDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BrandTypeListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BrandTypeListResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

//品牌分类下的商品列表
public class ShopGoodsFragment extends BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    ShopCenterDetailAdapter adapter;
    /**
     * Next page number to request. At 1, the next response replaces the list instead of extending
     * it.
     */
    int page = 1;
    /**
     * A response shorter than this marks the end of the data.
     */
    int pagesize = 20;
    List<ShopGoods> goodsList = new ArrayList<>();
    String brandid;
    String typeid;

    public static ShopGoodsFragment newInstance(String brandId,String typeId){
        Bundle bundle = new Bundle();
        bundle.putString("brandid",brandId);
        bundle.putString("typeid",typeId);
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        brandid = getArguments().getString("brandid");
        typeid = getArguments().getString("typeid");
        // The first page loads here; initData is left empty.
        getBrands();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopgoods;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        adapter = new ShopCenterDetailAdapter(R.layout.item_goods_rmd, 44);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(ScreenUtil.dip2px(0), ScreenUtil.dip2px(10), ScreenUtil.dip2px(16), ScreenUtil.dip2px(6), ScreenUtil.dip2px(6), ScreenUtil.dip2px(16)));
        recyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(() -> {
            // Refresh restarts from page 1 and turns load-more back on, since loadMoreEnd may have
            // disabled it.
            page = 1;
            adapter.setEnableLoadMore(true);
            getBrands();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            // Opens the same goods detail screen as ShopCenterDetailActivity, but with import type
            // "2".
            intent.putExtra("commodityImportType","2");
            intent.putExtra("goodsId", goodsList.get(position).getGoodsId());
            startActivity(intent);
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // disableLoadMoreIfNotFullPage below reads the recycler view from the adapter, so the
        // adapter is bound first.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getBrands();
            }
        }, recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        // These flags apply to the whole host activity's window, not just this fragment.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }


    /*
     * 获取品牌分类下的商品列表
     * */
    private void getBrands() {
        BrandTypeListRequest request = new BrandTypeListRequest("shopHandler");
        request.setMethodName("queryBrandTypeAndGoodsList");
        request.setPageNumber(String.valueOf(page));
        request.setPageSize(String.valueOf(pagesize));
        request.setBrandId(brandid);
        request.setBrandTypeId(typeid);
        RetrofitManager.getInstance().getRequestService().getBrandListForType(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<BrandTypeListResult>() {
            @Override
            public void success(BrandTypeListResult result) {
                List<ShopGoods> dataList = result.getResultBean().getDataList();
                // A null list changes nothing except stopping the refresh spinner.
                if (dataList != null) {
                    if (page == 1) {
                        goodsList.clear();
                    }
                    goodsList.addAll(dataList);
                    adapter.setNewData(goodsList);
                    // For example, with 45 goods at 20 per page, pages 1 and 2 return 20 each and
                    // move page to 3. Page 3 returns 5, so loadMoreEnd is called and page stays at
                    // 3.
                    if (dataList.size() < pagesize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                        page++;
                    }
                }
                if (swiperefreshlayout != null) {
                    if (swiperefreshlayout.isRefreshing())
                        swiperefreshlayout.setRefreshing(false);
                }
            }

            @Override
            public void failure(int code) {
                // page is not advanced on failure, so a retried load-more asks for the same page
                // again.
                if (swiperefreshlayout!=null) {
                    if (swiperefreshlayout.isRefreshing())
                        swiperefreshlayout.setRefreshing(false);
                }
                adapter.loadMoreFail();
            }
        });
    }
}
