/*
 * Shows a VIP store screen: each time it resumes it requests the list of VIP levels, builds one
 * tab per level in tabLayout and loads the first level's goods into a two-column staggered grid.
 * Tapping a tab recolors all tabs so that only the chosen one is white on black, then requests
 * that level's goods. Tapping a product opens GoodsDetailActivity. The tab index stored as each
 * tab's tag links tabList, vipList and the request, and goodsList holds what the adapter shows, so
 * row positions index straight into it. Both requests are asynchronous and do nothing on failure.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.ShopCenterDetailAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.StaggeredDividerItemDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.VipGoodsRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.VipListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.VipGoodsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VipListResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class VipStoreActivity extends BaseActivity{
    @BindView(R.id.tabLayout)
    LinearLayout tabLayout;
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in onCreate; getVipDetail refills it through setNewData with goodsList, so its
     * rows and goodsList stay in step.
     */
    ShopCenterDetailAdapter adapter;
    /**
     * Every tab TextView added by getVipList; the tab click handler walks this list and recolors
     * each tab by comparing tags.
     */
    List<TextView> tabList = new ArrayList<>();
    /**
     * VIP levels from the last non-empty list response, in tab order, so a tab's tag is its index
     * here.
     */
    List<VipListResult.ResultBeanBean.DataListBean> vipList = new ArrayList<>();
    /**
     * Goods of the selected level; positions match the adapter rows, which the item click handler
     * relies on.
     */
    List<ShopGoods> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_store);
        ButterKnife.bind(this);

        // Pushes the content down by the status bar height that StatusBarUtil reports.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        adapter = new ShopCenterDetailAdapter(R.layout.item_goods_rmd, 44);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(ScreenUtil.dip2px(0), ScreenUtil.dip2px(10), ScreenUtil.dip2px(16), ScreenUtil.dip2px(6), ScreenUtil.dip2px(6), ScreenUtil.dip2px(16)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is read from goodsList at the clicked position, which is valid
                // because the adapter shows that same list; commodityImportType is always "2" from
                // this screen.
                Intent intent = new Intent(VipStoreActivity.this, GoodsDetailActivity.class);
                intent.putExtra("commodityImportType", "2");
                intent.putExtra("goodsId", goodsList.get(position).getGoodsId());
                startActivity(intent);
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to the screen rebuilds the tabs
        // and reloads the first level's goods.
        getVipList();
    }

    private void getVipList() {
        VipListRequest request = new VipListRequest("shopHandler");
        request.setMethodName("vipList");
        Call<VipListResult> call = RetrofitManager.getInstance().getRequestService().getVipList(RetrofitManager.setRequestBody(request));
        call.enqueue(new RequestCallback<VipListResult>() {
            @Override
            public void success(VipListResult vipListResult) {
                List<VipListResult.ResultBeanBean.DataListBean> dataList = vipListResult.getResultBean().getDataList();
                // An empty or missing list leaves the current tabs and goods untouched.
                if (dataList != null && dataList.size() > 0) {
                    // Drops the old tab views before the new ones are added, so the layout does
                    // not show two copies of a tab.
                    tabLayout.removeAllViews();
                    tabList.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        VipListResult.ResultBeanBean.DataListBean bean = dataList.get(i);
                        TextView vip_btn = (TextView) View.inflate(VipStoreActivity.this, R.layout.tab_vip, null);
                        vip_btn.setGravity(Gravity.CENTER);
                        vip_btn.setText("VIP" + bean.getLevelVip());
                        LinearLayout.LayoutParams lp_vip = new LinearLayout.LayoutParams(ScreenUtil.dip2px(90), ScreenUtil.dip2px(24));
                        lp_vip.leftMargin = ScreenUtil.dip2px(20);
                        // The loop index is the tab's identity: the click handler reads it back to
                        // find both the selected tab and the matching vipList entry.
                        vip_btn.setTag(i);
                        // Only the first tab starts highlighted, which matches the goods loaded
                        // from dataList.get(0) after the loop.
                        if (i == 0) {
                            vip_btn.setTextColor(Color.parseColor("#ffffff"));
                            vip_btn.setBackgroundColor(Color.parseColor("#000000"));
                        }
                        vip_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // For example, tapping the third tab gives selectedIndex = 2: the
                                // tab tagged 2 turns white on black, all others turn black on
                                // white, and vipList.get(2) supplies the level to load.
                                int selectedIndex = (int) vip_btn.getTag();
                                for (int j = 0; j < tabList.size(); j++) {
                                    TextView textview = tabList.get(j);
                                    int tabIndex = (int) textview.getTag();
                                    if (tabIndex == selectedIndex) {
                                        textview.setTextColor(Color.parseColor("#ffffff"));
                                        textview.setBackgroundColor(Color.parseColor("#000000"));
                                    } else {
                                        textview.setTextColor(Color.parseColor("#000000"));
                                        textview.setBackgroundColor(Color.parseColor("#ffffff"));
                                    }
                                }
                                getVipDetail(vipList.get(selectedIndex).getLevelVip());
                            }
                        });
                        vip_btn.setLayoutParams(lp_vip);
                        tabLayout.addView(vip_btn);
                        tabList.add(vip_btn);
                    }
                    // vipList is filled only after the tabs are built, which works because the
                    // listeners read it when a tab is tapped, after this callback has returned.
                    vipList.clear();
                    vipList.addAll(dataList);
                    getVipDetail(dataList.get(0).getLevelVip());
                }
            }
            @Override
            public void failure(int error_code) {
            }
        });
    }

    private void getVipDetail(String levelVip) {
        VipGoodsRequest request = new VipGoodsRequest("shopHandler");
        request.setMethodName("vipGoodsList");
        // Always asks for page 1 with a page size of 99, so a level shows at most 99 goods and no
        // further pages are requested.
        request.setPageNumber("1");
        request.setPageSize("99");
        request.setVipLevel(levelVip);
        Call<VipGoodsResult> call = RetrofitManager.getInstance().getRequestService().getVipGoodsList(RetrofitManager.setRequestBody(request));
        call.enqueue(new RequestCallback<VipGoodsResult>() {
            @Override
            public void success(VipGoodsResult vipGoodsResult) {
                List<ShopGoods> dataList = vipGoodsResult.getResultBean().getDataList();
                // An empty result clears the grid, so no earlier level's goods stay under this tab.
                goodsList.clear();
                if (dataList != null && dataList.size() > 0) {
                    goodsList.addAll(dataList);
                }
                adapter.setNewData(goodsList);
            }

            @Override
            public void failure(int error_code) {

            }
        });
    }
}
