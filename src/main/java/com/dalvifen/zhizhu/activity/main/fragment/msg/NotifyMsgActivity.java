/*
 * Shows a two-tab notification screen (system and pet), where each tab is a ListView page inside a
 * ViewPager built from two inflated list views. Every onResume fetches both lists from the server,
 * puts the server items ahead of the rows already cached in the local DB, refreshes the adapters
 * and caches the new items asynchronously. Tapping a system row routes, by its certification
 * status fields, to a person or company certification screen. Leaving through the return image or
 * the back key runs clearMessage, which marks everything read on screen and in the DB, then sends
 * the pet and system read-all requests one after the other before finishing.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.msg.adapter.PetNotifyAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.msg.adapter.SystemNotifyAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.services.CompanyIdenifyDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.CompanyIdentifyActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.PersonIdenifyActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.PersonIdenifyDetailActivity;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ClearMsgRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.NotifyRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ReadMsgRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ClearMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetNotifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReadMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SystemNotifyResult;
import com.dalvifen.zhizhu.model.PetNotify;
import com.dalvifen.zhizhu.model.SystemNotify;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyMsgActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * The two pages' list views come from separate inflations of item_listview2, so each page has
     * its own view tree even though both look up the same R.id.listView.
     */
    public ListView systemListView;
    public ListView petListView;

    /**
     * These same list instances are handed to the adapters in onCreate; the loaders and
     * clearMessage only clear, fill or edit them in place and then call notifyDataSetChanged,
     * rather than assigning new lists.
     */
    List<SystemNotify> systemList=new ArrayList<>();
    List<PetNotify> petList=new ArrayList<>();

    public SystemNotifyAdapter systemAdapter;
    public PetNotifyAdapter petAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_msg);
        ButterKnife.bind(this);

        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessage();
            }
        });

        // Tab order must match the page order in mData below, position 0 system and 1 pet, because
        // tab and pager positions are mapped one to one.
        tabLayout.addTab(tabLayout.newTab().setText("系统"));
        tabLayout.addTab(tabLayout.newTab().setText("宠物"));

        petAdapter = new PetNotifyAdapter(this, petList);
        systemAdapter = new SystemNotifyAdapter(this, systemList);

        View view1 = View.inflate(this, R.layout.item_listview2, null);
        systemListView = view1.findViewById(R.id.listView);

        systemListView.setAdapter(systemAdapter);
        final AdapterView.OnItemClickListener readListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only rows whose isRead is "0" send the read request; rows already read do
                // nothing here.
                final SystemNotify systemNotify = systemList.get(i);
                String isRead = systemNotify.getIsRead();
                if (isRead.equals("0")){
                    ReadMsgRequest request= new ReadMsgRequest("newsHandler");
                    request.setId(String.valueOf(systemNotify.getId()));
                    request.setMethodName("readTheMessage");
                    RetrofitManager.getInstance().getRequestService().readMessage(
                            RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ReadMsgResult>() {
                        @Override
                        public void success(ReadMsgResult result) {

                            // On a non-null result the in-memory item and the stored record with
                            // the same id are both set to "1" inside one transaction, so the list
                            // and the cache agree before the adapter refresh.
                            if (result!=null){
                                //更新本地
                                DB.get().beginTransaction();
                                systemNotify.setIsRead("1");
                                SystemNotify findSystemNotify = DB.get().where(SystemNotify.class).equalTo("id", systemNotify.getId()).findFirst();
                                findSystemNotify.setIsRead("1");
                                DB.get().commitTransaction();
                                systemAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void failure(int errorType) {

                        }
                    });
                }
            }
        };

        View view2 = View.inflate(this, R.layout.item_listview2, null);
        petListView = view2.findViewById(R.id.listView);
        petListView.setAdapter(petAdapter);

        // Both pages are built once and kept for the activity's lifetime; CustomPagerAdapter only
        // attaches and detaches these two views.
        List<View> mData = new ArrayList<>();
        mData.add(view1);
        mData.add(view2);

        CustomPagerAdapter adapter = new CustomPagerAdapter(this, mData);
        viewPager.setAdapter(adapter);
        // The adapter is also the page listener, so a swipe selects the matching tab, while the
        // tab listener below moves the pager; together they keep tab and page in step.
        viewPager.addOnPageChangeListener(adapter);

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

        /**
         * 点击跳转
         * */
        systemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Routes by the tapped notice's two status fields; jump decides which values open
                // a screen.
                readListener.onItemClick(adapterView, view, i, l);
                SystemNotify systemNotify = systemList.get(i);
                String status = systemNotify.getOfficialStatus();
                String industryStatus = systemNotify.getIsBusinessAuthSuccess();
                jump(status, industryStatus);
            }
        });
    }

    /**
     * Picks a destination from the personal status and the industry status in a fixed order. Both
     * empty, status "1" or industryStatus "2" end with no action. Otherwise status is tested
     * before industryStatus, so with status "2" and industryStatus "1" only the person detail
     * screen opens. Status "3" opens the person form with "fail" set unless the current user's own
     * officialStatus is already "2", in which case a toast shows instead; industryStatus "3" does
     * the same against the user's isBusinessAuthSuccess being "1".
     */
    private void jump(String status, String industryStatus){
        // The current user is only consulted in the two "3" branches, to see whether that
        // certification has since succeeded.
        User user = Constants.UserManager.get();
        if (TextUtils.isEmpty(industryStatus)&&TextUtils.isEmpty(status)){
            return;
        }

        if (!TextUtils.isEmpty(status)&&status.equals("1")){
            return;
        }
        if (!TextUtils.isEmpty(industryStatus)&&industryStatus.equals("2")){
            return;
        }

        if (!TextUtils.isEmpty(status)&&status.equals("2")){//认证通过
            Intent intent1 = new Intent(this, PersonIdenifyDetailActivity.class);
            intent1.putExtra("finish",true);
            startActivity(intent1);
        }else if (!TextUtils.isEmpty(status)&&status.equals("3")){//认证失败
            if (!user.realmGet$officialStatus().equals("2")){
                Intent intent = new Intent(this, PersonIdenifyActivity.class);
                intent.putExtra("fail",true);
                startActivity(intent);
            }else {
                ToastUtils.showToast("当前个人认证已经通过");
            }
        }else if (!TextUtils.isEmpty(industryStatus)&&industryStatus.equals("1")){//通过
            startActivity(new Intent(this, CompanyIdenifyDetailActivity.class));
        }else if (!TextUtils.isEmpty(industryStatus)&&industryStatus.equals("3")){//失败
            if (!user.realmGet$isBusinessAuthSuccess().equals("1")){
                Intent intent = new Intent(this, CompanyIdentifyActivity.class);
                intent.putExtra("fail",true);
                startActivity(intent);
            }else {
                ToastUtils.showToast("当前机构认证已经通过");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getSystemNotifyList();
        getPetNotifyList();
    }

    // 宠物
    public void getPetNotifyList(){
        // The cache is read up front, sorted by the stored time field in descending order; its
        // size decides isGlobalView ("1" when empty, "0" otherwise), and its rows are appended
        // after the server rows in success.
        final List<PetNotify> databaseList = DB.queryAllByDescending(PetNotify.class, "time");
        NotifyRequest petRequest = new NotifyRequest("newsHandler");
        petRequest.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        petRequest.setNewsType("7");
        petRequest.setCurrPage("1");
        // Page 1 with size 999 asks for the whole list in one call; newsType "7" selects the pet
        // list, against "0" in getSystemNotifyList.
        petRequest.setPageSize("999");
        petRequest.setMethodName("allMessageInterfaces");

        if (databaseList.size()==0){
            petRequest.setIsGlobalView("1");
        }else {
            petRequest.setIsGlobalView("0");
        }

        RetrofitManager.getInstance().getRequestService().getPetNotifyList(RetrofitManager.setRequestBody(petRequest))
                .enqueue(new RequestCallback<PetNotifyResult>() {
                    @Override
                    public void success(PetNotifyResult result) {
                        PetNotifyResult.ResultBeanBean resultBean = result.getResultBean();
                        // When resultBean is null nothing changes, so the list keeps what it
                        // showed before.
                        if (resultBean!=null){
                            List<PetNotify> dataList = resultBean.getDataList();
                            // Cleared and refilled in place with server items first, then cached
                            // rows; for example 3 new items and 5 cached give 8 rows with the 3
                            // new ones on top.
                            petList.clear();
                            petList.addAll(dataList);
                            if (databaseList.size()>0){
                                petList.addAll(databaseList);
                            }
                            petAdapter.notifyDataSetChanged();

                            // Each new item gets its time from createAt before it is
                            // cached, and time is the field the cache query sorts by on the next
                            // load.
                            for (int i = 0; i < dataList.size(); i++) {
                                PetNotify ntofiy = dataList.get(i);
                                ntofiy.setTime(TimeUtils.transLongTime(ntofiy.getCreateAt()));
                            }
                            //缓存到本地
                            DB.addAsync(dataList);
                        }
                    }

                    @Override
                    public void failure(int errorType) {

                    }
                });
    }

    //系统
    public void getSystemNotifyList(){

        // Mirrors getPetNotifyList for the system tab: same cache lookup, isGlobalView choice and
        // merge order, with newsType "0".
        final List<SystemNotify> databaseList = DB.queryAllByDescending(SystemNotify.class, "time");

        NotifyRequest systemSystemNotifyRequest = new NotifyRequest("newsHandler");
        systemSystemNotifyRequest.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        systemSystemNotifyRequest.setNewsType("0");
        systemSystemNotifyRequest.setCurrPage("1");
        systemSystemNotifyRequest.setPageSize("999");
        systemSystemNotifyRequest.setMethodName("allMessageInterfaces");
        if (databaseList.size()==0){
            systemSystemNotifyRequest.setIsGlobalView("1");
        }else {
            systemSystemNotifyRequest.setIsGlobalView("0");
        }

        RetrofitManager.getInstance().getRequestService().getSystemNotifyList(RetrofitManager.setRequestBody(systemSystemNotifyRequest))
                .enqueue(new RequestCallback<SystemNotifyResult>() {
                    @Override
                    public void success(SystemNotifyResult result) {
                        SystemNotifyResult.ResultBeanBean resultBean = result.getResultBean();
                        if (resultBean!=null){
                            List<SystemNotify> dataList = resultBean.getDataList();
                            systemList.clear();
                            systemList.addAll(dataList);
                            if (databaseList.size()>0){
                                systemList.addAll(databaseList);
                            }
                            systemAdapter.notifyDataSetChanged();

                            // Sets time from createAt so these rows sort correctly in
                            // queryAllByDescending once cached.
                            for (int i = 0; i < dataList.size(); i++) {
                                SystemNotify notify = dataList.get(i);
                                notify.setTime(TimeUtils.transLongTime(notify.getCreateAt()));
                            }

                            //缓存到本地
                            DB.addAsync(dataList);
                        }
                    }

                    @Override
                    public void failure(int errorType) {

                    }
                });
    }

    /**
     * 一键已读
     * */
    public void clearMessage(){

        //更新ui
        for (int i = 0; i < systemList.size(); i++) {
            SystemNotify systemNotify = systemList.get(i);
            systemNotify.setIsRead("1");
        }
        // The screen shows every row as read before any DB or network work, so the change is
        // visible even if the later requests fail.
        systemAdapter.notifyDataSetChanged();

        for (int i = 0; i < petList.size(); i++) {
            PetNotify petNotify = petList.get(i);
            petNotify.setIsRead("1");
        }
        petAdapter.notifyDataSetChanged();

        //更新本地
        DB.get().beginTransaction();
        // Every stored record of both types is marked read in one transaction, not only the rows
        // currently listed.
        List<SystemNotify> findAll = DB.get().where(SystemNotify.class).findAll();
        for (int i = 0; i < findAll.size(); i++) {
            SystemNotify systemNotify = findAll.get(i);
            systemNotify.setIsRead("1");
        }

        List<PetNotify> petNotifyList = DB.get().where(PetNotify.class).findAll();
        for (int i = 0; i < petNotifyList.size(); i++) {
            PetNotify petNotify1 = petNotifyList.get(i);
            petNotify1.setIsRead("1");
        }
        DB.get().commitTransaction();

        // The pet read-all request (newsType "7") goes first; the system one (newsType "0") is
        // sent only from its success callback, so the two never run at once.
        ClearMsgRequest clearMsgRequest = new ClearMsgRequest("newsHandler");
        clearMsgRequest.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        clearMsgRequest.setNewsType("7");
        clearMsgRequest.setCurrPage("1");
        clearMsgRequest.setPageSize("999");
        clearMsgRequest.setIsGlobalView("1");
        clearMsgRequest.setMethodName("allMessageInterfacesReaded");

        RetrofitManager.getInstance().getRequestService().readMessageType(RetrofitManager.setRequestBody(clearMsgRequest)).
                enqueue(new RequestCallback<ClearMsgResult>() {
                    @Override
                    public void success(ClearMsgResult result) {
                        ClearMsgRequest systemSystemNotifyRequest = new ClearMsgRequest("newsHandler");
                        systemSystemNotifyRequest.setUserIdSlave(Constants.UserManager.get().realmGet$id());
                        systemSystemNotifyRequest.setNewsType("0");
                        systemSystemNotifyRequest.setCurrPage("1");
                        systemSystemNotifyRequest.setPageSize("999");
                        systemSystemNotifyRequest.setIsGlobalView("1");
                        systemSystemNotifyRequest.setMethodName("allMessageInterfacesReaded");

                        RetrofitManager.getInstance().getRequestService().readMessageType(RetrofitManager.setRequestBody(systemSystemNotifyRequest)).
                                enqueue(new RequestCallback<ClearMsgResult>() {
                                    @Override
                                    public void success(ClearMsgResult result) {
                                        // Every final callback calls finish, so the screen closes
                                        // only after the requests settle, whether they succeed or
                                        // fail.
                                        finish();
                                    }

                                    @Override
                                    public void failure(int errorType) {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void failure(int errorType) {
                        // If the pet request fails, the system read-all request is never sent, and
                        // the screen still closes.
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //监听到返回键执行
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back also runs clearMessage, and the key event still passes on to the superclass
            // handler afterwards.
            clearMessage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fixed-page adapter over the prebuilt views: it creates nothing, only adds and removes the
     * given views in the container, and also acts as the page-change listener that selects the
     * matching tab.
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
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough here.
            return view == o;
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
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int position) {

            TabLayout.Tab tabAt = null;
            // A page position is used directly as a tab index, which holds because onCreate adds
            // exactly one tab per page, two of each.
            tabAt = tabLayout.getTabAt(position);
            tabAt.select();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
