/*
 * Runs one keyword search across users, posts, topics and services, showing each result set on its
 * own ViewPager page kept in step with four tabs. onCreate builds the pages in tab order and the
 * pager, and pressing Enter in the edit box sends four presenter requests. The presenter answers
 * through the SearchView callbacks, which refill lists that the page adapters share. The service
 * page also handles image preview, deletion, collect toggling and inline video playback when
 * scrolling stops. The keyword stays in searchName, so onResume can repeat the searches.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.CircleLabelAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.CircleListAdapter2;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.SearchUserAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.presenter.SearchPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.view.SearchView;
import com.dalvifen.zhizhu.activity.main.fragment.services.ServiceDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.adapter.ServiceListAdapter;
import com.dalvifen.zhizhu.base.GridItemOffsetDecoration;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CollectCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserCollectRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SearchUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Acts as both the screen and the SearchView that SearchPresenter reports results to. Each
 * callback clears and refills the list behind one page, then tells that page's adapter to redraw.
 */
public class SearchActivity extends MvpActivity<SearchView, SearchPresenter> implements SearchView {
    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * Built over searchUserList itself, so getSearchList changes what this adapter shows by
     * mutating that list in place and then notifying.
     */
    SearchUserAdapter searchUserAdapter;
    /**
     * Shared with searchUserAdapter and read by the user page's click handler, so click positions
     * index the same rows the adapter draws.
     */
    List<SearchUserResult.ResultBeanBean.DataListBean> searchUserList = new ArrayList<>();
    ListView searchUserView;
    ListView searchTopicListView;
    public String searchName;//搜索关键字
    /**
     * Given searchTopicList at construction; searchTopic refills that list and notifies this
     * adapter.
     */
    CircleLabelAdapter searchTopicAdapter;
    private List<CircleTopicResult.ResultBeanBean.DataListBean> searchTopicList = new ArrayList<>();
    /**
     * Built over myDatas but switched to searchDynamicList through setNewData once results arrive.
     */
    CircleListAdapter2 searchDynamicAdapter;
    /**
     * Holds the raw post results in the same order as myDatas, so one position refers to the same
     * post in both lists.
     */
    List<CircleDynamicListResult.ResultBeanBean.DataListBean> searchDynamicList = new ArrayList<>();

    /**
     * The four tabs are added in the order user, post, topic, service, and the pager pages must
     * follow the same order for tab index and page index to match.
     */
    TabLayout.Tab userTab;
    TabLayout.Tab dynamicTab;
    TabLayout.Tab topicTab;
    TabLayout.Tab serviceTab;
    /**
     * Created in searchService(), which runs before the Enter-key listener is attached, so the
     * listener can call setSearchName on it.
     */
    ServiceListAdapter searchServiceAdapter;
    /**
     * Passed to the adapter through setNewData, so index reads in the click handlers, the deletion
     * and the scroll listener all see the rows the adapter shows.
     */
    private List<ServiceDynamicListResult.ResultBeanBean.DataListBean> searchServiceList = new ArrayList<>();

    private final List<IjkplayerVideoView_TextureView> playingVideoViews = new ArrayList<>();
    /**
     * Converted copies of the post results, handed whole to DouActivity together with the tapped
     * position.
     */
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas = new ArrayList<>();
    View emptyView;

    /**
     * Left empty; all setup runs in onCreate.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any getPresenter() call, which here happens only after the user presses
        // Enter or when onResume repeats a search.
        setPresenter(SearchPresenter.class);
        setContentView(R.layout.activity_searchuser);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout.
        ButterKnife.bind(this);
        searchEdit.requestFocus();
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userTab = tabLayout.newTab().setText("用户");
        dynamicTab = tabLayout.newTab().setText("动态");
        topicTab = tabLayout.newTab().setText("话题");
        serviceTab = tabLayout.newTab().setText("服务");
        // Clears any tabs the layout declared, so the tab strip holds exactly these four and tab
        // positions 0 to 3 match the pages.
        tabLayout.removeAllTabs();
        tabLayout.addTab(userTab);
        tabLayout.addTab(dynamicTab);
        tabLayout.addTab(topicTab);
        tabLayout.addTab(serviceTab);
        // The user tab and page 0 start selected together.
        tabLayout.getTabAt(0).select();
        searchUserAdapter = new SearchUserAdapter(this, searchUserList);
        vpMain.setCurrentItem(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps drive the pager; the reverse direction is handled in
                // CustomPagerAdapter.onPageSelected, which makes the two stay in sync both ways.
                vpMain.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pages are appended in tab order: user, post, topic, and then service inside
        // searchService().
        viewList = new ArrayList<>();
        View userView = View.inflate(this, R.layout.search_listview, null);
        searchUserView = userView.findViewById(R.id.listView);
        searchUserView.setAdapter(searchUserAdapter);
        searchUserView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes searchUserList directly, which holds because the adapter
                // draws that same list.
                SearchUserResult.ResultBeanBean.DataListBean bean = searchUserList.get(position);
                Intent intent = new Intent(SearchActivity.this, FriendBusinessCardActivity2.class);
                intent.putExtra("userId", bean.getId());
                startActivity(intent);
            }
        });
        viewList.add(userView);
        View dynamicView = View.inflate(this, R.layout.item_my_recycler2, null);
        RecyclerView dynamicRecyclerView = dynamicView.findViewById(R.id.recylerView);
        dynamicRecyclerView.setHasFixedSize(true);
        // Adds a 15dp gap between cells of the two-column grid.
        dynamicRecyclerView.addItemDecoration(new GridItemOffsetDecoration(0, ScreenUtil.dip2px(15)));
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        dynamicRecyclerView.setLayoutManager(manager);
        searchDynamicAdapter = new CircleListAdapter2(R.layout.item_waterfall3, myDatas);
        dynamicRecyclerView.setAdapter(searchDynamicAdapter);
        searchDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchActivity.this, DouActivity.class);
                // Sends the whole converted list plus the index, so the next screen can open at
                // the tapped post and page through the others.
                intent.putExtra("dataList", myDatas);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        viewList.add(dynamicView);
        View topicView = View.inflate(this, R.layout.item_listview, null);
        searchTopicListView = topicView.findViewById(R.id.listView);
        searchTopicAdapter = new CircleLabelAdapter(this, searchTopicList);
        searchTopicListView.setAdapter(searchTopicAdapter);
        searchTopicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The topic id and name are both passed on so the topic screen can load and label
                // its posts.
                CircleTopicResult.ResultBeanBean.DataListBean bean = searchTopicList.get(position);
                Intent intent = new Intent(SearchActivity.this, TopicDynamicActivity.class);
                intent.putExtra("topicId", bean.getId());
                intent.putExtra("topicName", bean.getName());
                startActivity(intent);

            }
        });
        viewList.add(topicView);
        // Builds the service page and appends it to viewList; it has to run before the pager
        // adapter is created, otherwise the pager would hold three pages for four tabs.
        searchService();
        pagerAdapter = new CustomPagerAdapter(SearchActivity.this, viewList);
        vpMain.setAdapter(pagerAdapter);
        // The adapter is also the page listener, so swiping the pager selects the matching tab.
        vpMain.addOnPageChangeListener(pagerAdapter);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey fires for both key down and key up, and the ACTION_DOWN filter makes each
                // Enter press send the requests once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the window token of the focused view, the edit box, to close the soft
                    // keyboard before results load.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchName = searchEdit.getText().toString();
                    // An empty keyword shows a toast and sends no request. A non-empty one also
                    // gives each adapter the keyword through setSearchName, except the topic
                    // adapter.
                    if (!TextUtils.isEmpty(searchName)) {
                        getPresenter().searchUserByName(searchName);
                        searchUserAdapter.setSearchName(searchName);
                        getPresenter().searchDynamic(searchName);
                        searchDynamicAdapter.setSearchName(searchName);
                        getPresenter().searchLabel(searchName);
                        getPresenter().searchService(searchName);
                        searchServiceAdapter.setSearchName(searchName);
                    } else {
                        ToastUtils.showToast("搜索内容不能为空");
                    }
                }
                // Returning false lets the EditText go on handling the key as usual.
                return false;
            }
        });
    }

    /**
     * Builds the service result page, a vertical RecyclerView, wires its row and child-view clicks
     * and a scroll listener that loads the video of the settled row, then appends the page to
     * viewList.
     */
    private void searchService() {
        View serviceView = View.inflate(this, R.layout.item_my_recycler, null);
        RecyclerView searchServiceView = serviceView.findViewById(R.id.recylerView);
        searchServiceView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        };
        searchServiceView.setLayoutManager(mLayoutManager);
        // Created without data; rows arrive later through setNewData in the searchService
        // callback.
        searchServiceAdapter = new ServiceListAdapter(R.layout.item_service);
        searchServiceView.setAdapter(searchServiceAdapter);
        searchServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean bean = searchServiceList.get(position);
                Intent intent = new Intent(SearchActivity.this, ServiceDynamicActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("isService", true);
                startActivity(intent);
            }
        });
        searchServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = searchServiceList.get(position);
                // Child clicks are told apart by view id: image opens a preview, avatar opens the
                // author's card, delete asks for confirmation, and the collect area toggles the
                // collection state.
                switch (view.getId()) {
                    case R.id.imageView:
                        // Builds the full image address from the row's image path and file name.
                        String imageUrl = "http://media.example:8080" + dataListBean.getWebpImageUrl() + dataListBean.getWebpImageName();
                        List<LocalMedia> list = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        // The remote address is stored as the compressed path, which gives the
                        // external preview a path to show; opening at index 0 shows this single
                        // image.
                        media.setCompressed(true);
                        media.setCompressPath(imageUrl);
                        list.add(media);
                        PictureSelector.create(SearchActivity.this)
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, list);
                        break;
                    case R.id.avater_img://点击头像
                        Intent cardIntent = new Intent(SearchActivity.this, FriendBusinessCardActivity2.class);
                        cardIntent.putExtra("userId", dataListBean.getUserId());
                        startActivity(cardIntent);
                        break;
                    case R.id.delete_img:
                        // Shows a centered confirmation popup that slides in from the bottom. The
                        // confirm button sends the delete request, and both buttons close the
                        // popup because of the true flags.
                        QuickPopupBuilder.with(SearchActivity.this)
                                .contentView(R.layout.dialog_delete).config(new QuickPopupConfig()
                                .withShowAnimation(AnimationUtils.loadAnimation(SearchActivity.this, R.anim.bottom_in))
                                .withDismissAnimation(AnimationUtils.loadAnimation(SearchActivity.this, R.anim.bottom_out))
                                .minWidth(ScreenUtil.dip2px(260))
                                .gravity(Gravity.CENTER)
                                .withClick(R.id.certain_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The request names the handler and method to call,
                                        // together with the item id and the logged-in user's id.
                                        DeleteDynamicRequest deleteDynamicRequest = new DeleteDynamicRequest("serveContentHandler");
                                        deleteDynamicRequest.setId(dataListBean.getId());
                                        deleteDynamicRequest.setMethodName("deleteServeContent");
                                        deleteDynamicRequest.setUserId(Constants.UserManager.get().realmGet$id());
                                        RetrofitManager.getInstance().getRequestService().deleteService(RetrofitManager.setRequestBody(deleteDynamicRequest)).enqueue(new RequestCallback<DeleteDynamicResult>() {
                                            @Override
                                            public void success(DeleteDynamicResult result) {
                                                // Removes the row only after the server confirms.
                                                // The range rebind afterward refreshes the rows that
                                                // moved up, so their click handlers no longer use
                                                // stale positions.
                                                searchServiceList.remove(position);
                                                adapter.notifyItemRemoved(position);
                                                //刷新被删除数据，以及其后面所有数据
                                                adapter.notifyItemRangeChanged(position, searchServiceList.size());

                                            }

                                            @Override
                                            public void failure(int code) {

                                            }
                                        });

                                    }
                                }, true).withClick(R.id.cancel_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, true)).show();
                        break;
                    case R.id.zan_layout://服务收藏
                        // A logged-out user is sent to login instead of sending a request.
                        if (Constants.UserManager.isLogin()) {
                            // Gets the icon and count views of the row on screen so the result can
                            // update them directly.
                            ImageView like_icon = (ImageView) adapter.getViewByPosition(searchServiceView, position, R.id.zan_icon);
                            TextView good_tv = (TextView) adapter.getViewByPosition(searchServiceView, position, R.id.good_count_tv);
                            // An empty or "0" isCollect sends "1" to collect; any other value
                            // sends "0" to cancel. For example, isCollect "1" sends "0", and on
                            // success the bean becomes "0", so the next tap collects again.
                            if (TextUtils.isEmpty(dataListBean.getIsCollect())) {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", like_icon, good_tv, dataListBean);
                            } else if (dataListBean.getIsCollect().equals("0")) {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", like_icon, good_tv, dataListBean);
                            } else {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", like_icon, good_tv, dataListBean);
                            }
                        } else {
                            Intent loginIntent = new Intent(SearchActivity.this, NewLoginActivity.class);
                            startActivity(loginIntent);
                        }
                        break;
                }
            }
        });
        searchServiceView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The last fully visible position that was handled; -1 means none yet, so the first
            // idle state always goes on.
            private int thisPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when scrolling stops, so videos are not loaded while the list is still
                // moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        //获取第一个可见view的位置
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                        //获取最后一个可见view的位置
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                        //获取当前屏幕最后可见范围的类目位置
                        int j = layoutManager.findLastCompletelyVisibleItemPosition();
                        int i = 0;
                        // If the last fully visible row has not changed since the last stop, the
                        // method returns early so the same video is not loaded again.
                        if (j == thisPosition) {
                            return;
                        } else {
                            thisPosition = j;
                            // Turns an adapter position into an index among the attached children.
                            // For example, first visible 3 and last fully visible 5 give i = 2,
                            // the third child on screen.
                            i = j - firstItemPosition;
                        }
                        // The null checks skip the step when the index falls outside the attached
                        // children or the row has no video view.
                        if (layoutManager != null && layoutManager.getChildAt(i) != null && layoutManager.getChildAt(i).findViewById(R.id.videoView) != null) {
                            IjkplayerVideoView_TextureView videoView = layoutManager.getChildAt(i).findViewById(R.id.videoView);
                            SimpleDraweeView firstImage = layoutManager.getChildAt(i).findViewById(R.id.firstImage);
                            FrameLayout layout = layoutManager.getChildAt(i).findViewById(R.id.videoLayout);
                            ProgressBar progressBar = layoutManager.getChildAt(i).findViewById(R.id.progressBar);
                            int position2 = layoutManager.getPosition(layoutManager.getChildAt(i));//被选中View的position
                            Log.e("Main", "position2=" + position2);
                            // Only positions from 0 up to size minus 1 go on to load a video.
                            if (position2 < searchServiceList.size() && position2 >= 0) {
                                ServiceDynamicListResult.ResultBeanBean.DataListBean bean2 = searchServiceList.get(position2);
                                // Rows without a video name keep their still image. Rows with one
                                // show the cover and a spinner until the player is ready.
                                if (!TextUtils.isEmpty(bean2.getVideoName())) {
                                    firstImage.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    String videoPath = "http://media.example" + bean2.getVideoUrl() + bean2.getVideoName();
                                    videoView.isAudio = false;
                                    videoView.setVideoPath(videoPath);
                                    if (!playingVideoViews.contains(videoView)) {
                                        playingVideoViews.add(videoView);
                                    }
                                    // Tapping the video area opens a full-screen player.
                                    layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Plays through the app's proxy URL for the same path,
                                            // not the direct address.
                                            String proxyUrl = App.getProxy(SearchActivity.this).getProxyUrl(videoPath);
                                            PictureSelector.create(SearchActivity.this).externalPictureVideo(proxyUrl);
                                        }
                                    });
                                    // Once the player is ready, looping is set and playback is
                                    // started if not already running. Only then are the cover and
                                    // spinner hidden, so the first frame replaces them with no
                                    // blank gap.
                                    videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(IMediaPlayer iMediaPlayer) {
                                            // 准备播放工作
                                            //循环播放
                                            iMediaPlayer.setLooping(true);
                                            if (!iMediaPlayer.isPlaying()) {
                                                videoView.release();
                                                videoView.start();
                                            }
                                            firstImage.setVisibility(View.GONE);
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        });

        // Added last, making this the fourth page, which matches the service tab at index 3.
        viewList.add(serviceView);
    }


    /**
     * Holds the pager's pages in tab order; CustomPagerAdapter reuses these view instances and
     * does not inflate new ones.
     */
    List<View> viewList;
    CustomPagerAdapter pagerAdapter;

    /**
     * Sends a collect or cancel request for one service item. On success it updates the icon,
     * records the new state in the bean so the next tap reverses it, and then asks the server for
     * the new count.
     */
    public void setUserLike(String id, String userId, String likeStatus, ImageView like_icon, TextView good_tv, ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean) {
        UserCollectRequestModel model = new UserCollectRequestModel("serveCollectHandler");
        // "1" picks the collect method; any other value picks cancel.
        if (likeStatus.equals("1")) {
            model.setMethodName("userCollectionService");
        } else {
            model.setMethodName("userCancelCollectionService");
        }
        model.setCollectUserId(Constants.UserManager.get().realmGet$id());
        model.setServeContentId(id);
        RetrofitManager.getInstance().getRequestService().collectService(RetrofitManager.setRequestBody(model)).enqueue(new RequestCallback<UserCollectResultModel>() {
            @Override
            public void success(UserCollectResultModel result) {
                if (likeStatus.equals("1")) {
                    Log.d("Main", "用户点赞成功");
                    like_icon.setBackgroundResource(R.drawable.icon_collection_s);
                    // Stores the state in the row's bean, which the zan_layout branch reads on the
                    // next tap.
                    dataListBean.setIsCollect("1");
                } else {
                    Log.d("Main", "用户取消点赞成功");
                    like_icon.setBackgroundResource(R.drawable.icon_collection_n);
                    dataListBean.setIsCollect("0");
                }
                // The shown count comes from a fresh server query, not from adding or subtracting
                // 1 locally.
                getLikeCount(id, good_tv);
            }

            @Override
            public void failure(int code) {
                ToastUtils.showToast("操作失败");
            }
        });
    }

    /**
     * Fetches the collect count for one service item and writes it into the given TextView. A
     * failure or a missing result bean leaves the old text as it was.
     */
    public void getLikeCount(String contentId, TextView good_tv) {
        CollectCountRequest collectCountRequest = new CollectCountRequest("serveContentHandler");
        collectCountRequest.setServeContentId(contentId);
        collectCountRequest.setMethodName("getNumberOfCollectionsForService");
        RetrofitManager.getInstance().getRequestService().getCollectCount(RetrofitManager.setRequestBody(collectCountRequest)).enqueue(new RequestCallback<CollectCountResult>() {
            @Override
            public void success(CollectCountResult result) {
                if (result.getResultBean() != null) {
                    good_tv.setText(String.valueOf(result.getResultBean().getCount()));
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Serves a fixed list of prebuilt page views, and also acts as the page listener that keeps
     * the tab strip in step with swipes.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        /**
         * Counts how many of the next getItemPosition calls should still report POSITION_NONE
         * after a refresh.
         */
        private int mChildCount = 0;
        private Context mContext;
        private List<View> mData;

        public CustomPagerAdapter(Context context, List<View> mData) {
            this.mContext = context;
            this.mData = mData;
        }

        // 刷新后让现有页面都返回 POSITION_NONE，从而重新创建
        @Override
        public void notifyDataSetChanged() {
            // For example, with four pages this sets the counter to 4, so the next four
            // getItemPosition calls return POSITION_NONE and the pager destroys and re-adds every
            // page.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Once the counter reaches 0, it falls back to the default answer, which keeps pages
            // in place.
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is the view itself, returned from instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view and does not create a new one. destroyItem removes it from the
            // container, so it can be added again later with no parent clash.
            View view = mData.get(position);
            container.addView(view);
            searchUserView.requestLayout();
            searchTopicListView.requestLayout();
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Selecting the tab also fires onTabSelected, which calls setCurrentItem for the page
            // already showing.
            tabLayout.getTabAt(i).select();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Replaces the user results. With null or empty data, it inflates an empty-state view, centers
     * it horizontally in the list's parent and registers it as the ListView's empty view, which
     * ListView shows in place of the empty list.
     */
    @Override
    public void getSearchList(List<SearchUserResult.ResultBeanBean.DataListBean> data) {
        searchUserList.clear();
        searchUserAdapter.notifyDataSetChanged();
        if (data != null && data.size() > 0) {
            searchUserList.addAll(data);
        } else {
            // A new empty-state view is inflated and added to the parent on each empty result.
            View emptyView = View.inflate(SearchActivity.this, R.layout.layout_search_empty, null);
            ViewGroup parent = (ViewGroup) searchUserView.getParent();
            View oldEmptyView = searchUserView.getEmptyView();
            if (oldEmptyView != null) {
                parent.removeView(oldEmptyView);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            parent.addView(emptyView, layoutParams);
            searchUserView.setEmptyView(emptyView);
        }
        searchUserAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the topic results in the list shared with searchTopicAdapter, with the same
     * empty-view handling as the user page.
     */
    @Override
    public void searchTopic(List<CircleTopicResult.ResultBeanBean.DataListBean> data) {
        searchTopicList.clear();
        searchTopicAdapter.notifyDataSetChanged();
        if (data != null && data.size() > 0) {
            searchTopicList.addAll(data);
        } else {
            View emptyView = View.inflate(SearchActivity.this, R.layout.layout_search_empty, null);
            ViewGroup parent = (ViewGroup) searchTopicListView.getParent();
            View oldEmptyView = searchTopicListView.getEmptyView();
            if (oldEmptyView != null) {
                parent.removeView(oldEmptyView);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            parent.addView(emptyView, layoutParams);
            searchTopicListView.setEmptyView(emptyView);
        }
        searchTopicAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the post results twice: as the raw beans shown in the grid, and as
     * SquareResultModel copies in the same order for the detail screen.
     */
    @Override
    public void searchDynamic(List<CircleDynamicListResult.ResultBeanBean.DataListBean> data) {
        myDatas.clear();
        searchDynamicList.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                CircleDynamicListResult.ResultBeanBean.DataListBean bean = data.get(i);
                // Stamps each bean with its index in this result set, starting at 0.
                bean.setPosition(i);
                searchDynamicList.add(bean);
                SquareResultModel.ResultBeanBean.DataListBean bean2 = new SquareResultModel.ResultBeanBean.DataListBean();
                bean2.setVideoName(bean.getVideoName());
                bean2.setUserImageUrl(bean.getUserImageUrl());
                bean2.setUserImageName(bean.getUserImageName());
                bean2.setNickName(bean.getNickName());
                bean2.setAccountNo(bean.getAccountNo());
                bean2.setDynamicDesc(bean.getDynamicDesc());
                // Counts are turned into strings because the copy holds them as text.
                bean2.setFabulousNum(String.valueOf(bean.getFabulousNum()));
                bean2.setTotalShareNum("" + bean.getTotalShareNum());
                bean2.setLabelNames(bean.getLabelNames());
                bean2.setId(bean.getId());
                bean2.setUserId(bean.getUserId());
                bean2.setVideoName(bean.getVideoName());
                bean2.setVideoUrl(bean.getVideoUrl());
                bean2.setVideoFirstFrameImageName(bean.getVideoFirstFrameImageName());
                bean2.setVideoFirstFrameImageUrl(bean.getVideoFirstFrameImageUrl());
                bean2.setWebpImageName(bean.getWebpImageName());
                bean2.setWebpImageUrl(bean.getWebpImageUrl());
                bean2.setCommentNum(String.valueOf(bean.getCommentNum()));
                bean2.setLabelIds(bean.getLabelIds());
                bean2.setIsLike(bean.getIsLike());
                bean2.setIsCare(bean.getIsCare());
                bean2.setCircleId(bean.getCircleId());
                bean2.setDynamicType(bean.getDynamicType());
                myDatas.add(bean2);
            }
        } else {
            View emptyView = View.inflate(SearchActivity.this, R.layout.layout_search_empty, null);
            // BaseQuickAdapter shows this view when its data list is empty.
            searchDynamicAdapter.setEmptyView(emptyView);
        }
        // From here on the adapter's data is searchDynamicList, while myDatas is read only by the
        // click handler.
        searchDynamicAdapter.setNewData(searchDynamicList);
        searchDynamicAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces the service results, stamping each bean with its index, and gives the adapter the
     * same list object the click and scroll handlers read.
     */
    @Override
    public void searchService(List<ServiceDynamicListResult.ResultBeanBean.DataListBean> data) {
        searchServiceList.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean bean = data.get(i);
                bean.setPosition(i);
                searchServiceList.add(bean);
            }
        } else {
            View emptyView = View.inflate(SearchActivity.this, R.layout.layout_search_empty, null);
            searchServiceAdapter.setEmptyView(emptyView);
        }
        // Passing searchServiceList itself keeps adapter positions and list indexes equal, which
        // the deletion relies on.
        searchServiceAdapter.setNewData(searchServiceList);
        searchServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Coming back to the screen repeats the user, post and service searches for the last keyword,
     * so deletions or collect changes made elsewhere appear. Topic results are not refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Before the first search searchName is null, so nothing is requested on the first resume.
        if (!TextUtils.isEmpty(searchName)) {
            getPresenter().searchUserByName(searchName);
            getPresenter().searchDynamic(searchName);
            getPresenter().searchService(searchName);
        }
    }

    @Override
    protected void onDestroy() {
        for (IjkplayerVideoView_TextureView videoView : playingVideoViews) {
            videoView.release();
        }
        playingVideoViews.clear();
        super.onDestroy();
    }

}
