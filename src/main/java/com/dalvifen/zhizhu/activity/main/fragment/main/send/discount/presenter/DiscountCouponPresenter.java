/*
 * Drives the coupon list on the coupon picker screen. init() first builds the views and adapter,
 * then loads data, then hooks item clicks. Pull-to-refresh and load-more both call the same data
 * loader, with load-more waiting one second first. Tapping an item's place button sends that
 * coupon's id back as the activity result and closes the screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.discount.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.discount.DiscountCouponActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.MinePromotionResult;

public class DiscountCouponPresenter extends BasePresenter{

    private static final String TAG = "DiscountCouponPresenter";
    @BindView(R.id.recycle_discountcoupon)
    RecyclerView recycleDiscountcoupon;
    @BindView(R.id.fl_nocoupons)
    FrameLayout flNocoupons;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * Stays null until initView runs, so listener() must be called after it.
     */
    private DiscountCouponAdapter mDiscountCouponAdapter = null;
    public DiscountCouponPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        // The order matters: initView creates the adapter and wires the refresh and load-more
        // listeners, and listener() dereferences that adapter.
        initView();
        initdate();
        listener();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("放入优惠券");
        setBackIcon(R.mipmap.back);
        recycleDiscountcoupon.setLayoutManager(new LinearLayoutManager(activity));
        // Each row is inflated from item_discountcoupon and filled in by convert() below.
        mDiscountCouponAdapter = new DiscountCouponAdapter(R.layout.item_discountcoupon);
       recycleDiscountcoupon.setAdapter(mDiscountCouponAdapter);
       bindView();
    }

    private void listener(){

        // Only taps on the bt_place child arrive here, because convert() registers that id alone.
        // Any other id falls through the switch and does nothing.
        mDiscountCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               switch (view.getId()){
                   case R.id.bt_place:
                       Log.d(TAG, "onItemChildClick: "+mDiscountCouponAdapter.getItem(position).toString());
                       Intent intent = new Intent();
                       // The position comes from the adapter, so it indexes the adapter's own data
                       // list. For example, tapping the third row sends
                       // getData().get(2).getCouponId().
                       intent.putExtra(DiscountCouponActivity.INTENT_KEY, mDiscountCouponAdapter.getData().get(position).getCouponId());
                       // Gives back INTENT_RESULT_CODE instead of RESULT_OK, then closes the
                       // picker.
                       activity.setResult(DiscountCouponActivity.INTENT_RESULT_CODE,intent);
                       activity.finish();
                       break;
               }
            }
        });
    }
    //数据的绑定
    private void bindView() {
        //绑定RecyclerView
        mDiscountCouponAdapter.bindToRecyclerView(recycleDiscountcoupon);
        //允许加载更多
        mDiscountCouponAdapter.setEnableLoadMore(true);
        //开启加载动画
        mDiscountCouponAdapter.openLoadAnimation();
        //不满一页时关闭加载更多
        mDiscountCouponAdapter.disableLoadMoreIfNotFullPage();
        //设置布局管理器
        recycleDiscountcoupon.setLayoutManager(new LinearLayoutManager(activity,
                RecyclerView.VERTICAL,false));
        //设置空布局
        mDiscountCouponAdapter.setEmptyView(R.layout.item_adapterheader);
        //加载更多的监听
        mDiscountCouponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 1000 ms on the RecyclerView's handler before reloading, so the load-more
                // footer stays visible for at least that long.
                recycleDiscountcoupon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "上拉加载");
                        initdate();
                    }
                },1000);
            }
        },recycleDiscountcoupon);

        // A pull-down reloads through the same initdate() as the first load and load-more.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    Log.d(TAG, "下拉刷新");
                    initdate();
                }
            });
    }

    private void initdate() {
        Http.PROMOTION.mine(new SimpleCallback<MinePromotionResult>() {
            @Override
            public void onResponse(SimpleResponse<MinePromotionResult, String> response) {
                if (response.succeed() != null) {
                    mDiscountCouponAdapter.setNewData(response.succeed().getResultBean().getDataList());
                }
                swiperefreshlayout.setRefreshing(false);
                mDiscountCouponAdapter.loadMoreEnd();
            }
        });
    }

    /**
     * Binds one coupon entry per row and exposes the place button as a child click target.
     */
    class DiscountCouponAdapter extends BaseQuickAdapter<MinePromotionResult.ResultBeanBean.DataListBean, BaseViewHolder>{

        public DiscountCouponAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MinePromotionResult.ResultBeanBean.DataListBean item) {

            // The +"" turns the numeric value into text, since setText is given a String here.
            helper.setText(R.id.tv_discountMoney, item.getCouponSurplusNum()+"");
            helper.setText(R.id.tv_satisfaction,"满"+item.getFullCondition()+"元可用");
            helper.setText(R.id.tv_ticketType,item.getCouponDescribe());
            helper.setText(R.id.tv_terrace,"适用平台："+item.getApplicablePlatform());
            helper.setText(R.id.tv_validity,"有效期至："+item.getExpirationAt());
            helper.addOnClickListener(R.id.bt_place);
        }
    }
}
