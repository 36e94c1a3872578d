/*
 * Lets the user pick or search for a topic label and returns the chosen name and id to the calling
 * screen. A two-page ViewPager shows hot and new labels, fetched either globally or for one circle
 * when a "circleId" extra is given. Typing in the search box swaps the pager for a result list.
 * The presenter calls back into searchLabel, getHotLabel, getNewLabel and addLabel; each refreshes
 * a list or leads to sendLabel, which sets result code 2 with a Label extra and finishes. showView
 * keeps only one of the list and the pager visible.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter.HotLabelAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter.NewLabelAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter.SearchListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.presenter.AddLabelPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.AddLabelView;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.AddLabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LabelResultModel;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加话题的类
 */
public class AddLabelActivity extends MvpActivity<AddLabelView, AddLabelPresenter> implements AddLabelView {

    /**
     * LISTVIEW and FLOWLAYOUT are the two values showView acts on; any other value changes no
     * visibility.
     */
    public static final int LISTVIEW = 1;
    public static final int FLOWLAYOUT = 2;
    /**
     * Starts at FLOWLAYOUT's value and records the last mode passed to showView.
     */
    public int type = FLOWLAYOUT;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.hotLabel_tv)
    TextView hotLabelTv;
    @BindView(R.id.newLabel_tv)
    TextView newLabelTv;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.listView)
    ListView listView;
    private SearchListAdapter adapter;
    /**
     * Backing list for the search adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<LabelResultModel.ResultBeanBean.DataListBean> searchList = new ArrayList<>();

    public HotLabelAdapter hotLabelAdapter;
    /**
     * hotLabels and newLabels are reused in place the same way, since their adapters were
     * constructed with these exact lists.
     */
    public List<CircleTopicResult.ResultBeanBean.DataListBean> hotLabels = new ArrayList<>();
    public NewLabelAdapter newLabelAdapter;
    public List<CircleTopicResult.ResultBeanBean.DataListBean> newLabels = new ArrayList<>();


    /**
     * These ListViews live inside the inflated pager pages, not in the activity layout, so they
     * are found by hand instead of by ButterKnife.
     */
    public ListView hotList;
    public ListView newList;
    public String searchName;
    /**
     * Replaced in onCreate by the extra, which is null when absent. initData tests it with
     * TextUtils.isEmpty, which covers both null and empty.
     */
    public String circleId = ""; //圈子内选择标签

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is set before anything below calls getPresenter.
        setPresenter(AddLabelPresenter.class);
        circleId = getIntent().getStringExtra("circleId"); //讨论组内选择标签
        setContentView(R.layout.activity_add_label);
        ButterKnife.bind(this);
        hotLabelAdapter = new HotLabelAdapter(this, hotLabels);
        newLabelAdapter = new NewLabelAdapter(this, newLabels);

        // Both pages inflate the same item_listview layout, so each lookup of R.id.listView is
        // scoped to its own inflated view rather than to the activity.
        View hotView = View.inflate(this, R.layout.item_listview, null);
        hotList = hotView.findViewById(R.id.listView);
        hotList.setAdapter(hotLabelAdapter);
        View newView = View.inflate(this, R.layout.item_listview, null);
        newList = newView.findViewById(R.id.listView);
        newList.setAdapter(newLabelAdapter);
        List<View> viewList = new ArrayList<View>();
        viewList.add(hotView);
        viewList.add(newView);
        PagerAdapter adapter = new CustomPagerAdapter(this, viewList);
        viewPager.setAdapter(adapter);
        // The pager adapter doubles as the page-change listener, so swiping restyles the two tab
        // labels the same way tapping them does.
        viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) adapter);
    }

    @Override
    protected void initData() {
        //搜索结果列表
        adapter = new SearchListAdapter(this, searchList, getPresenter());
        listView.setAdapter(adapter);

        showView(FLOWLAYOUT);  //圈子内选择标签时按 circleId 获取话题，否则获取全部标签
        if (TextUtils.isEmpty(circleId)) {
            getPresenter().getHotLabel();
            getPresenter().getNewLabel();
        } else {
            getPresenter().getHotTopicList(circleId);
            getPresenter().getNewTopicList(circleId);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items whose show flag is set are ignored. The rest return their name and id
                // through sendLabel.
                LabelResultModel.ResultBeanBean.DataListBean dataBean = searchList.get(position);
                if (!dataBean.isShowFlag()) //直接再这个地方做拦截啊
                    sendLabel(dataBean.getName(), dataBean.getId());
            }
        });
    }

    @Override
    protected void initView(){
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is kept in searchName because searchLabel later passes it to
                // refactLabel together with the results.
                searchName = s.toString();
                if (!TextUtils.isEmpty(searchName)){
                    // Only 1 to 13 characters trigger a search. For example, 13 characters switch
                    // to the list and query the presenter, while 14 or more only show the toast
                    // and leave the current view and results as they are.
                    if (searchName.length() <14 ){
                        showView(LISTVIEW);
                        getPresenter().searchLabel(searchName);
                    }else {
                        ToastUtils.showToast("话题名称不能超过14个字");
                    }
                } else {
                    // Clearing the box returns to the pager; the old results stay in searchList
                    // until the next search.
                    showView(FLOWLAYOUT);
                }
            }
        });
    }

    /**
     * 切换搜索列表与标签分页的显示
     *
     * @param type
     */
    public void showView(int type) {
        this.type = type;
        // Each branch acts only when its target view is currently GONE, so repeated calls with the
        // same mode change nothing.
        if (this.type == LISTVIEW && listView.getVisibility() == View.GONE) {
            listView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        } else if (this.type == FLOWLAYOUT && viewPager.getVisibility() == View.GONE) {
            listView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void searchLabel(List<LabelResultModel.ResultBeanBean.DataListBean> list) {
        // Results pass through the presenter's refactLabel, with the current searchName, before
        // the adapter is refreshed.
        searchList.clear();
        searchList.addAll(getPresenter().refactLabel(searchName,list));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHotLabel(List<CircleTopicResult.ResultBeanBean.DataListBean> list) {
        hotLabels.clear();
        hotLabels.addAll(list);
        hotLabelAdapter.notifyDataSetChanged();
        // The click listener is reinstalled on every delivery. It reads hotLabels at click time,
        // so a click always maps to the latest list.
        hotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CircleTopicResult.ResultBeanBean.DataListBean dataBean = hotLabels.get(position);
                String name = dataBean.getName();
                String labelId = dataBean.getId();
                sendLabel(name, labelId);
            }
        });
    }

    @Override
    public void getNewLabel(List<CircleTopicResult.ResultBeanBean.DataListBean> list) {
        newLabels.clear();
        newLabels.addAll(list);
        newLabelAdapter.notifyDataSetChanged();
        // As with the hot list, a click maps its position into newLabels as the list stands at
        // click time.
        newList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CircleTopicResult.ResultBeanBean.DataListBean dataBean = newLabels.get(position);
                String name = dataBean.getName();
                String labelId = dataBean.getId();
                sendLabel(name, labelId);
            }
        });
    }

    /**
     * Returns the choice as a Label extra under result code 2 and closes. The permission screen
     * uses result code 3, so a caller can tell the two apart by code.
     */
    private void sendLabel(String name, String id){
        Intent labelIntent = new Intent(this, SendActivatActivity.class);
        Label label = new Label();
        label.setName(name);
        label.setId(id);
        labelIntent.putExtra("label", label);
        setResult(2, labelIntent);
        finish();
    }

    @Override
    public void addLabel(AddLabelResultModel result) {  //添加话题回传的id
        AddLabelResultModel.ResultBeanBean dataBean = result.getResultBean();
        sendLabel(dataBean.getName(), dataBean.getId());
    }


    @OnClick({R.id.hotLabel_tv, R.id.newLabel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hotLabel_tv:
                // Smooth-scrolls to page 0. The styling below is the same that onPageSelected
                // applies when the page changes.
                viewPager.setCurrentItem(0, true);
                hotLabelTv.setTextColor(Color.parseColor("#ffffff"));
                hotLabelTv.setBackgroundResource(R.drawable.bg_green_small2);
                newLabelTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                newLabelTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                break;
            case R.id.newLabel_tv:
                viewPager.setCurrentItem(1, true);
                newLabelTv.setTextColor(Color.parseColor("#ffffff"));
                newLabelTv.setBackgroundResource(R.drawable.bg_green_small2);
                hotLabelTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                hotLabelTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
        }
    }

    /**
     * Serves a fixed list of pre-built page views. instantiateItem adds the stored view itself and
     * isViewFromObject compares by identity, so each page's key is its own view.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private Context mContext;
        private List<View> mData;

        public CustomPagerAdapter(Context context, List<View> data) {
            mContext = context;
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mData.get(position);
            // The same view object is added again each time; this works because destroyItem
            // removes it from the container first.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 is the hot-label tab; any other position highlights the new-label tab.
            if (position == 0) {
                hotLabelTv.setTextColor(Color.parseColor("#ffffff"));
                hotLabelTv.setBackgroundResource(R.drawable.bg_green_small2);
                newLabelTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                newLabelTv.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                newLabelTv.setTextColor(Color.parseColor("#ffffff"));
                newLabelTv.setBackgroundResource(R.drawable.bg_green_small2);
                hotLabelTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                hotLabelTv.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


}
