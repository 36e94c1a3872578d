/*
 * Bottom popup for beginner basics, with cat and dog tabs over a two-page ViewPager. Each page
 * holds a five-column grid of header and child sections. The content is built in the constructor,
 * but the lists stay empty until getDataList is called with "1" for cats or "2" for dogs.
 * getDataList rebuilds that tab's sections from the server response. Tabs and pages keep each
 * other in sync, and tapping a child opens GraphicDetailsActivity with the child's id.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter.BasisListAapter;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ProblemListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ProblemResult;
import com.dalvifen.zhizhu.model.ProblemSection;
import com.dalvifen.zhizhu.utils.NavBarUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 新手基础弹窗
 */
class BasisPopupWindow extends BasePopupWindow {
    /**
     * Held for the grid layout managers and for launching the details screen. It must be assigned
     * before onCreateContentView runs.
     */
    private Context context;
    ViewPager viewPager;
    RecyclerView recyclerViewCat, recyclerViewDog;
    TabLayout tabLayout;
    TabLayout.Tab catTab, dogTab;
    /**
     * Backing section lists, one per tab. They are handed to the adapters at creation and later
     * cleared and refilled by getDataList.
     */
    ArrayList<ProblemSection> listBeansCat = new ArrayList<>();
    ArrayList<ProblemSection> listBeansDog = new ArrayList<>();
    BasisListAapter listAapterCat, listAapterDog;

    public BasisPopupWindow(Context context) {
        super(context);
        this.context = context;
        // The content is built here, after the context field is set, because the grid setup below
        // reads that field.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_problem);
        // Adds a bottom margin so the content is not covered by a navigation bar. The first check
        // uses the back-button height, the second uses half the virtual bar height, and when
        // neither applies no margin is added.
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            mainLayout.setLayoutParams(params);
        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            mainLayout.setLayoutParams(params);
        }
        view.findViewById(R.id.pop_back).setOnClickListener((v) -> dismiss());
        ((TextView) view.findViewById(R.id.title_name)).setText("新手基础");
        tabLayout = view.findViewById(R.id.pop_tablayout);
        viewPager = view.findViewById(R.id.pop_viewpage);
        catTab = tabLayout.newTab().setText("猫咪");
        dogTab = tabLayout.newTab().setText("狗狗");
        // Any tabs declared in the layout are removed first, so tab positions 0 and 1 line up with
        // the cat and dog pages.
        tabLayout.removeAllTabs();
        tabLayout.addTab(catTab);
        tabLayout.addTab(dogTab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection smooth-scrolls the pager. When a page swipe selects the tab, the
                // tab is already on that page, so there is no loop. A second select on the current
                // tab lands in the empty onTabReselected.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The same layout is inflated twice, so each tab gets its own RecyclerView.
        View pageCatList = View.inflate(getContext(), R.layout.popup_problem_list, null);
        View pageDogList = View.inflate(getContext(), R.layout.popup_problem_list, null);
        List<View> views = new ArrayList<>();
        recyclerViewCat = pageCatList.findViewById(R.id.recylerView);
        recyclerViewCat.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerViewCat.setHasFixedSize(true);
        listAapterCat = new BasisListAapter(R.layout.item_basis, R.layout.item_problem_head, listBeansCat);
        recyclerViewCat.setAdapter(listAapterCat);
        listAapterCat.setOnItemClickListener((adapter, view1, position) -> {
            // Header rows are ignored. Only non-header sections carry a child node in t, which
            // holds the id for the details screen.
            if (!listAapterCat.getData().get(position).isHeader) {
                ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean child = listAapterCat.getData().get(position).t;
                startActivity(child);
            }
        });
        recyclerViewDog = pageDogList.findViewById(R.id.recylerView);
        recyclerViewDog.setLayoutManager(new GridLayoutManager(context, 5));
        listAapterDog = new BasisListAapter(R.layout.item_basis, R.layout.item_problem_head, listBeansDog);
        recyclerViewDog.setAdapter(listAapterDog);
        listAapterDog.setOnItemClickListener((adapter, view12, position) -> {
            if (!listAapterDog.getData().get(position).isHeader) {
                ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean child = listAapterDog.getData().get(position).t;
                startActivity(child);
            }
        });
        views.add(pageCatList);
        views.add(pageDogList);
        CustomPagerAdapter adapter = new CustomPagerAdapter(getContext(), views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // Selects the first tab so the popup opens on the cat page.
        tabLayout.getTabAt(0).select();
        return view;
    }
    private void startActivity(ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean bean) {
        Intent intent = new Intent(context, GraphicDetailsActivity.class);
        // The details screen receives the child's id under the "id" extra.
        intent.putExtra("id", bean.getId());
        context.startActivity(intent);
    }
    /**
     * 获取问答问题列表
     *
     * @param type 1-猫咪，2-狗狗
     */
    public void getDataList(String type) {
        // The request names the handler and method, fixes the course type to "1", and passes the
        // animal type given by the caller.
        ProblemListRequest request = new ProblemListRequest("masterClassClassifyHandler");
        request.setMethodName("masterClassClassifyListLink");
        request.setCourseType("1");
        request.setAnimalsType(type);
        // The request is queued asynchronously. The lists change only when the callback arrives.
        RetrofitManager.getInstance().getRequestService().getProblems(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ProblemResult>() {
            @Override
            public void success(ProblemResult data) {
                // Type "1" rebuilds the cat list and "2" the dog list; any other type changes
                // nothing. Each category adds a header followed by its children. For example, A
                // with children a1 and a2, then B with b1, gives [A, a1, a2, B, b1].
                if ("1".equals(type)) {
                    listBeansCat.clear();
                    listAapterCat.getData().clear();
                    for (ProblemResult.ResultBeanBean.DataListBean t : data.getResultBean().getDataList()) {
                        listBeansCat.add(new ProblemSection(true, t.getName()));
                        for (ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean bean : t.getChildNodes()) {
                            listBeansCat.add(new ProblemSection(t.getName(), bean));
                        }
                    }
                    listAapterCat.setNewData(listBeansCat);
                }
                if ("2".equals(type)) {
                    listBeansDog.clear();
                    listAapterDog.getData().clear();
                    for (ProblemResult.ResultBeanBean.DataListBean t : data.getResultBean().getDataList()) {
                        listBeansDog.add(new ProblemSection(true, t.getName()));
                        for (ProblemResult.ResultBeanBean.DataListBean.ChildNodesBean bean : t.getChildNodes()) {
                            listBeansDog.add(new ProblemSection(t.getName(), bean));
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
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }

    /**
     * Serves the two prebuilt page views. It is also registered as the page listener, so a swipe
     * selects the matching tab.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private Context mContext;
        private List<View> mData;

        public CustomPagerAdapter(Context context, List<View> data) {
            this.mContext = context;
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so a reference check is
            // enough here.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mData.get(position);
            // Pages are attached here and detached in destroyItem. The views stay in the list, so
            // they are reused and not inflated again.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Selecting the tab for the swiped page keeps the tab bar in step. This scroll has
            // already happened, so the tab's own scroll call does nothing new.
            tabLayout.getTabAt(position).select();
        }
    }
}
