/*
 * Builds the pet home screen: a horizontal list of circles above two tabs ("狗狗" and "猫猫"). Each
 * tab is backed by a PetIndexChildFragment created with type "1" or "2" and shown in a ViewPager.
 * onCreateView sets up the tabs, pager, create-pet-file popup and circle list in that order, then
 * calls getDataList. getDataList fills the list from cache right away and again from the network
 * response. Tab selection and pager position are kept in step in both directions. The child
 * fragments collapse the app bar through the shared onViewChange callback.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.adapter.CustomPagerAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.circle.AllCircleActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.CircleHorizonAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.SearchActivity;
import com.dalvifen.zhizhu.activity.main.pet.petfile.CreatPetFileActivity;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.cache.CacheManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class PetIndexFragment extends BaseFragment {
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.pet_index_cagatory)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_shop)
    ViewPager viewPager;
    @BindView(R.id.add_petfile)
    ImageView addIv;

    CircleHorizonAdapter circleHorizonAdapter;

    /**
     * Items currently shown in the circle list. The item click handler indexes into this list, so
     * it must stay in the same order as the adapter's data.
     */
    List<CircleResultModel.ResultBeanBean.DataListBean> dataList = new ArrayList<>();

    TabLayout.Tab tabLeft, tabRight;

    /**
     * Passed to both child fragments; any call to change() collapses the app bar so the child's
     * content gets more room.
     */
    PetIndexChildFragment.OnViewChange onViewChange = new PetIndexChildFragment.OnViewChange() {
        @Override
        public void change() {
            appbarlayout.setExpanded(false);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views below, except llRoot, are used without null checks, so super.onCreateView must
        // already have bound them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (llRoot != null) {
            // Top padding equal to the status bar height keeps the header content below the status
            // bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        }

        tabLeft = tabLayout.newTab().setText("狗狗");
        tabRight = tabLayout.newTab().setText("猫猫");
        List<Fragment> mfragment = new ArrayList<Fragment>();
        PetIndexChildFragment petIndexChildFragment1 = PetIndexChildFragment.newInstance("1");
        PetIndexChildFragment petIndexChildFragment2 = PetIndexChildFragment.newInstance("2");
        mfragment.add(petIndexChildFragment1);
        mfragment.add(petIndexChildFragment2);

        petIndexChildFragment1.setOnViewChange(onViewChange);
        petIndexChildFragment2.setOnViewChange(onViewChange);

        // tabLeft is styled as selected (1) before it is added. The first tab added is selected by
        // TabLayout before the listener below exists, so the listener would not style it.
        ViewUtil.Init().setTabTextStyle(tabLeft, 1);
        // Clears any tabs already in the layout so only the two created above remain.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLeft);
        tabLayout.addTab(tabRight);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls the pager to the tapped tab. When the pager is already on that page,
                // setCurrentItem does nothing, so this does not loop with onPageSelected below.
                viewPager.setCurrentItem(tab.getPosition(), true);
                ViewUtil.Init().setTabTextStyle(tab, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtil.Init().setTabTextStyle(tab, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager(), getActivity(), mfragment);
        viewPager.setAdapter(customPagerAdapter);
        viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping the pager selects the matching tab, which runs onTabSelected and
                // restyles the tab text.
                tabLayout.getTabAt(position).select();
            }
        });

        // With only two pages, a limit of 4 keeps both child fragments alive, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.getTabAt(0).select();

       // The popup's true flag makes it dismiss itself when the create button is tapped, before
       // CreatPetFileActivity opens.
       addIv.setOnClickListener(v->{
           QuickPopupBuilder.with(getActivity())
                   .contentView(R.layout.dialog_pet_file_create)
                   .config(new QuickPopupConfig()
                           .minWidth(ScreenUtil.dip2px(300))
                           .gravity(Gravity.CENTER)
                           .withClick(R.id.create_petfile, v1 -> { //绑定固定view
                               startActivity(new Intent(getActivity(), CreatPetFileActivity.class));
                           }, true))
                   .show();
       });

        //圈子列表
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(0, 0, ScreenUtil.dip2px(10), 0));

        circleHorizonAdapter = new CircleHorizonAdapter(R.layout.item_circle2);
        circleHorizonAdapter.bindToRecyclerView(recyclerView);
        // Load-more is off because getDataList asks for up to 99 circles in a single page.
        circleHorizonAdapter.setEnableLoadMore(false);

        circleHorizonAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent in = new Intent(getActivity(), CircleDetailActivity.class);
            // The position comes from the adapter, so dataList must hold the same items the
            // adapter shows.
            in.putExtra("circleId", dataList.get(position).getId());
            in.putExtra("circleName", dataList.get(position).getName());
            startActivity(in);
        });

        getDataList();
        return view;
    }

    /**
     * Runs in two phases: cached data first for an immediate display, then an asynchronous request
     * whose success result replaces it.
     */
    public void getDataList() {
        CircleListRequest request = new CircleListRequest("circleHandler");
        request.setMethodName("listOfTheCircle");
        request.setPageSize("99");
        request.setPageNumber("1");
        try {
            // The cache is keyed by method name. If nothing is cached, Gson returns null and
            // getResultBean throws. That exception, like a parse failure, is caught and only
            // logged, so the network request below still runs.
            CircleResultModel circlelListBean = new Gson().fromJson(CacheManager.getInstance().getCache(request.getMethodName()), CircleResultModel.class);
            dataList = circlelListBean.getResultBean().getDataList();
            if (null != dataList && dataList.size() > 0) {
                initCircle(dataList);
            }
        } catch (Exception e) {
            LogUtil.d("设置缓存数据失败", request.getMethodName() + e.toString());
        }

        // enqueue is asynchronous: success runs later, after onCreateView has already returned.
        RetrofitManager.getInstance().getRequestService().getCirclelList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<CircleResultModel>() {
            @Override
            public void success(CircleResultModel circlelListBean) {
                // dataList is replaced only when the response has items; otherwise the adapter
                // keeps showing the old items and dataList still matches them.
                List<CircleResultModel.ResultBeanBean.DataListBean> newList = circlelListBean.getResultBean().getDataList();
                if (null != newList && newList.size() > 0) {
                    dataList = newList;
                    initCircle(dataList);
                }
            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }

    /**
     * An empty or null list is skipped, so the adapter never loses the items it already shows. The
     * adapter check guards calls made before onCreateView creates it.
     */
    private void initCircle(List<CircleResultModel.ResultBeanBean.DataListBean> dataList) {
        if (null != dataList && dataList.size() > 0) {
            if (null != circleHorizonAdapter) {
                circleHorizonAdapter.setNewData(dataList);
            }
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pet_index;
    }


    /**
     * Wired to allTv and searchLayout by PetIndexFragment_ViewBinding; the view id decides which
     * screen opens.
     */
    @OnClick({R.id.allTv, R.id.searchLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allTv:
                startActivity(new Intent(getActivity(), AllCircleActivity.class));
                break;
            case R.id.searchLayout:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }
}
