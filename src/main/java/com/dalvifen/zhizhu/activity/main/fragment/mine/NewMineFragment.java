package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.ListData;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.MyDynamicAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.MyLikeAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.msg.MsgActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.ServiceDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.adapter.ServiceListAdapter;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CollectCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyActivatRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyServiceRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UnReadRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserCollectRequestModel;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeListModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyActivatResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UnReadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserLikeListResultModel;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.NumberUtils;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.NotifyView;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class NewMineFragment extends BaseFragment {

    private int chatCount;
    private RecyclerView recyclerView;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.identify_tv)
    TextView identifyTv;
    @BindView(R.id.vImage)
    ImageView vImage;
    public QueryUserResult.ResultBeanBean user;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.zan_tv)
    TextView zanTv;
    @BindView(R.id.focus_text)
    TextView focusText;
    @BindView(R.id.fans_text)
    TextView fansText;

    @BindView(R.id.my_tv)
    TextView myTv;
    @BindView(R.id.like_tv)
    TextView likeTv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.setting_btn)
    Button settingBtn;
    @BindView(R.id.modify_btn)
    Button modifyBtn;
    private String charmValue = "0";
    private String sumPetCoin = "0";
    @BindView(R.id.msg_btn)
    ImageView msgBtn;
    @BindView(R.id.notify_icon)
    NotifyView notifyIcon;
    private RecyclerView myRecycler;
    private RecyclerView likeRecycler;
    public static boolean isMineRefresh;
    public MyDynamicAdapter myAdapter;
    public MyLikeAdapter likeAdapter;
    Unbinder unbinder;
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas = new ArrayList<>();
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> likeDatas = new ArrayList<>();

    private List<MyActivatResult.ResultBeanBean.DataListBean> myList = new ArrayList<>();
    private List<UserLikeListResultModel.ResultBeanBean.DataListBean> likeList = new ArrayList<>();
    private List<ServiceDynamicListResult.ResultBeanBean.DataListBean> serviceList = new ArrayList<>();
    private String officialStatus;
    private String officialLanguage;
    public ServiceListAdapter adapter;
    public int pageNumber = 1;

    //获取用户详情数据
    public void initUserData(){
        UserDetailRequest userDetailRequest = new UserDetailRequest("userHandler");
        userDetailRequest.setId(Constants.UserManager.get().realmGet$id());
        userDetailRequest.setMethodName("viewUserDetails");
        RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(userDetailRequest)).enqueue(new RequestCallback<QueryUserResult>() {
            @Override
            public void success(QueryUserResult result) {
                user = result.getResultBean();
                officialStatus = user.getOfficialStatus();
                modifyBtn.setText("编辑资料");
                if (!TextUtils.isEmpty(officialStatus)){
                    if (officialStatus.equals(("2"))){
                        identifyTv.setText(user.getCertifiedSlogans());
                        vImage.setBackgroundResource(R.drawable.pv);
                    }
                }

                if (!TextUtils.isEmpty(user.getIsBusinessAuthSuccess())){
                    if (user.getIsBusinessAuthSuccess().equals(("1"))){
                        identifyTv.setText(user.getOfficialLanguageBussiness());
                        vImage.setBackgroundResource(R.drawable.cv);
                    }
                }

                //获取魅力值
                charmValue = user.getCharmValue();
                sumPetCoin = user.getSumPetCoin();
                //保存数据到数据库
                User u = Constants.UserManager.get();
                DB.get().beginTransaction();
                u.realmSet$realAuthType(user.getRealAuthType());
                u.realmSet$auditStatus(user.getAuditStatus());
                u.realmSet$sumPetCoin(sumPetCoin);
                u.realmSet$charmValue(charmValue);
                u.realmSet$isBusinessAuthSuccess(user.getIsBusinessAuthSuccess());
                u.realmSet$officialStatus(user.getOfficialStatus());
                u.realmSet$certifiedSlogans(user.getCertifiedSlogans());
                u.realmSet$officialLanguageBussiness(user.getOfficialLanguageBussiness());
                DB.get().commitTransaction();


                if (!TextUtils.isEmpty(user.getImageName())) {
                    userAvatar.setImageURI(Http.Media.getFileUrl(user.getImageUrl(), user.getImageName()));
                }
                if (!TextUtils.isEmpty(user.getNickName())) {
                    nameTv.setText(user.getNickName());
                } else {
                    nameTv.setText(user.getAccountNo());
                }

                if (!TextUtils.isEmpty(user.getSignature())) {
                    signTv.setText(user.getSignature());
                } else {
                    signTv.setText("这个铲屎官有点懒哦，什么都没有留下...");
                }
                if (!TextUtils.isEmpty(user.getFollowCount())) {
                    if (user.getId().equals("1774")) {
                        String s = NumberUtils.formatNumber(Integer.parseInt(user.getFollowCount()) + 305);
                        focusTv.setText(s);
                    } else if (user.getId().equals("1809")) {
                        String s = NumberUtils.formatNumber(Integer.parseInt(user.getFollowCount()) + 43);
                        focusTv.setText(s);
                    } else {
                        focusTv.setText(NumberUtils.formatNumber(Integer.parseInt(user.getFollowCount())));
                    }
                }
                if (!TextUtils.isEmpty(user.getFansCount())) {
                    if (user.getId().equals("1774")) {
                        String s = NumberUtils.formatNumber(Integer.parseInt(user.getFansCount()) + 5348);
                        fansTv.setText(s);
                    } else if (user.getId().equals("1809")) {
                        String s = NumberUtils.formatNumber(Integer.parseInt(user.getFansCount()) + 2316);
                        fansTv.setText(s);
                    } else {
                        fansTv.setText(NumberUtils.formatNumber(Integer.parseInt(user.getFansCount())));
                    }
                }

                if (!TextUtils.isEmpty(user.getWonPraiseCount())) {
                    zanTv.setText(NumberUtils.formatNumber(Integer.parseInt(user.getWonPraiseCount())));
                }

            }

            @Override
            public void failure(int code) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断登录成功
        if (Constants.UserManager.isLogin()){

            getMyData();
            //获取喜欢
            getUserLikeList();
            //获取服务
            getMyService();

            //获取用户详情
            initUserData();

            myAdapter.isTop = true;
            likeAdapter.isTop = true;

            //获取未读消息数
            UnReadRequest unReadRequest = new UnReadRequest("newsHandler");
            unReadRequest.setMethodName("numberOfUnreadMessages");
            unReadRequest.setUserIdSlave(Constants.UserManager.get().realmGet$id());



            RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {

                @Override
                public void onSuccess(Integer integer) {
                    chatCount = integer;
                    RetrofitManager.getInstance().getRequestService().getUnReadCount(RetrofitManager.setRequestBody(unReadRequest)).enqueue(new RequestCallback<UnReadResult>() {
                        @Override
                        public void success(UnReadResult result) {
                            UnReadResult.ResultBeanBean resultBean = result.getResultBean();
                            if (resultBean != null){
                                MainActivity mainActivity = (MainActivity) getActivity();
                                if (resultBean.getTotalNewsCount() + chatCount > 0){
                                    notifyIcon.setVisibility(View.VISIBLE);
                                    notifyIcon.setText(String.valueOf(resultBean.getTotalNewsCount() + chatCount));

                                    ShortcutBadger.applyCount(getActivity(), resultBean.getTotalNewsCount() + chatCount);

                                    mainActivity.mainPresenter.alphaTabsIndicator.getTabView(3).showPoint();
                                }else {
                                    notifyIcon.setVisibility(View.GONE);

                                    ShortcutBadger.removeCount(getActivity());

                                    mainActivity.mainPresenter.alphaTabsIndicator.getTabView(3).removeShow();
                                }
                            }
                        }
                        @Override
                        public void failure(int code) {

                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

        }else {
            //未登录时返回首页
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.mainPresenter.pagePosition == 3){
                mainActivity.mainPresenter.viewPager.setCurrentItem(0);
            }
        }
    }

    private void getMyService(){
        //获取最新数据
        MyServiceRequest myServiceRequest = new MyServiceRequest("serveContentHandler");
        myServiceRequest.setMethodName("IPostTheServiceContent");
        myServiceRequest.setPageNumber("1");
        myServiceRequest.setPageSize("999");
        myServiceRequest.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getMyServiceList(RetrofitManager.setRequestBody(myServiceRequest)).enqueue(new RequestCallback<ServiceDynamicListResult>() {
            @Override
            public void success(ServiceDynamicListResult result) {
                List<ServiceDynamicListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                if (dataList != null) {
                    serviceList.clear();

                    for (int i = 0; i < dataList.size(); i++) {
                        ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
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
    //获取我的喜欢
    public void getUserLikeList(){
        //获取最新数据
        UserLikeListModel likeListModel = new UserLikeListModel("userDynamicHandler");
        likeListModel.setLikeUserId(Constants.UserManager.get().realmGet$id());
        likeListModel.setMethodName("queryMyLikeDynamicList");
        likeListModel.setPageSize("999");
        likeListModel.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService().getUserLikeList(RetrofitManager.setRequestBody(likeListModel)).enqueue(new RequestCallback<UserLikeListResultModel>() {
            @Override
            public void success(UserLikeListResultModel result) {
                List<UserLikeListResultModel.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                if (dataList != null) {
                    likeList.clear();
                    likeDatas.clear();

                    for (int i = 0; i < dataList.size(); i++) {
                        UserLikeListResultModel.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        dataListBean.setPosition(i);
                        likeList.add(dataListBean);

                        SquareResultModel.ResultBeanBean.DataListBean dataListBean2 = new SquareResultModel.ResultBeanBean.DataListBean();
                        dataListBean2.setVideoName(dataListBean.getVideoName());
                        dataListBean2.setUserImageUrl(dataListBean.getUserImageUrl());
                        dataListBean2.setUserImageName(dataListBean.getUserImageName());
                        dataListBean2.setNickName(dataListBean.getNickName());
                        dataListBean2.setAccountNo(dataListBean.getAccountNo());
                        dataListBean2.setDynamicDesc(dataListBean.getDynamicDesc());
                        dataListBean2.setFabulousNum(String.valueOf(dataListBean.getFabulousNum()));
                        dataListBean2.setTotalShareNum(dataListBean.getTotalShareNum());
                        dataListBean2.setLabelNames(dataListBean.getLabelNames());
                        dataListBean2.setId(dataListBean.getId());
                        dataListBean2.setUserId(dataListBean.getUserId());
                        dataListBean2.setVideoName(dataListBean.getVideoName());
                        dataListBean2.setVideoUrl(dataListBean.getVideoUrl());
                        dataListBean2.setVideoFirstFrameImageName(dataListBean.getVideoFirstFrameImageName());
                        dataListBean2.setVideoFirstFrameImageUrl(dataListBean.getVideoFirstFrameImageUrl());
                        dataListBean2.setWebpImageName(dataListBean.getWebpImageName());
                        dataListBean2.setWebpImageUrl(dataListBean.getWebpImageUrl());
                        dataListBean2.setCommentNum(String.valueOf(dataListBean.getCommentNum()));
                        dataListBean2.setLabelIds(dataListBean.getLabelIds());
                        dataListBean2.setIsLike(dataListBean.getIsLike());
                        dataListBean2.setIsCare(dataListBean.getIsCare());
                        dataListBean2.setCircleId(dataListBean.getCircleId());
                        dataListBean2.setCircleName(dataListBean.getCircleName());
                        dataListBean2.setDynamicType(dataListBean.getDynamicType());

                        likeDatas.add(dataListBean2);
                    }

                    likeAdapter.setNewData(likeList);
                    likeAdapter.notifyDataSetChanged();

                    if (likeDatas.size() > 50){
                        ListData listData2 = new ListData();
                        listData2.setList(likeDatas);
                        SPUtils.put(getActivity(), "list", JsonUtil.getJson().toJson(listData2));
                        Log.e("Main", "存储List");
                    }

                }

            }

            @Override
            public void failure(int code) {
            }
        });

    }

    public void getMyData(){
        //获取最新数据
        MyActivatRequest myActivatRequest = new MyActivatRequest("userDynamicHandler");
        myActivatRequest.setAccountNo(Constants.UserManager.get().realmGet$accountNo());
        myActivatRequest.setMethodName("queryMyUserDynamicList");
        myActivatRequest.setPageNumber(String.valueOf(pageNumber));
        myActivatRequest.setPageSize("99");
        myActivatRequest.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getMyActivat(RetrofitManager.setRequestBody(myActivatRequest)).enqueue(new RequestCallback<MyActivatResult>() {
            @Override
            public void success(MyActivatResult result) {
                List<MyActivatResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                if (dataList != null) {
                    myDatas.clear();
                    myList.clear();

                    for (int i = 0; i < dataList.size(); i++) {
                        MyActivatResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        dataListBean.setPosition(i);
                        myList.add(dataListBean);

                        SquareResultModel.ResultBeanBean.DataListBean dataListBean2 = new SquareResultModel.ResultBeanBean.DataListBean();
                        dataListBean2.setVideoName(dataListBean.getVideoName());
                        dataListBean2.setUserImageUrl(dataListBean.getUserImageUrl());
                        dataListBean2.setUserImageName(dataListBean.getUserImageName());
                        dataListBean2.setNickName(Constants.UserManager.get().realmGet$nickName());
                        dataListBean2.setAccountNo(Constants.UserManager.get().realmGet$accountNo());
                        dataListBean2.setDynamicDesc(dataListBean.getDynamicDesc());
                        dataListBean2.setFabulousNum(String.valueOf(dataListBean.getFabulousNum()));
                        dataListBean2.setTotalShareNum(dataListBean.getTotalShareNum());
                        dataListBean2.setLabelNames(dataListBean.getLabelNames());
                        dataListBean2.setId(dataListBean.getId());
                        dataListBean2.setUserId(dataListBean.getUserId());
                        dataListBean2.setVideoName(dataListBean.getVideoName());
                        dataListBean2.setVideoUrl(dataListBean.getVideoUrl());
                        dataListBean2.setVideoFirstFrameImageName(dataListBean.getVideoFirstFrameImageName());
                        dataListBean2.setVideoFirstFrameImageUrl(dataListBean.getVideoFirstFrameImageUrl());
                        dataListBean2.setWebpImageName(dataListBean.getWebpImageName());
                        dataListBean2.setWebpImageUrl(dataListBean.getWebpImageUrl());
                        dataListBean2.setCommentNum(String.valueOf(dataListBean.getCommentNum()));
                        dataListBean2.setLabelIds(dataListBean.getLabelIds());
                        dataListBean2.setIsLike(dataListBean.getIsLike());
                        dataListBean2.setIsCare(dataListBean.getIsCare());
                        dataListBean2.setCircleId(dataListBean.getCircleId());
                        dataListBean2.setCircleName(dataListBean.getCircleName());
                        dataListBean2.setDynamicType(dataListBean.getDynamicType());

                        myDatas.add(dataListBean2);
                    }

                    myAdapter.setNewData(myList);
                    myAdapter.notifyDataSetChanged();

                    if (myDatas.size() > 50){
                        ListData listData = new ListData();
                        listData.setList(myDatas);
                        SPUtils.put(getActivity(), "list", JsonUtil.getJson().toJson(listData));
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
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转编辑资料
                Intent intent = new Intent(getActivity(), ModifyMessageActivity2.class);
                getActivity().startActivity(intent);
            }
        });

        msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判读登录
                if (Constants.UserManager.isLogin()){

                    Intent intent = new Intent(getActivity(), MsgActivity.class);
                    startActivity(intent);

                }else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        View itemRecycler = View.inflate(getActivity(), R.layout.item_my_recycler3, null);
        View itemRecycler2 = View.inflate(getActivity(), R.layout.item_my_recycler3, null);


        //我的滑动界面
        myRecycler = (RecyclerView) itemRecycler.findViewById(R.id.recylerView);
        likeRecycler = (RecyclerView) itemRecycler2.findViewById(R.id.recylerView);
        myRecycler.setHasFixedSize(true);
        myRecycler.addItemDecoration(new ItemOffsetDecoration(0, 0, ScreenUtil.dip2px(13), ScreenUtil.dip2px(21)));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        myRecycler.setLayoutManager(staggeredGridLayoutManager);
        myRecycler.setAdapter(myAdapter);
        myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 通知瀑布流的item的span分配, 瀑布流就会重新动态计算
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });


        myAdapter = new MyDynamicAdapter(R.layout.item_waterfall);
        myAdapter.bindToRecyclerView(myRecycler);
        myAdapter.setEnableLoadMore(false);
        myAdapter.openLoadAnimation();
        myAdapter.disableLoadMoreIfNotFullPage();
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), DouActivity.class);
                if (myDatas.size() <= 50) {
                    intent.putExtra("dataList", myDatas);
                } else {
                    ListData listData = new ListData();
                    listData.setList(myDatas);
                    SPUtils.put(getActivity(), "list", JsonUtil.getJson().toJson(listData));
                }
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        likeRecycler.setHasFixedSize(true);
        likeRecycler.addItemDecoration(new ItemOffsetDecoration(0, 0, ScreenUtil.dip2px(13), ScreenUtil.dip2px(21)));
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        likeRecycler.setLayoutManager(staggeredGridLayoutManager2);
        likeRecycler.setAdapter(likeAdapter);

        likeAdapter = new MyLikeAdapter(R.layout.item_waterfall);
        likeAdapter.bindToRecyclerView(likeRecycler);
        likeAdapter.setEnableLoadMore(false);
        likeAdapter.openLoadAnimation();
        likeAdapter.disableLoadMoreIfNotFullPage();
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), DouActivity.class);
                if (likeDatas.size() <= 50) {
                    intent.putExtra("dataList", likeDatas);
                } else {
                    ListData listData = new ListData();
                    listData.setList(likeDatas);
                    SPUtils.put(getActivity(), "list", JsonUtil.getJson().toJson(listData));
                }
                intent.putExtra("position", position);
                intent.putExtra("userId", Constants.UserManager.get().realmGet$id());
                startActivity(intent);
            }
        });
        View anotherRecycler = View.inflate(getActivity(), R.layout.item_my_recycler, null);
        recyclerView = (RecyclerView) anotherRecycler.findViewById(R.id.recylerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ServiceListAdapter(R.layout.item_service);
        adapter.isMargin = true;
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(position);
                Intent intent = new Intent(getActivity(), ServiceDynamicActivity.class);
                intent.putExtra("data", dataListBean);
                intent.putExtra("isService", true);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(position);
                switch (view.getId()) {
                    case R.id.delete_img:
                        QuickPopupBuilder.with(getActivity()).contentView(R.layout.dialog_delete)
                                .config(new QuickPopupConfig().minWidth(ScreenUtil.dip2px(260)).gravity(Gravity.CENTER)
                                        .withClick(R.id.certain_tv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //删除
                                                DeleteDynamicRequest deleteDynamicRequest = new DeleteDynamicRequest("serveContentHandler");
                                                deleteDynamicRequest.setId(dataListBean.getId());
                                                deleteDynamicRequest.setMethodName("deleteServeContent");
                                                deleteDynamicRequest.setUserId(Constants.UserManager.get().realmGet$id());
                                                RetrofitManager.getInstance().getRequestService().deleteService(RetrofitManager.setRequestBody(deleteDynamicRequest)).enqueue(new RequestCallback<DeleteDynamicResult>() {
                                                    @Override
                                                    public void success(DeleteDynamicResult result) {
                                                        serviceList.remove(position);
                                                        adapter.notifyItemRemoved(position);
                                                        adapter.notifyItemRangeChanged(position, serviceList.size());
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

                    case R.id.avater_img:
                        Intent intent = new Intent(getActivity(), FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", dataListBean.getUserId());
                        startActivity(intent);
                        break;

                    case R.id.imageView:
                        String imgeUrl = "http://api.petapp.example:8080" + dataListBean.getWebpImageUrl() + dataListBean.getWebpImageName();
                        List<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setCompressed(true);
                        media.setCompressPath(imgeUrl);
                        selectList.add(media);

                        PictureSelector.create(getActivity())
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0,selectList);
                        break;


                    case R.id.zan_layout:
                        if (Constants.UserManager.isLogin()){

                            ImageView zanIcon = (ImageView) adapter.getViewByPosition(recyclerView,position,R.id.zan_icon);
                            TextView goodCountTv = (TextView) adapter.getViewByPosition(recyclerView,position,R.id.good_count_tv);

                            if (TextUtils.isEmpty(dataListBean.getIsCollect())){
                                setUserLike(dataListBean.getId(),dataListBean.getUserId(),"1",zanIcon,goodCountTv,dataListBean );
                            }else {
                                if (dataListBean.getIsCollect().equals("0")){
                                    setUserLike(dataListBean.getId(),dataListBean.getUserId(),"1",zanIcon,goodCountTv,dataListBean );
                                }else {
                                    setUserLike(dataListBean.getId(),dataListBean.getUserId(),"0",zanIcon,goodCountTv,dataListBean );
                                }
                            }

                        }else {
                            Intent intent1 = new Intent(getActivity(), NewLoginActivity.class);
                            startActivity(intent1);
                        }
                        break;
                }
            }
        });

        //滑动停止时播放完整可见项的视频
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int thisPosition = -1;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    //停止滚动
                    //获取第一个和最后一个可见项的位置
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 获得最后一个已经被完全显示出来的ItemView的position
                    int lastCompletelyVisiblePosition = 0;
                    if (linearLayoutManager != null) {
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        linearLayoutManager.findLastVisibleItemPosition();
                        lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                        if (lastCompletelyVisiblePosition == thisPosition){
                            return;
                        }
                        thisPosition = lastCompletelyVisiblePosition;

                            int i = lastCompletelyVisiblePosition - firstVisibleItemPosition;

                            if (linearLayoutManager != null && linearLayoutManager.getChildAt(i) != null){
                                if (linearLayoutManager.getChildAt(i).findViewById(R.id.videoView) !=null){
                                    IjkplayerVideoView_TextureView videoView = (IjkplayerVideoView_TextureView) linearLayoutManager.getChildAt(i).findViewById(R.id.videoView);
                                    SimpleDraweeView firstImage = (SimpleDraweeView) linearLayoutManager.getChildAt(i).findViewById(R.id.firstImage);
                                    FrameLayout videoLayout = linearLayoutManager.getChildAt(i).findViewById(R.id.videoLayout);
                                    ProgressBar progressBar = linearLayoutManager.getChildAt(i).findViewById(R.id.progressBar);

                                    int position = linearLayoutManager.getPosition(linearLayoutManager.getChildAt(i));
                                    Log.e("Main","position2="+position);
                                    if (position < serviceList.size()&&position>=0){
                                        ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(position);
                                        if (!TextUtils.isEmpty(dataListBean.getVideoName())){

                                            firstImage.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.VISIBLE);
                                            String videoPath = "http://api.petapp.example" + dataListBean.getVideoUrl() + dataListBean.getVideoName();
                                            videoView.isAudio = false;
                                            videoView.setVideoPath(videoPath);

                                            videoLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    App.getProxy(getActivity()).getProxyUrl(videoPath);
                                                    PictureSelector.create(getActivity())
                                                            .externalPictureVideo(videoPath);
                                                }
                                            });


                                            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(IMediaPlayer mp) {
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
            }
        });

        List<View> list = new ArrayList<>();
        list.add(itemRecycler);
        list.add(itemRecycler2);
        list.add(anotherRecycler);

        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getActivity(), list);
        vpMain.setAdapter(customPagerAdapter);
        vpMain.addOnPageChangeListener(customPagerAdapter);

        return view;
    }


    public void setUserLike(String id,String userId,String likeStatus,ImageView zanImg,TextView goodTv,ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean) {

        UserCollectRequestModel userDynamicRequestModel = new UserCollectRequestModel("serveCollectHandler");
        if (likeStatus.equals("1")){
            userDynamicRequestModel.setMethodName("userCollectionService");
        }else {
            userDynamicRequestModel.setMethodName("userCancelCollectionService");
        }
        userDynamicRequestModel.setCollectUserId(Constants.UserManager.get().realmGet$id());
        userDynamicRequestModel.setServeContentId(id);

        RetrofitManager.getInstance().getRequestService().collectService(RetrofitManager.setRequestBody(userDynamicRequestModel)).enqueue(new RequestCallback<UserCollectResultModel>() {
            @Override
            public void success(UserCollectResultModel result) {

                if (likeStatus.equals("1")){
                    Log.d("Main", "用户点赞成功");
                    zanImg.setBackgroundResource(R.drawable.icon_collection_s);
                    dataListBean.setIsCollect("1");
                }else {
                    Log.d("Main", "用户取消点赞成功");
                    zanImg.setBackgroundResource(R.drawable.icon_collection_n);
                    dataListBean.setIsCollect("0");
                }

                //获取点赞总数
                getLikeCount(id,goodTv);

            }

            @Override
            public void failure(int code) {
                ToastUtils.showToast("操作失败");
            }
        });

    }


    //获取收藏数量
    public void getLikeCount(String id,TextView goodTv){

        CollectCountRequest collectCountRequest = new CollectCountRequest("serveContentHandler");
        collectCountRequest.setServeContentId(id);
        collectCountRequest.setMethodName("getNumberOfCollectionsForService");

        RetrofitManager.getInstance().getRequestService().getCollectCount(RetrofitManager.setRequestBody(collectCountRequest)).enqueue(new RequestCallback<CollectCountResult>() {
            @Override
            public void success(CollectCountResult result) {

                if (result.getResultBean()!=null) {
                    goodTv.setText(String.valueOf(result.getResultBean().getCount()));
                }

            }

            @Override
            public void failure(int code) {

            }
        });
    }
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener{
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
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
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
            if (position == 0){

                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                myTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                myTv.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                layoutParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(layoutParams);
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                layoutParams2.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(layoutParams2);
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));

            }else if (position == 1){

                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                likeTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                likeTv.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                layoutParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(layoutParams);

                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                layoutParams2.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(layoutParams2);

            }else {

                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                serviceTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                serviceTv.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                layoutParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(layoutParams);

                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                layoutParams2.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(layoutParams2);

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.like_tv, R.id.modify_btn, R.id.my_tv, R.id.service_tv, R.id.setting_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.like_tv:
                vpMain.setCurrentItem(1, true);

                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                likeTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                likeTv.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                layoutParams3.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(layoutParams3);

                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                layoutParams2.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(layoutParams2);

                break;
            case R.id.modify_btn:
                if (Constants.UserManager.isLogin()){
                    Intent intent = new Intent(getActivity(), ModifyMessageActivity2.class);
                    getActivity().startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.my_tv:
                vpMain.setCurrentItem(0, true);

                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                myTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                myTv.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                layoutParams.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(layoutParams);
                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                layoutParams6.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(layoutParams6);
                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                serviceTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                break;
            case R.id.service_tv:
                vpMain.setCurrentItem(2, true);

                serviceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                serviceTv.setBackgroundResource(R.drawable.bg_ban_btn2);
                serviceTv.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) serviceTv.getLayoutParams();
                layoutParams4.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                serviceTv.setLayoutParams(layoutParams4);

                myTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                myTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                likeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                likeTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) likeTv.getLayoutParams();
                layoutParams5.setMargins(ScreenUtil.dip2px(20), 0, 0, 0);
                likeTv.setLayoutParams(layoutParams5);

                break;
            case R.id.setting_btn:
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.switchDrawer();
                break;
        }
    }


    @OnClick({R.id.focus_tv, R.id.fans_tv, R.id.focus_text, R.id.fans_text})
    public void onViewClicked2(View view) {
        String userId = Constants.UserManager.get().realmGet$id();
        if (userId.equals("1774")){
            return;
        }else if (userId.equals("1809")){
            return;
        }else {
            startActivity(new Intent(getActivity(), CareAndLikeActivity.class));
        }

    }


}
