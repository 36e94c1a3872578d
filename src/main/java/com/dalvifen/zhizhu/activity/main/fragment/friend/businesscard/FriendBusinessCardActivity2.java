/*
 * Shows another user's profile card: header details, a follow or chat area, a charm ranking popup,
 * and a ViewPager with three pages built in onCreate. The pages hold the user's own posts, the
 * posts the user liked, and the user's service posts. onCreate only wires views, adapters and
 * listeners; every onResume fires four independent requests whose callbacks fill the header and
 * the three lists, so each return to the screen reloads everything. Each post list is kept twice
 * in the same index order: the raw result list feeds the adapter, and a converted
 * SquareResultModel list is what a tap hands to DouActivity. Tab labels and pager pages are kept
 * in step both ways, by onViewClicked for taps and by CustomPagerAdapter.onPageSelected for
 * swipes.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.EventMsg;
import com.dalvifen.zhizhu.activity.main.fragment.main.ListData;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.mine.HitPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.FriendDynamicAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.MyLikeAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.services.ServiceDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.adapter.ServiceListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CollectCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.FocusUserRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyServiceRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserCollectRequestModel;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeListModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FocusUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserLikeListResultModel;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.DrawableTextView;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 用户名片页面
 */
public class FriendBusinessCardActivity2 extends BaseActivity {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.identify_tv)
    TextView identifyTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.zan_tv)
    TextView zanTv;
    @BindView(R.id.meili_tv)
    public TextView meiliTv;
    @BindView(R.id.focus_btn)
    DrawableTextView focusBtn;

    @BindView(R.id.my_tv)
    TextView myTv;
    @BindView(R.id.like_tv)
    TextView likeTv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.chat_btn)
    Button chatBtn;
    @BindView(R.id.cancel_focus)
    Button cancelFocus;
    //用户信息
    QueryUserResult.ResultBeanBean user;
    //打开陌生人页面的id
    String userId;
    //被聊天人的id
    private String destId;
    Unbinder unbinder;
    @BindView(R.id.chat_layout)
    LinearLayout chatLayout;
    @BindView(R.id.meili_layout)
    LinearLayout meiliLayout;

    /**
     * Charm value of the shown user as text. It starts at "0" and is replaced by initUserData,
     * then parsed with Integer.parseInt when the ranking popup opens, so it must stay a decimal
     * integer string or the tap throws NumberFormatException.
     */
    private String charmValue = "0";
    /**
     * Read once in onCreate from the logged-in user's record and not refreshed while this screen
     * lives; it is parsed as an int for the popup, so the same decimal-string rule as charmValue
     * applies.
     */
    private String sumPetCoin = "0";//宠币数

    /**
     * RecyclerView of the service page (page index 2). The like toggle looks up row views through
     * it, and the autoplay scroll listener is attached to it.
     */
    private RecyclerView recyclerView;
    public ServiceListAdapter adapter;
    /**
     * Page number sent by getMyData. Nothing in this class changes it, so the posts page asks for
     * page 1 with up to 99 items on every load.
     */
    public int pageNumber = 1;
    /**
     * Both set from the user detail result; the identity label shows officialLanguage only when
     * officialStatus is "0" and the language text is not empty.
     */
    private String officialLanguage;
    private String officialStatus;

    // 我的动态相关
    public FriendDynamicAdapter myAdapter;
    private RecyclerView myRecycler;
    /**
     * Converted copy of myList, same order and size, built in the same loop, so index i in both
     * refers to the same post; it is what the posts page passes to DouActivity when it holds 50
     * or fewer items.
     */
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas = new ArrayList<>();
    public static boolean isMineRefresh;
    /**
     * Raw posts handed to myAdapter; cleared and refilled only when getMyData receives a non-empty
     * result.
     */
    private List<UserDynamicResult.ResultBeanBean.DataListBean> myList = new ArrayList<>();

    // 喜欢的动态相关
    public MyLikeAdapter likeAdapter;
    private RecyclerView likeRecycler;
    /**
     * Converted copy of likeList, index for index, passed to DouActivity on tap under the same
     * 50-or-fewer rule as myDatas.
     */
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> likeDatas = new ArrayList<>();
    /**
     * Raw liked posts handed to likeAdapter; cleared and refilled only when getUserLikeList
     * receives a non-empty result.
     */
    private List<UserLikeListResultModel.ResultBeanBean.DataListBean> likeList = new ArrayList<>();

    /**
     * Service posts shown on page 2. Adapter positions index straight into this list, so a
     * deletion must remove the item here at the same position the adapter is told about.
     */
    private List<ServiceDynamicListResult.ResultBeanBean.DataListBean> serviceList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_card);

        // The id of the profile being shown. Every loader, the ranking popup and the post taps
        // send it, so the activity has to be started with the "userId" extra.
        userId = getIntent().getStringExtra("userId");
        // Binding has to follow setContentView and come before meiliLayout is used just below,
        // since the @BindView fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        sumPetCoin = Constants.UserManager.get().realmGet$sumPetCoin();
        meiliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guests are sent to the login screen instead of the popup.
                if (Constants.UserManager.isLogin()) {
                    HitPopupWindow popupWindow = new HitPopupWindow(FriendBusinessCardActivity2.this);
                    popupWindow.setMinWidth(ScreenUtil.getScreenWidth(FriendBusinessCardActivity2.this));
                    // The popup gets the coin balance and charm as ints; both strings are parsed
                    // here, at tap time, so charmValue reflects the latest initUserData result.
                    popupWindow.petCoin = Integer.parseInt(sumPetCoin);
                    popupWindow.showPopupWindow();
                    popupWindow.moneyTv.setText("宠币 " + sumPetCoin);
                    popupWindow.hitUserId = userId;
                    popupWindow.meili = Integer.parseInt(charmValue);
                    popupWindow.friendActivity = FriendBusinessCardActivity2.this;
                    // Free ranking is offered once more than 86,400,000 ms (24 × 60 × 60 × 1000,
                    // one day) have passed since the stored "DayTime". On a first opening the 0L
                    // default is read, so the difference is the whole current epoch time and the
                    // hit is free.
                    long currentTime = System.currentTimeMillis();
                    long time = (long) SPUtils.get(FriendBusinessCardActivity2.this, "DayTime", 0L);
                    if (currentTime - time > 24 * 60 * 60 * 1000) {
                        popupWindow.isFree = true;
                        popupWindow.addMoneyBtn.setText("免费打榜");
                    } else {
                        popupWindow.isFree = false;
                        popupWindow.addMoneyBtn.setText("为ta打榜");
                    }
                    // The time is saved on every opening, whether or not the user hits, so the
                    // next one-day window is counted from this opening.
                    SPUtils.put(FriendBusinessCardActivity2.this, "DayTime", currentTime);
                } else {
                    final Intent intent = new Intent(FriendBusinessCardActivity2.this, NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Both post pages inflate the same layout; each inflation is a separate view tree, so the
        // two recyclers found by the same id are distinct instances.
        View myView = View.inflate(this, R.layout.item_my_recycler3, null);
        View likeView = View.inflate(this, R.layout.item_my_recycler3, null);
        myRecycler = myView.findViewById(R.id.recylerView);
        likeRecycler = likeView.findViewById(R.id.recylerView);
        myRecycler.setHasFixedSize(true);
        // Adds 13dp and 21dp offsets, converted to pixels by ScreenUtil, between grid cells.
        myRecycler.addItemDecoration(new ItemOffsetDecoration(0, 0, ScreenUtil.dip2px(13), ScreenUtil.dip2px(21)));
        // Two-column vertical staggered grid. GAP_HANDLING_NONE stops the manager from moving
        // items on its own; the scroll listener below asks it to reassign spans instead.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        myRecycler.setLayoutManager(manager);
        myAdapter = new FriendDynamicAdapter(R.layout.item_waterfall);
        myAdapter.bindToRecyclerView(myRecycler);
        // Load-more is off because each request fetches the whole list as one page.
        myAdapter.setEnableLoadMore(false);
        myAdapter.openLoadAnimation();
        myAdapter.disableLoadMoreIfNotFullPage();
        myRecycler.setAdapter(myAdapter);

        // Reassigns spans on every scroll state change, so gaps left by cells of different heights
        // are filled when the user scrolls rather than by the manager's own gap handling.
        myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                manager.invalidateSpanAssignments();
            }
        });
        // A tap opens DouActivity at the tapped index for the shown user's id.
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FriendBusinessCardActivity2.this, DouActivity.class);
                // Lists of more than 50 are not put in the intent. They are written as JSON under
                // the "list" preference key instead, so only position and userId travel in that
                // case.
                if (myDatas.size() <= 50) {
                    intent.putExtra("dataList", myDatas);
                } else {
                    ListData listData = new ListData();
                    listData.setList(myDatas);
                    SPUtils.put(FriendBusinessCardActivity2.this, "list", JsonUtil.getJson().toJson(listData));
                }
                intent.putExtra("position", position);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        // The likes page gets the same grid setup as the posts page, but without the span
        // reassignment scroll listener.
        likeRecycler.setHasFixedSize(true);
        likeRecycler.addItemDecoration(new ItemOffsetDecoration(0, 0, ScreenUtil.dip2px(13), ScreenUtil.dip2px(21)));
        StaggeredGridLayoutManager likeManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        likeManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        likeRecycler.setLayoutManager(likeManager);
        likeAdapter = new MyLikeAdapter(R.layout.item_waterfall);
        likeAdapter.bindToRecyclerView(likeRecycler);
        likeAdapter.setEnableLoadMore(false);
        likeAdapter.openLoadAnimation();
        likeAdapter.disableLoadMoreIfNotFullPage();
        likeRecycler.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FriendBusinessCardActivity2.this, DouActivity.class);
                // Same size rule as the posts page, using the liked-post copy. The "list"
                // preference key is shared with the posts page, so it is written here before
                // opening.
                if (likeDatas.size() <= 50) {
                    intent.putExtra("dataList", likeDatas);
                } else {
                    ListData listData = new ListData();
                    listData.setList(likeDatas);
                    SPUtils.put(FriendBusinessCardActivity2.this, "list", JsonUtil.getJson().toJson(listData));
                }
                intent.putExtra("position", position);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        // The service page uses a different row layout and a plain vertical linear list, since its
        // rows carry video players and the autoplay logic below casts to LinearLayoutManager.
        View serviceView = View.inflate(this, R.layout.item_my_recycler, null);
        recyclerView = serviceView.findViewById(R.id.recylerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceListAdapter(R.layout.item_service);
        adapter.isMargin = true;
        recyclerView.setAdapter(adapter);
        // Opens the service post's detail screen, passing the whole bean and isService true.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter and indexes serviceList, which holds the same
                // items in the same order as the adapter after getMyService.
                ServiceDynamicListResult.ResultBeanBean.DataListBean data = serviceList.get(position);
                Intent intent = new Intent(FriendBusinessCardActivity2.this, ServiceDynamicActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("isService", true);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The bean is read before the switch and captured by the delete dialog, so the id
                // sent on confirm is that of the row tapped, even if the list changes while the
                // dialog is open.
                final ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(position);
                switch (view.getId()) {
                    // The avatar opens another instance of this same activity for the post's
                    // author.
                    case R.id.avater_img:
                        Intent userIntent = new Intent(FriendBusinessCardActivity2.this, FriendBusinessCardActivity2.class);
                        userIntent.putExtra("userId", dataListBean.getUserId());
                        startActivity(userIntent);
                        break;
                    case R.id.zan_layout:
                        if (Constants.UserManager.isLogin()) {
                            //点赞
                            ImageView like_icon = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.zan_icon);
                            TextView good_tv = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.good_count_tv);
                            // An empty or "0" isCollect means not yet liked, so the tap sends "1";
                            // any other value sends "0" to cancel. Example: isCollect "0" calls
                            // setUserLike with "1"; after success the bean holds "1", so the next
                            // tap cancels.
                            if (TextUtils.isEmpty(dataListBean.getIsCollect())) {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", like_icon, good_tv, dataListBean);
                            } else {
                                if (dataListBean.getIsCollect().equals("0")) {
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", like_icon, good_tv, dataListBean);
                                } else {
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", like_icon, good_tv, dataListBean);
                                }
                            }
                        } else {
                            Intent intent = new Intent(FriendBusinessCardActivity2.this, NewLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.imageView:
                        // The preview address is a fixed prefix plus the post's image path and
                        // file name, shown as a single compressed LocalMedia opened at index 0.
                        String imageUrl = "http://api.media-host.example:8080"
                                + dataListBean.getWebpImageUrl()
                                + dataListBean.getWebpImageName();
                        List<LocalMedia> localMedias = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setCompressed(true);
                        media.setCompressPath(imageUrl);
                        localMedias.add(media);
                        PictureSelector.create(FriendBusinessCardActivity2.this)
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, localMedias);
                        break;
                    case R.id.delete_img:
                        // Confirmation dialog sliding in from the bottom, at least 260dp wide; the
                        // true flag on both buttons dismisses the dialog after the click handler
                        // runs.
                        QuickPopupBuilder.with(FriendBusinessCardActivity2.this)
                                .contentView(R.layout.dialog_delete)
                                .config(new QuickPopupConfig()
                                        .withShowAnimation(AnimationUtils.loadAnimation(FriendBusinessCardActivity2.this, R.anim.bottom_in))
                                        .withDismissAnimation(AnimationUtils.loadAnimation(FriendBusinessCardActivity2.this, R.anim.bottom_out))
                                        .minWidth(ScreenUtil.dip2px(260))
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.certain_tv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Deletion names the logged-in user's id, not the
                                                // profile's userId, together with the post id.
                                                DeleteDynamicRequest deleteDynamicRequest = new DeleteDynamicRequest("serveContentHandler");
                                                deleteDynamicRequest.setId(dataListBean.getId());
                                                deleteDynamicRequest.setMethodName("deleteServeContent");
                                                deleteDynamicRequest.setUserId(Constants.UserManager.get().realmGet$id());
                                                RetrofitManager.getInstance().getRequestService().deleteService(RetrofitManager.setRequestBody(deleteDynamicRequest)).enqueue(new RequestCallback<DeleteDynamicResult>() {
                                                    @Override
                                                    public void success(DeleteDynamicResult deleteDynamicResult) {
                                                        // position was captured when the delete icon was
                                                        // tapped. After removing it, the range notify
                                                        // rebinds every later row so their positions shift
                                                        // down. Example: with 5 items, deleting index 1
                                                        // leaves 4 and notifies from index 1 with a count of
                                                        // 4.
                                                        serviceList.remove(position);
                                                        adapter.notifyItemRemoved(position);
                                                        adapter.notifyItemRangeChanged(position, serviceList.size());
                                                    }

                                                    @Override
                                                    public void failure(int code) {
                                                        ToastUtils.showToast("删除失败");
                                                    }
                                                });
                                            }
                                        }, true)
                                        .withClick(R.id.cancel_tv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }, true)).show();
                        break;
                    default:
                        break;
                }
            }
        });

        // 滑动停止时自动播放最后一个完整可见条目的视频
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Row last acted on. It starts at -1 so the first idle state proceeds; when the same
            // row is again the last fully visible one, the handler returns early so its video is
            // not reloaded.
            private int thisPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work happens only when scrolling stops, not during flings or drags.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        layoutManager.findLastVisibleItemPosition();
                        int lastCompletePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        if (lastCompletePosition == thisPosition) {
                            return;
                        } else {
                            thisPosition = lastCompletePosition;
                        }
                        // Child indices of the layout manager start at the first visible row, so
                        // the difference gives the child slot of the target row. Example: first
                        // visible 3 and last fully visible 5 give child index 2.
                        int i = lastCompletePosition - firstPosition;
                        // Rows without a videoView are skipped, so only video rows reach the
                        // player setup.
                        if (layoutManager != null && layoutManager.getChildAt(i) != null && layoutManager.getChildAt(i).findViewById(R.id.videoView) != null) {
                            IjkplayerVideoView_TextureView videoView = layoutManager.getChildAt(i)
                                    .findViewById(R.id.videoView);
                            SimpleDraweeView firstImage = layoutManager.getChildAt(i)
                                    .findViewById(R.id.firstImage);
                            FrameLayout videoLayout = layoutManager.getChildAt(i)
                                    .findViewById(R.id.videoLayout);
                            ProgressBar progressBar = layoutManager.getChildAt(i)
                                    .findViewById(R.id.progressBar);
                            // The adapter position is read back from the child view and used to
                            // index serviceList.
                            int position = layoutManager.getPosition(layoutManager.getChildAt(i));
                            Log.e("Main", "position2=" + position);
                            if (position < serviceList.size() && position >= 0) {
                                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(position);
                                // Only posts with a video file name get a player. The cover image
                                // and spinner are shown now and stay until the player reports it
                                // is prepared.
                                if (!TextUtils.isEmpty(dataListBean.getVideoName())) {
                                    firstImage.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    // The video address is a fixed prefix plus the post's video
                                    // path and file name; it is final so the click handler below
                                    // can reuse it.
                                    final String url2 = "http://api.media-host.example" + dataListBean.getVideoUrl() + dataListBean.getVideoName();
                                    videoView.isAudio = false;
                                    videoView.setVideoPath(url2);
                                    // Tapping the video area opens an external player with the
                                    // address returned by App's proxy for the same video, rather
                                    // than the inline view.
                                    videoLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String proxyUrl = App.getProxy(FriendBusinessCardActivity2.this).getProxyUrl(url2);
                                            PictureSelector.create(FriendBusinessCardActivity2.this).externalPictureVideo(proxyUrl);
                                        }
                                    });
                                    videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(IMediaPlayer mp) {
                                            // Looping keeps the inline preview running until
                                            // another row takes over; cover and spinner are hidden
                                            // once the player is prepared.
                                            mp.setLooping(true);
                                            if (!mp.isPlaying()) {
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
        // Page order here defines the tab indices used by onViewClicked and onPageSelected: 0 own
        // posts, 1 liked posts, 2 services.
        List<View> views = new ArrayList<>();
        views.add(myView);
        views.add(likeView);
        views.add(serviceView);
        // This local adapter shadows the service adapter field only from here to the end of
        // onCreate; the listeners above refer to the field.
        CustomPagerAdapter adapter = new CustomPagerAdapter(this, views);
        vpMain.setAdapter(adapter);
        // One object serves as both pager adapter and page listener, so swipes restyle the tab
        // labels the same way taps do.
        vpMain.addOnPageChangeListener(adapter);
    }

    /**
     * Likes or unlikes a service post for the logged-in user, chosen by likeStatus: "1" likes and
     * any other value unlikes. On success it swaps the heart icon and stores the new state in the
     * bean's isCollect, so the next tap goes the other way, then re-reads the count into good_tv.
     * On failure only a toast is shown and the icon, bean and count are left unchanged.
     */
    public void setUserLike(String id, String userId, final String likeStatus,
                            final ImageView like_icon, final TextView good_tv,
                            final ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean) {
        UserCollectRequestModel collectRequestModel = new UserCollectRequestModel("serveCollectHandler");
        if (likeStatus.equals("1")) {
            collectRequestModel.setMethodName("userCollectionService");
        } else {
            collectRequestModel.setMethodName("userCancelCollectionService");
        }
        collectRequestModel.setCollectUserId(Constants.UserManager.get().realmGet$id());
        collectRequestModel.setServeContentId(id);

        RetrofitManager.getInstance().getRequestService().collectService(RetrofitManager.setRequestBody(collectRequestModel))
                .enqueue(new RequestCallback<UserCollectResultModel>() {
                    @Override
                    public void success(UserCollectResultModel resultModel) {
                        if (likeStatus.equals("1")) {
                            Log.d("Main", "用户点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_collection_s);
                            dataListBean.setIsCollect("1");
                        } else {
                            Log.d("Main", "用户取消点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_collection_n);
                            dataListBean.setIsCollect("0");
                        }
                        // The count is fetched from the server again instead of being adjusted
                        // locally, so the shown number is the server's value after the change.
                        getLikeCount(id, good_tv);
                    }

                    @Override
                    public void failure(int code) {
                        ToastUtils.showToast("操作失败");
                    }
                });
    }

    /**
     * Reads the like count of one service post and writes it into the given TextView. A missing
     * result bean leaves the old text, and a failed request changes nothing.
     */
    public void getLikeCount(String Id, final TextView good_tv) {
        CollectCountRequest countRequest = new CollectCountRequest("serveContentHandler");
        countRequest.setServeContentId(Id);
        countRequest.setMethodName("getNumberOfCollectionsForService");
        RetrofitManager.getInstance().getRequestService().getCollectCount(RetrofitManager.setRequestBody(countRequest))
                .enqueue(new RequestCallback<CollectCountResult>() {
                    @Override
                    public void success(CollectCountResult collectCountResult) {
                        if (collectCountResult.getResultBean() != null)
                            good_tv.setText(String.valueOf(collectCountResult.getResultBean().getCount()));
                    }

                    @Override
                    public void failure(int code) {
                    }
                });
    }

    /**
     * Handles the header buttons and the three tab labels. Follow, unfollow and chat need user,
     * which stays null until initUserData succeeds, so taps before that return without doing
     * anything.
     */
    @OnClick({R.id.return_btn, R.id.focus_btn,
            R.id.my_tv, R.id.like_tv,
            R.id.service_tv, R.id.chat_btn, R.id.cancel_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                this.finish();
                break;
            case R.id.cancel_focus:
                if (user == null) {
                    return;
                }
                cancelUser(user.getId());
                break;
            case R.id.focus_btn:
                if (user == null) {
                    return;
                }
                focusUser(user.getId());
                break;
            // Chat goes to destId, copied from the loaded user's id, titled with the nickname or,
            // when that is empty, the account number. Guests get a toast here rather than being
            // sent to login.
            case R.id.chat_btn:
                //聊天
                if (user == null) {
                    return;
                }
                if (Constants.UserManager.isLogin()) {
                    if (!TextUtils.isEmpty(user.getNickName())) {
                        ChatActivity.open(this, destId, user.getNickName());
                    } else {
                        ChatActivity.open(this, destId, user.getAccountNo());
                    }
                } else {
                    ToastUtils.showToast("请先登录");
                }
                break;
            // The chosen label becomes 18sp with the highlight background and centered text; the
            // other two become 15sp and transparent with a 20dp left margin. onPageSelected
            // repeats this styling for swipes, so change both together.
            case R.id.my_tv: {
                vpMain.setCurrentItem(0, true);
                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                myTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                myTv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams likeTvParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                likeTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(likeTvParams);
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                LinearLayout.LayoutParams serviceTvParams = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                serviceTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(serviceTvParams);
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            }
            // Same styling pattern with the likes label highlighted and the pager moved to index
            // 1.
            case R.id.like_tv: {
                vpMain.setCurrentItem(1, true);
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                likeTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                likeTv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams likeTvParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                likeTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(likeTvParams);
                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                LinearLayout.LayoutParams serviceTvParams = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                serviceTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(serviceTvParams);
                break;
            }
            // Same styling pattern with the services label highlighted and the pager moved to
            // index 2.
            case R.id.service_tv: {
                vpMain.setCurrentItem(2, true);
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                serviceTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                serviceTv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams serviceTvParams = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                serviceTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(serviceTvParams);
                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                LinearLayout.LayoutParams likeTvParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                likeTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(likeTvParams);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Loads the shown user's profile, sending the viewer's id as well when someone is logged in,
     * then fills the header and chooses which action area to show. A failed request leaves the
     * header as it was and user stays as before, null on first load.
     */
    private void initUserData() {
        UserDetailRequest request = new UserDetailRequest("userHandler");
        request.setId(userId);
        request.setMethodName("viewUserDetails");
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<QueryUserResult>() {
                    @Override
                    public void success(QueryUserResult restResponse) {
                        QueryUserResult.ResultBeanBean bean = restResponse.getResultBean();
                        officialLanguage = bean.getOfficialLanguage();
                        officialStatus = bean.getOfficialStatus();
                        // The identity label is set only for status "0" with non-empty text;
                        // otherwise the label keeps whatever it had.
                        if (!TextUtils.isEmpty(officialStatus) && officialStatus.equals("0")) {
                            if (!TextUtils.isEmpty(officialLanguage)) {
                                identifyTv.setText(officialLanguage);
                            }
                        }
                        // Setting user here is what unlocks the follow, unfollow and chat buttons
                        // in onViewClicked.
                        user = restResponse.getResultBean();
                        destId = user.getId();
                        charmValue = user.getCharmValue();
                        // charmValue is saved for the ranking popup as well as shown.
                        meiliTv.setText("魅力值: " + charmValue);
//头像
                        if (!TextUtils.isEmpty(user.getImageName())) {
                            userAvatar.setImageURI(Http.Media.getFileUrl(user.getImageUrl(), user.getImageName()));
                        }
//姓名
                        if (!TextUtils.isEmpty(user.getNickName())) {
                            nameTv.setText(user.getNickName());
                        } else {
                            nameTv.setText(user.getAccountNo());
                        }
//个性签名
                        if (!TextUtils.isEmpty(user.getSignature())) {
                            signTv.setText(user.getSignature());
                        } else {
                            signTv.setText("这个铲屎官有点懒哦，什么都没有留下...");
                        }
//关注数
                        if (!TextUtils.isEmpty(user.getFollowCount())) {
                            focusTv.setText(user.getFollowCount());
                        }
//粉丝数
                        if (!TextUtils.isEmpty(user.getFansCount())) {
                            fansTv.setText(user.getFansCount());
                        }
//获赞数
                        if (!TextUtils.isEmpty(user.getWonPraiseCount())) {
                            zanTv.setText(user.getWonPraiseCount());
                        }
//关注状态
                        if (!TextUtils.isEmpty(user.getIsCare())) {
                            if (user.getIsCare().equals("1")) {//已关注
                                chatLayout.setVisibility(View.VISIBLE);
                                focusBtn.setVisibility(View.GONE);
                            } else {
                                focusBtn.setVisibility(View.VISIBLE);
                                chatLayout.setVisibility(View.GONE);
                            }
                        } else {
                            focusBtn.setVisibility(View.VISIBLE);
                            chatLayout.setVisibility(View.GONE);
                        }
                        // Viewing one's own card hides both areas, overriding the choice above, so
                        // this check must stay after it.
                        if (user.getId().equals(Constants.UserManager.get().realmGet$id())) {
                            focusBtn.setVisibility(View.GONE);
                            chatLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(int code) {
                    }
                });
    }

    /**
     * Reloads every part of the screen on each resume, so changes made in screens opened from here
     * show on return. The four requests run at once and may finish in any order; each fills only
     * its own views.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyData();
        getUserLikeList();
        getMyService();
        initUserData();
        myAdapter.isTop = true;
        likeAdapter.isTop = true;
    }

    /**
     * Fetches the shown user's service posts, page 1 with up to 999 items, so one request covers
     * the whole list. Each item gets its list index through setPosition before being stored. An
     * empty or null list leaves the previous items on screen.
     */
    private void getMyService() {
        MyServiceRequest myServiceRequest = new MyServiceRequest("serveContentHandler");
        myServiceRequest.setMethodName("IPostTheServiceContent");
        myServiceRequest.setPageNumber("1");
        myServiceRequest.setPageSize("999");
        myServiceRequest.setUserId(userId);
        RetrofitManager.getInstance().getRequestService().getMyServiceList(RetrofitManager.setRequestBody(myServiceRequest))
                .enqueue(new RequestCallback<ServiceDynamicListResult>() {
                    @Override
                    public void success(ServiceDynamicListResult dynamicResult) {
                        final List<ServiceDynamicListResult.ResultBeanBean.DataListBean> resultBeans = dynamicResult.getResultBean().getDataList();
                        if (resultBeans != null && resultBeans.size() > 0) {
                            serviceList.clear();
                            for (int i = 0; i < resultBeans.size(); i++) {
                                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = resultBeans.get(i);
                                dataListBean.setPosition(i);
                                serviceList.add(dataListBean);
                            }
                            adapter.setNewData(serviceList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    //关注TA
    public void focusUser(String userId) {
        // Guests are sent to login. A logged-in user follows the shown user, sending their own id
        // as master and the shown id as slave.
        if (Constants.UserManager.isLogin()) {
            FocusUserRequest focusUserRequest = new FocusUserRequest("userFansHandler");
            focusUserRequest.setMethodName("focusOnUser");
            focusUserRequest.setUserIdMaster(Constants.UserManager.get().realmGet$id());
            focusUserRequest.setUserIdSlave(userId);
            RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(focusUserRequest))
                    .enqueue(new RequestCallback<FocusUserResult>() {
                        @Override
                        public void success(FocusUserResult restResponse) {
                            ToastUtils.showToast("关注成功");
                            // isCare and the visible area are flipped at once, then the profile is
                            // reloaded for fresh counts, and EventMsg(false) is posted on the
                            // event bus; cancelUser posts true.
                            user.setIsCare("1");
                            chatLayout.setVisibility(View.VISIBLE);
                            focusBtn.setVisibility(View.GONE);
                            initUserData();
                            EventBus.getDefault().post(new EventMsg(false));
                        }

                        @Override
                        public void failure(int code) {

                        }
                    });
        } else {
            Intent intent = new Intent(FriendBusinessCardActivity2.this, NewLoginActivity.class);
            startActivity(intent);
        }
    }

    //取消关注
    public void cancelUser(String userId) {
        // Mirror of focusUser with the unfollow method name on the same endpoint; guests are sent
        // to login.
        if (Constants.UserManager.isLogin()) {
            FocusUserRequest focusUserRequest = new FocusUserRequest("userFansHandler");
            focusUserRequest.setMethodName("unfollowUser");
            focusUserRequest.setUserIdMaster(Constants.UserManager.get().realmGet$id());
            focusUserRequest.setUserIdSlave(userId);
            RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(focusUserRequest))
                    .enqueue(new RequestCallback<FocusUserResult>() {
                        @Override
                        public void success(FocusUserResult restResponse) {
                            ToastUtils.showToast("取消关注成功");
                            // The chat area hides and the follow button returns immediately,
                            // before initUserData reloads the counts.
                            user.setIsCare("0");
                            chatLayout.setVisibility(View.GONE);
                            focusBtn.setVisibility(View.VISIBLE);
                            initUserData();
                            EventBus.getDefault().post(new EventMsg(true));
                        }

                        @Override
                        public void failure(int code) {

                        }
                    });
        } else {
            Intent intent = new Intent(FriendBusinessCardActivity2.this, NewLoginActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Loads every post the shown user liked, page 1 with up to 999 items, and rebuilds likeList
     * and likeDatas together, index for index. An empty or null result keeps the old lists.
     */
    public void getUserLikeList() {
        UserLikeListModel likeListModel = new UserLikeListModel("userDynamicHandler");
        likeListModel.setLikeUserId(userId);
        likeListModel.setMethodName("queryMyLikeDynamicList");
        likeListModel.setPageSize("999");
        likeListModel.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService().getUserLikeList(RetrofitManager.setRequestBody(likeListModel))
                .enqueue(new RequestCallback<UserLikeListResultModel>() {
                    @Override
                    public void success(UserLikeListResultModel resultModel) {
                        final List<UserLikeListResultModel.ResultBeanBean.DataListBean> resultBeans = resultModel.getResultBean().getDataList();
                        if (resultBeans != null && resultBeans.size() > 0) {
                            likeList.clear();
                            likeDatas.clear();
                            for (int i = 0; i < resultBeans.size(); i++) {
                                UserLikeListResultModel.ResultBeanBean.DataListBean dataListBean = resultBeans.get(i);
                                dataListBean.setPosition(i);
                                likeList.add(dataListBean);

                                // The converted bean copies only the fields set below; comment
                                // count and label ids are not copied here, unlike getMyData.
                                SquareResultModel.ResultBeanBean.DataListBean bean = new SquareResultModel.ResultBeanBean.DataListBean();
                                bean.setVideoName(dataListBean.getVideoName());
                                bean.setUserImageUrl(dataListBean.getUserImageUrl());
                                bean.setUserImageName(dataListBean.getUserImageName());
                                bean.setNickName(dataListBean.getNickName());
                                bean.setAccountNo(dataListBean.getAccountNo());
                                bean.setDynamicDesc(dataListBean.getDynamicDesc());
                                // The like count is turned into a string because the square bean
                                // stores it as text.
                                bean.setFabulousNum(String.valueOf(dataListBean.getFabulousNum()));
                                bean.setTotalShareNum(dataListBean.getTotalShareNum());
                                bean.setLabelNames(dataListBean.getLabelNames());
                                bean.setId(dataListBean.getId());
                                bean.setUserId(dataListBean.getUserId());
                                bean.setVideoName(dataListBean.getVideoName());
                                bean.setVideoUrl(dataListBean.getVideoUrl());
                                bean.setVideoFirstFrameImageName(dataListBean.getVideoFirstFrameImageName());
                                bean.setVideoFirstFrameImageUrl(dataListBean.getVideoFirstFrameImageUrl());
                                bean.setWebpImageName(dataListBean.getWebpImageName());
                                bean.setWebpImageUrl(dataListBean.getWebpImageUrl());
                                bean.setIsLike(dataListBean.getIsLike());
                                bean.setIsCare(dataListBean.getIsCare());
                                bean.setCircleId(dataListBean.getCircleId());
                                bean.setCircleName(dataListBean.getCircleName());
                                bean.setDynamicType(dataListBean.getDynamicType());
                                likeDatas.add(bean);
                            }

                            likeAdapter.setNewData(likeList);
                            likeAdapter.notifyDataSetChanged();
                            // Lists of more than 50 are also written as ListData JSON under "list";
                            // the tap handler rewrites that key with the tapped page's list before
                            // opening DouActivity, so the loaders' order does not matter.
                            if (likeDatas.size() > 50) {
                                ListData listData = new ListData();
                                listData.setList(likeDatas);
                                SPUtils.put(FriendBusinessCardActivity2.this, "list", JsonUtil.getJson().toJson(listData));
                            }
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Loads the shown user's posts of dynamic type "0", page pageNumber with up to 99 items,
     * sending the logged-in user's id as currentUserId.
     */
    private void getMyData() {
        UserDynamicRequest userDynamicRequest = new UserDynamicRequest("userDynamicHandler");
        userDynamicRequest.setUserId(userId);
        userDynamicRequest.setMethodName("querySingleUserDynamicList");
        userDynamicRequest.setPageNumber(String.valueOf(pageNumber));
        userDynamicRequest.setPageSize("99");
        userDynamicRequest.setDynamicType("0");
        userDynamicRequest.setCurrentUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getUserDynamicDetail(RetrofitManager.setRequestBody(userDynamicRequest))
                .enqueue(new RequestCallback<UserDynamicResult>() {
                    @Override
                    public void success(UserDynamicResult userDynamicResult) {
                        final List<UserDynamicResult.ResultBeanBean.DataListBean> resultBeans = userDynamicResult.getResultBean().getDataList();
                        // Both lists are cleared only after results arrive, so an empty response
                        // keeps the posts already shown.
                        if (resultBeans != null && resultBeans.size() > 0) {
                            myDatas.clear();
                            myList.clear();
                            for (int i = 0; i < resultBeans.size(); i++) {
                                UserDynamicResult.ResultBeanBean.DataListBean dataListBean = resultBeans.get(i);
                                dataListBean.setPosition(i);
                                myList.add(dataListBean);

                                SquareResultModel.ResultBeanBean.DataListBean bean = new SquareResultModel.ResultBeanBean.DataListBean();
                                bean.setVideoName(dataListBean.getVideoName());
                                bean.setUserImageUrl(dataListBean.getUserImageUrl());
                                bean.setUserImageName(dataListBean.getUserImageName());
                                bean.setNickName(dataListBean.getNickName());
                                bean.setAccountNo(dataListBean.getAccountNo());
                                bean.setDynamicDesc(dataListBean.getDynamicDesc());
                                bean.setFabulousNum(String.valueOf(dataListBean.getFabulousNum()));
                                bean.setTotalShareNum(dataListBean.getTotalShareNum());
                                bean.setLabelNames(dataListBean.getLabelNames());
                                bean.setId(dataListBean.getId());
                                bean.setUserId(dataListBean.getUserId());
                                bean.setVideoName(dataListBean.getVideoName());
                                bean.setVideoUrl(dataListBean.getVideoUrl());
                                bean.setVideoFirstFrameImageName(dataListBean.getVideoFirstFrameImageName());
                                bean.setVideoFirstFrameImageUrl(dataListBean.getVideoFirstFrameImageUrl());
                                bean.setWebpImageName(dataListBean.getWebpImageName());
                                bean.setWebpImageUrl(dataListBean.getWebpImageUrl());
                                bean.setCommentNum(String.valueOf(dataListBean.getCommentNum()));
                                bean.setLabelIds(dataListBean.getLabelIds());
                                bean.setIsLike(dataListBean.getIsLike());
                                bean.setIsCare(dataListBean.getIsCare());
                                bean.setCircleId(dataListBean.getCircleId());
                                bean.setCircleName(dataListBean.getCircleName());
                                bean.setDynamicType(dataListBean.getDynamicType());
                                myDatas.add(bean);
                            }

                            myAdapter.setNewData(myList);
                            myAdapter.notifyDataSetChanged();
                            // Same storage rule as the likes loader; the tap handler rewrites "list"
                            // with the tapped page's list.
                            if (myDatas.size() > 50) {
                                ListData listData = new ListData();
                                listData.setList(myDatas);
                                SPUtils.put(FriendBusinessCardActivity2.this, "list", JsonUtil.getJson().toJson(listData));
                                Log.e("Main", "存储List");
                            }
                        }
                    }

                    @Override
                    public void failure(int code) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves a fixed list of prebuilt page views to the ViewPager and restyles the tab labels when
     * a page is selected. Each view is added to the container when the pager instantiates it and
     * removed when the pager destroys it, and the view object itself is returned as the page key,
     * which is why isViewFromObject compares by identity. getCount is the list size, three as
     * built in onCreate.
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
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view object is returned every time a page is created, so it must have been
            // removed by destroyItem before it is added to the container again.
            View v = mData.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Mirrors onViewClicked's styling: index 0 highlights the posts label, 1 the likes
            // label, and any other index the services label.
            if (position == 0) {
                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                myTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                myTv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams likeTvParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                likeTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(likeTvParams);
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                LinearLayout.LayoutParams serviceTvParams = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                serviceTvParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(serviceTvParams);
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else if (position == 1) {
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                likeTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                likeTv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                linearLayoutParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(linearLayoutParams);
                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                LinearLayout.LayoutParams serviceParams = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                serviceParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(serviceParams);
            } else {
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                serviceTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                serviceTv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                linearLayoutParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(linearLayoutParams);
                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                likeParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(likeParams);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
