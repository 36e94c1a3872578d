/*
 * Shows a bottom popup of common questions split into two tabbed pages, cat and dog, each a
 * three-column grid of section headers and question items. The constructor builds the whole view
 * tree through onCreateContentView, so both adapters exist before getDataList is called.
 * getDataList then fetches one animal's list and rebuilds the matching grid, and the grids stay
 * empty until a fetch succeeds. The tab strip and the pager keep each other in step: selecting a
 * tab moves the pager, and CustomPagerAdapter, also registered as the page listener, selects the
 * tab for a swiped page. Tapping a question item opens the detail screen with that item's id.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter.ProblemListAapter;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ProblemListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ProblemResult;
import com.dalvifen.zhizhu.model.ProblemSection;
import com.dalvifen.zhizhu.utils.NavBarUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

class ProblemPopupWindow extends BasePopupWindow {

    /**
     * Kept from the constructor and used for the grid layout managers and for launching the detail
     * activity.
     */
    private Context context;

    TabLayout tabLayout;
    ViewPager viewPager;
    TabLayout.Tab catTab;
    TabLayout.Tab dogTab;

    RecyclerView recyclerViewCat;
    ProblemListAapter listAapterCat;
    /**
     * Backing list for the cat grid, handed to its adapter and rebuilt on each successful cat
     * fetch; it starts empty.
     */
    ArrayList<ProblemSection> listBeansCat = new ArrayList<>();

    RecyclerView recyclerViewDog;
    ProblemListAapter listAapterDog;
    ArrayList<ProblemSection> listBeansDog = new ArrayList<>();

    public ProblemPopupWindow(Context context) {
        super(context);
        this.context = context;
        // Building the content here rather than lazily means the view fields and adapters are
        // non-null as soon as the object exists.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_problem);
        // Keep the content clear of the navigation bar
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            // The bottom margin equals the back-button height when hasNavBar reports a bar; the
            // else branch is reached only when that check fails.
            params.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            mainLayout.setLayoutParams(params);
        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            // Only half the virtual bar height is used here, so a 96 px bar gives a 48 px margin.
            params.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            mainLayout.setLayoutParams(params);
        }

        view.findViewById(R.id.pop_back).setOnClickListener(v -> dismiss());
        ((TextView) view.findViewById(R.id.title_name)).setText("常见问题");


        tabLayout = view.findViewById(R.id.pop_tablayout);
        viewPager = view.findViewById(R.id.pop_viewpage);

        catTab = tabLayout.newTab().setText("猫咪");
        dogTab = tabLayout.newTab().setText("狗狗");

        // Clearing first guarantees exactly two tabs, so tab positions 0 and 1 line up with pager
        // pages 0 and 1.
        tabLayout.removeAllTabs();
        tabLayout.addTab(catTab);
        tabLayout.addTab(dogTab);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls the pager to the page with the same index as the tab.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Both pages come from the same layout, so each lookup of R.id.recylerView below is scoped
        // to its own inflated page.
        View child1 = View.inflate(getContext(), R.layout.popup_problem_list, null);
        View child2 = View.inflate(getContext(), R.layout.popup_problem_list, null);

        recyclerViewCat = child1.findViewById(R.id.recylerView);
        recyclerViewCat.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerViewCat.setHasFixedSize(true);
        listAapterCat = new ProblemListAapter(R.layout.item_problem, R.layout.item_problem_head, listBeansCat);
        recyclerViewCat.setAdapter(listAapterCat);
        listAapterCat.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows only label a group and carry no question, so taps on them are
                // ignored; item rows hold their child node in t.
                if (!listAapterCat.getData().get(position).isHeader) {
                    startActivity(listAapterCat.getData().get(position).t);
                }
            }
        });

        recyclerViewDog = child2.findViewById(R.id.recylerView);
        recyclerViewDog.setLayoutManager(new GridLayoutManager(context, 3));
        listAapterDog = new ProblemListAapter(R.layout.item_problem, R.layout.item_problem_head, listBeansDog);
        recyclerViewDog.setAdapter(listAapterDog);
        listAapterDog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!listAapterDog.getData().get(position).isHeader) {
                    startActivity(listAapterDog.getData().get(position).t);
                }
            }
        });

        List<View> viewList = new ArrayList<>();
        viewList.add(child1);
        viewList.add(child2);

        CustomPagerAdapter adapter = new CustomPagerAdapter(getContext(), viewList);
        viewPager.setAdapter(adapter);
        // The same adapter object also listens for page changes, so it can select the tab matching
        // a swiped page.
        viewPager.addOnPageChangeListener(adapter);

        // Starts on the cat tab and page.
        tabLayout.getTabAt(0).select();

        return view;
    }

    /**
     * Passes only the child node's id to GraphicDetailsActivity, launched from the stored context.
     */
    private void startActivity(ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean bean) {
        Intent intent = new Intent(context, GraphicDetailsActivity.class);
        intent.putExtra("id", bean.getId());
        context.startActivity(intent);
    }

    /**
     * Fetches question groups for one animal type and flattens them into a grid: each group
     * becomes one header section followed by one section per child node. For example, group A with
     * two children and group B with one give five rows: header A, two items, header B, one item. A
     * type other than "1" or "2" updates neither grid, and a failed call leaves the current list
     * untouched.
     */
    public void getDataList(final String type) {
        ProblemListRequest request = new ProblemListRequest("masterClassClassifyHandler");
        request.setMethodName("masterClassClassifyListLink");
        request.setCourseType("2");
        request.setAnimalsType(type); //1猫，2狗
        RetrofitManager.getInstance().getRequestService().getProblems(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ProblemResult>() {
            @Override
            public void success(ProblemResult result) {
                if ("1".equals(type)) {
                    // The backing list and the adapter's data are both cleared before rebuilding,
                    // so rows from an earlier fetch are not repeated.
                    listBeansCat.clear();
                    listAapterCat.getData().clear();
                    for (ProblemResult.ResultBeanBean.DataListBean dataListBean : result.getResultBean().getDataList()) {
                        listBeansCat.add(new ProblemSection(true, dataListBean.getName()));
                        for (ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean childNodesBean : dataListBean.getChildNodes()) {
                            listBeansCat.add(new ProblemSection(dataListBean.getName(), childNodesBean));
                        }
                    }
                    // Hands the rebuilt list to the adapter so the cat grid redraws.
                    listAapterCat.setNewData(listBeansCat);
                }
                if ("2".equals(type)) {
                    listBeansDog.clear();
                    listAapterDog.getData().clear();
                    for (ProblemResult.ResultBeanBean.DataListBean dataListBean : result.getResultBean().getDataList()) {
                        listBeansDog.add(new ProblemSection(true, dataListBean.getName()));
                        for (ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean childNodesBean : dataListBean.getChildNodes()) {
                            listBeansDog.add(new ProblemSection(dataListBean.getName(), childNodesBean));
                        }
                    }
                    listAapterDog.setNewData(listBeansDog);
                }

            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom on show and out on dismiss, using the two animation resources.
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }

    /**
     * Serves a fixed list of pre-built page views instead of creating pages. The same view
     * instance is added to the container whenever its page is shown and removed when the page is
     * dropped.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private Context mContext;
        private List<View> mData;

        public CustomPagerAdapter(Context mContext, List<View> mData) {
            this.mContext = mContext;
            this.mData = mData;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view, so an identity comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mData.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab strip in step with swipes on the pager.
            tabLayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
