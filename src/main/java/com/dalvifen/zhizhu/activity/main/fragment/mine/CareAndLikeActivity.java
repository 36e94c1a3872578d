/*
 * Shows the user's followed accounts and fans as two pages of a ViewPager kept in step with a
 * TabLayout. Each resume asks the presenter for the follow list. Its callback fills focusList,
 * builds the follow tab and only then requests fans. The fans callback rebuilds both tabs and
 * reselects the remembered page. The fans callback therefore depends on followTab having been set
 * by the follow callback first.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.CareAndLikeAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.presenter.CareAndLikePresenter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.view.CareAndLikeView;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansResponse;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CareAndLikeActivity extends MvpActivity<CareAndLikeView, CareAndLikePresenter> implements CareAndLikeView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.return_img)
    ImageView returnImg;
    /**
     * Each adapter holds the same list instance that is cleared and refilled in place, so
     * notifyDataSetChanged is enough to refresh it.
     */
    public CareAndLikeAdapter fansAdapter;
    public CareAndLikeAdapter focusAdapter;
    public ListView fansListView;
    public ListView focusListView;
    /**
     * Mutated but never reassigned, because the adapters keep a reference to it.
     */
    private List<FansResponse.ResultBeanBean.DataListBean> fansList = new ArrayList<>();
    private List<FansResponse.ResultBeanBean.DataListBean> focusList = new ArrayList<>();
    /**
     * Both tabs are recreated on every load.
     */
    TabLayout.Tab fanstab, followTab;
    /**
     * Page to show after a reload: 0 is the follow page, 1 is the fans page.
     */
    int position = 0;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is set before the layout is inflated and bound.
        setPresenter(CareAndLikePresenter.class);
        setContentView(R.layout.activity_carelike);
        ButterKnife.bind(this);

        // When the base layout provides llRoot, its top padding equals the status bar height so
        // the content starts below the bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /*粉丝*/
        fansAdapter = new CareAndLikeAdapter(this, fansList,true);
        /*关注*/
        focusAdapter = new CareAndLikeAdapter(this, focusList,false);

        View fansView = View.inflate(this, R.layout.item_listview2, null);
        fansListView = fansView.findViewById(R.id.listView);
        fansListView.setAdapter(fansAdapter);

        View focusView = View.inflate(this, R.layout.item_listview2, null);
        focusListView = focusView.findViewById(R.id.listView);
        focusListView.setAdapter(focusAdapter);

        List<View> list = new ArrayList<>();
        // Follow page is index 0 and fans page is index 1, matching the order in which getFansList
        // adds the tabs.
        list.add(focusListView);
        list.add(fansListView);

        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this, list);
        viewPager.setAdapter(customPagerAdapter);
        // The adapter also listens for page changes, so a swipe selects the matching tab.
        viewPager.addOnPageChangeListener(customPagerAdapter);

        // Together with onPageSelected this gives a two-way sync; selecting an already selected
        // tab reports a reselect, which does nothing, so the sync does not loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
    /**
     * Stores the page that getFansList will select once the lists arrive.
     */
    public void getFollowList(int position) {
        getPresenter().getFollowList();
        this.position=position;
    }

    public void getFollowList() {
        getPresenter().getFollowList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the lists and the counts after returning from
        // another screen.
        getFollowList();
    }

    @Override
    public void getFansList(List<FansResponse.ResultBeanBean.DataListBean> list, String count) {
        fansList.clear();
        fansList.addAll(list);

        // The count follows the label, e.g. "12" gives "粉丝 12".
        fanstab=tabLayout.newTab().setText("粉丝 "+count);

        // Adding the first tab selects it and moves the pager, so the page is remembered first.
        int page = position;

        // Old tabs are dropped, then follow and fans are added in that order so the tab indexes
        // match the pages.
        tabLayout.removeAllTabs();

        tabLayout.addTab(followTab);
        tabLayout.addTab(fanstab);


        fansAdapter.notifyDataSetChanged();
        focusAdapter.notifyDataSetChanged();

        // Restores the remembered page on both the tab bar and the pager.
        tabLayout.getTabAt(page).select();
        viewPager.setCurrentItem(page);
    }

    @Override
    public void getFollowList(List<FansResponse.ResultBeanBean.DataListBean> list, String count) {

        focusList.clear();
        focusList.addAll(list);

        followTab=tabLayout.newTab().setText("关注 "+count);
        // The fans request is chained after the follow result so that followTab exists when
        // getFansList adds it.
        getPresenter().getFansList();
    }

    /**
     * Pages are prebuilt views: instantiateItem attaches one to the pager, destroyItem detaches
     * it, and the view itself is the page key.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private Context mContext;
        private List<View> mData;

        public CustomPagerAdapter(Context mContext, List<View> data) {
            this.mContext = mContext;
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mData.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the view itself.
            return arg0 == arg1;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            CareAndLikeActivity.this.position = position;
            // Keeps the tab bar in step with swipes.
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
