/*
 * Shows two swipeable pages of pets, cats first and dogs second, each a ListView filled from a
 * server list, where tapping a row opens that pet's detail screen. The tab bar and the ViewPager
 * drive each other: picking a tab moves the pager, and every page change selects the matching tab
 * and calls getPetList with that page's category. getPetList posts a form request on a background
 * thread. It hands the parsed list to the handler, which copies it into catList or dogList on the
 * main thread and refreshes the matching adapter.
 */
package com.dalvifen.zhizhu.activity.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetMenuResult;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PetListActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * These backing lists are shared with catAdapter and dogAdapter. They are only changed in
     * place (clear, then addAll), so the adapters keep reading the same instances they were built
     * with.
     */
    private List<PetMenuResult.ResultBeanBean> catList = new ArrayList<>();
    private List<PetMenuResult.ResultBeanBean> dogList = new ArrayList<>();
    public PetListAdapter catAdapter;
    public PetListAdapter dogAdapter;
    TabLayout.Tab catTab;
    TabLayout.Tab dogTab;
    public ListView catListView;
    public ListView dogListView;

    /**
     * The handler is tied to the main thread's looper because the activity is constructed there,
     * so network results pass through it before any adapter is touched. msg.what carries the
     * category id: 1 fills the cat list and 2 fills the dog list. Any other value matches no case
     * and is dropped.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://猫
                    List<PetMenuResult.ResultBeanBean> list1 = (List<PetMenuResult.ResultBeanBean>) msg.obj;
                    catList.clear();
                    catList.addAll(list1);
                    catAdapter.notifyDataSetChanged();
                    break;
                case 2://狗
                    List<PetMenuResult.ResultBeanBean> list2 = (List<PetMenuResult.ResultBeanBean>) msg.obj;
                    dogList.clear();
                    dogList.addAll(list2);
                    dogAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_list);
        ButterKnife.bind(this);

        // Top padding equal to the status bar height keeps the content from sitting underneath the
        // status bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        catAdapter = new PetListAdapter(this, catList);
        dogAdapter = new PetListAdapter(this, dogList);
        // Each page inflates its own copy of the list layout, because one View cannot be placed in
        // two parents.
        View view = View.inflate(this, R.layout.item_listview2, null);
        catListView = (ListView) view.findViewById(R.id.listView);
        catListView.setAdapter(catAdapter);
        View view2 = View.inflate(this, R.layout.item_listview2, null);
        dogListView = (ListView) view2.findViewById(R.id.listView);
        dogListView.setAdapter(dogAdapter);

        dogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PetListActivity.this, PetFilesActivity.class);
                // The clicked position indexes dogList directly. The pet id and name are sent as
                // strings under the keys image_url, pet_id and pet_name.
                intent.putExtra("image_url", dogList.get(position).getImage_url());
                intent.putExtra("pet_id", String.valueOf(dogList.get(position).getPet_id()));
                intent.putExtra("pet_name", String.valueOf(dogList.get(position).getPet_name()));
                startActivity(intent);
            }
        });
        // Page order is cat at 0 and dog at 1. The tab order below and onPageSelected both rely on
        // this mapping.
        List<View> views = new ArrayList<>();
        views.add(catListView);
        views.add(dogListView);
        catListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PetListActivity.this, PetFilesActivity.class);
                intent.putExtra("image_url", catList.get(position).getImage_url());
                intent.putExtra("pet_id", String.valueOf(catList.get(position).getPet_id()));
                intent.putExtra("pet_name", String.valueOf(catList.get(position).getPet_name()));
                startActivity(intent);
            }
        });
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this, views);
        viewPager.setAdapter(customPagerAdapter);
        // The same adapter also listens for page changes, so a swipe can update the tab and reload
        // that page's data.
        viewPager.addOnPageChangeListener(customPagerAdapter);

        catTab = tabLayout.newTab().setText("萌猫");
        dogTab = tabLayout.newTab().setText("萌犬");
        tabLayout.addTab(catTab);
        tabLayout.addTab(dogTab);

        // The first tab is selected before the listener is attached, so this does not move the
        // pager; page 0 is already showing.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager fires onPageSelected, which selects this same tab again and
                // fetches that page's list. Reselecting is a no-op here.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The pager does not report its initial page, so the cat list is loaded explicitly once at
        // startup.
        getPetList("1");
    }

    /**
     * Serves a fixed list of prebuilt views as pages and doubles as the pager's page listener.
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
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is returned as the page key, which isViewFromObject then matches by
            // identity.
            View view = mData.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A swipe selects the matching tab. The tab listener then sets the pager to the page
            // it already shows, so the two do not loop. Every visit to a page refetches that
            // category, for example swiping to page 1 requests category "2".
            tabLayout.getTabAt(position).select();
            if (position == 0) {
                getPetList("1");
            } else {
                getPetList("2");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * catagory_id must be "1" or "2". It is both the form field sent to the server and, parsed to
     * an int, the message code that picks the target list.
     */
    public void getPetList(final String catagory_id) {
        //创建请求对象
        FormBody body = new FormBody.Builder()
                .add("catagory_id", catagory_id) //上传参数
                .build();
        final Request request = new Request.Builder() //创建请求消息对象
                .url(getString(R.string.pet_ai_url) + "getPetMenuList/") //设置访问地址
                .post(body)
                .build();
        //获取请求对象
        OkHttpClient okHttpClient = getOkHttp();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, and its callbacks run on an OkHttp worker thread, so no view is
        // touched inside them.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged, and the currently shown list stays as it was.
                Log.e("Main", "jsonerror=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("Main", "json=" + json);
                // Parsing happens off the main thread, and only the resulting list is passed to
                // the handler.
                PetMenuResult result = JsonUtil.fromJsonOrNull(json, PetMenuResult.class);
                if (result == null || result.getResultBean() == null) {
                    return;
                }
                List<PetMenuResult.ResultBeanBean> list = result.getResultBean();
                Message msg = handler.obtainMessage();
                msg.what = Integer.parseInt(catagory_id);
                msg.obj = list;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Builds a new client on every call, with 100-second connect, read and write timeouts and no
     * automatic retry after a connection failure.
     */
    public OkHttpClient getOkHttp() {
        //为所有请求添加超时时间
        return new OkHttpClient.Builder()
                .readTimeout(100, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(100, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(100, TimeUnit.SECONDS)//设置连接超时时间
                .retryOnConnectionFailure(false)//关闭失败重连
                .build();
    }

}
