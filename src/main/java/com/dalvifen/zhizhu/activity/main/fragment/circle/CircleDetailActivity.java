/*
 * Shows one circle's header details and two swipeable pages: a two-column grid of the circle's
 * dynamics and a list of its hot topics, kept in step with a two-tab TabLayout. onCreate reads the
 * circleId extra and builds the pages once. Each onResume asks the presenter to reload detail,
 * dynamics, hot topics and membership, and the presenter answers through the show* and
 * isJoinCircle callbacks, which refill the shared lists in place and notify the adapters. The
 * isJoin flag and the join button's text hold membership state: they gate joining and publishing,
 * and a logged-out user is sent to login first. Like, like-count and share-count requests go
 * straight through RetrofitManager and update the views passed in on success.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.CircleLabelAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.CircleListAdapter2;
import com.dalvifen.zhizhu.activity.main.fragment.circle.presenter.CircleDetailPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.circle.view.CircleDetailView;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.base.GridItemOffsetDecoration;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.LikeCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;

public class CircleDetailActivity extends MvpActivity<CircleDetailView, CircleDetailPresenter> implements CircleDetailView {


    /**
     * Read by the share callback and passed to shareCount as the shared dynamic's owner.
     */
    private String byUserId;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.avater_img)
    SimpleDraweeView avaterImg;
    @BindView(R.id.join_btn)
    Button joinBtn;
    @BindView(R.id.circle_add)
    ImageView circleAdd;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Grid adapter for the first page; showCircleDynamic hands it a new list through setNewData on
     * every load.
     */
    public CircleListAdapter2 adapter;
    boolean isRefresh = true;
    private CircleLabelAdapter hotLabelAdapter;
    /**
     * Server items in grid order, rebuilt by showCircleDynamic; the grid click handler indexes it
     * by adapter position, so it must match what the grid shows.
     */
    private ArrayList<CircleDynamicListResult.ResultBeanBean.DataListBean> dynamicList = new ArrayList<>();
    /**
     * The same list instance is held by hotLabelAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<CircleTopicResult.ResultBeanBean.DataListBean> hotTopicList = new ArrayList<>();
    /**
     * Converted copies built alongside dynamicList in showCircleDynamic, one per item in the same
     * order.
     */
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas = new ArrayList<>();
    private RecyclerView recyclerView;
    private ListView hotList;
    /**
     * Last membership answer from the presenter; it stays false until isJoinCircle runs, so
     * publishing is refused until then.
     */
    private boolean isJoin = false;

    /**
     * Empty: setup is done in onCreate and initUi instead.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

    }

    /**
     * Bound by the generated binding to a click on the activity's root view; it does nothing.
     */
    @OnClick
    public void onViewClicked() {
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onResume or any click handler calls it.
        setPresenter(CircleDetailPresenter.class);
        setContentView(R.layout.activity_circle_detail);
        // Binding must come before every use of the @BindView fields below; until then they are
        // null.
        ButterKnife.bind(this);
        returnBtn.setOnClickListener(v -> finish());
        // Read before initUi and the listeners; a missing extra leaves it null, and null is passed
        // to every presenter call.
        circleId = getIntent().getStringExtra("circleId");
        initUi();
        joinBtn.setOnClickListener(v -> {
            boolean login = Constants.UserManager.isLogin();
            if (!login) {
                Intent intent = new Intent(CircleDetailActivity.this, NewLoginActivity.class);
                startActivity(intent);
                return;
            }
            // The button text doubles as state: isJoinCircle writes "加入圈子" only when not a member,
            // so tapping "已加入" sends nothing and there is no leave action here.
            if (joinBtn.getText().toString().equals("加入圈子")) {
                presenter.joinCircle(circleId);
            }
        });
    }

    /**
     * Reloads all four pieces on every resume, so coming back from login, publishing or a topic
     * screen refreshes counts and membership. Replies arrive asynchronously in any order;
     * showCircleDynamic reads circleName, so if dynamics arrive before detail, the copies carry
     * the previous name, or null on first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getCircleDetail(circleId);
        presenter.getCircleDynamicDetail(circleId);
        presenter.getHotTopicList(circleId);
        presenter.isJoinCircle(circleId);
    }

    /**
     * 初始化UI
     */
    private void initUi() {
        allTab = tabLayout.newTab().setText("全部");
        topicTab = tabLayout.newTab().setText("话题");
        // Clearing first drops any tabs the layout declared, so index 0 is "全部" and index 1 is
        // "话题", matching the page order added below.
        tabLayout.removeAllTabs();
        tabLayout.addTab(allTab);
        tabLayout.addTab(topicTab);
        tabLayout.getTabAt(0).select();
        // Tab-to-page direction; onPageSelected does page-to-tab. Selecting a tab that is already
        // current goes to the empty onTabReselected, so the two directions do not call each other
        // in a loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpMain.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        vpMain.setCurrentItem(0);
        List<View> list = new ArrayList<>();

        // Pages are inflated with no parent; they get attached only when
        // CustomPagerAdapter.instantiateItem adds them to the ViewPager.
        View my = View.inflate(this, R.layout.item_my_recycler2, null);
        recyclerView = my.findViewById(R.id.recylerView);
        //保证在Adapter内容改变的时候不会影响RecyclerView本身尺寸的大小，提高RecyclerView的效率
        recyclerView.setHasFixedSize(true);
        // The second offset is 15dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridItemOffsetDecoration(0, ScreenUtil.dip2px(15.0f)));
        GridLayoutManager gManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gManager);
        adapter = new CircleListAdapter2(R.layout.item_waterfall3, myDatas);
        recyclerView.setAdapter(adapter);
        // The position from the grid is used to index dynamicList, not the adapter's data, to get
        // the item passed as "data" to CircleDynamicActivity.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter,
                                        View view,
                                        int position) -> {
            CircleDynamicListResult.ResultBeanBean.DataListBean dataListBean = dynamicList.get(position);
            Intent intent = new Intent(CircleDetailActivity.this, CircleDynamicActivity.class);
            intent.putExtra("data", dataListBean);
            startActivity(intent);
        });

        //热门话题
        View hot = View.inflate(this, R.layout.item_listview, null);
        hotList = hot.findViewById(R.id.listView);
        hotLabelAdapter = new CircleLabelAdapter(this, hotTopicList);
        hotList.setAdapter(hotLabelAdapter);
        hotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The topic screen gets the topic's id and name plus this circleId, so it can show
                // that topic within this circle.
                CircleTopicResult.ResultBeanBean.DataListBean dataListBean = hotTopicList.get(position);
                Intent intent = new Intent(CircleDetailActivity.this, TopicDynamicActivity.class);
                intent.putExtra("topicId", dataListBean.getId());
                intent.putExtra("topicName", dataListBean.getName());
                intent.putExtra("circleId", circleId);
                startActivity(intent);
            }
        });
        // This add order fixes the page indices: 0 is the grid, 1 is the hot-topic list. The tab
        // positions and onPageSelected both rely on it.
        list.add(my);
        list.add(hot);
        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(this, list);
        vpMain.setAdapter(pagerAdapter);
        // The adapter also listens to page changes, so a swipe updates the selected tab and the
        // publish button.
        vpMain.addOnPageChangeListener(pagerAdapter);
    }

    /**
     * Serves a fixed list of views built once: instantiateItem attaches the stored view itself,
     * destroyItem detaches it, and isViewFromObject compares by identity because the page key is
     * that view. It is an inner class so onPageSelected can reach tabLayout and circleAdd.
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
        public Object instantiateItem(ViewGroup container, int position) {
            // No view is created here; the same instance is re-added each time. This works only
            // while it has no other parent, which holds because destroyItem removes it before it
            // is instantiated again.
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
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // The page index equals the tab index because both were added in the same order. The
            // publish button is visible only on page 0, the grid.
            tabLayout.getTabAt(i).select();
            if (i == 0) {
                circleAdd.setVisibility(View.VISIBLE);
            } else {
                circleAdd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Written by showCircleDetail and copied into each converted item by showCircleDynamic.
     */
    String circleName;
    private String circleId;
    TabLayout.Tab allTab;
    TabLayout.Tab topicTab;

    /**
     * Read by the share callback as the shared dynamic's id.
     */
    private String dynamicId;
    /**
     * Sent unchanged as the like type with every like request.
     */
    private String likeType = "1";

    /**
     * A likeStatus of "0" selects userThumbUp and anything else selects cancelUserLike. On success
     * the icon is swapped and the same status is written back to dataListBean.isLike. The count is
     * then re-fetched from the server instead of being adjusted locally. Example: likeStatus "0"
     * sends userThumbUp, then on success shows icon_good_s, sets isLike "0" and calls
     * getLikeCount(id, good_tv). On failure only a toast appears; the icon and bean are unchanged.
     */
    public void setUserLike(String id, String byLikeUserId,
                            final String likeStatus, ImageView like_icon,
                            TextView good_tv, CircleDynamicListResult.ResultBeanBean.DataListBean dataListBean) {
        UserLikeRequestModel model = new UserLikeRequestModel("userLikeHandler");
        if (likeStatus.equals("0")) {
            model.setMethodName("userThumbUp");
        } else {
            model.setMethodName("cancelUserLike");
        }
        model.setByLikeUserId(byLikeUserId);
        model.setDynamicId(id);
        model.setLikeStatus(likeStatus);
        model.setLikeUserId(Constants.UserManager.get().realmGet$id());
        model.setLikeType(likeType);
        RetrofitManager.getInstance().getRequestService()
                .setUserLike(RetrofitManager.setRequestBody(model))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        if (likeStatus.equals("0")) {
                            Log.d("Main", "用户点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_good_s);
                            dataListBean.setIsLike("0");
                        } else {
                            Log.d("Main", "用户取消点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_good_n);
                            dataListBean.setIsLike("1");
                        }
                        // The server's count replaces the text, so the number stays right even if
                        // others liked the dynamic at the same time.
                        getLikeCount(id, good_tv);
                    }

                    @Override
                    public void failure(int code) {
                        ToastUtils.showToast("操作失败");
                    }
                });
    }

    /**
     * Asks the server for the dynamic's like total and writes it into good_tv. A reply without a
     * result bean, or a failure, leaves the old text.
     */
    public void getLikeCount(String dynamicId, TextView good_tv) {
        LikeCountRequest request = new LikeCountRequest("userDynamicHandler");
        request.setDynamicId(dynamicId);
        request.setMethodName("getUserThumbsUpCountByThisDynamic");
        RetrofitManager.getInstance().getRequestService()
                .getLikeCount(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<LikeCountResult>() {
                    @Override
                    public void success(LikeCountResult result) {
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
     * Fills the header and keeps the name for later item copies. The join count is suffixed, for
     * example 12 becomes "12人参与". The avatar address joins the host, imageUrl and imageName with
     * no separator added, so any separator must come from the server values.
     */
    @Override
    public void showCircleDetail(CircleDetailResult.ResultBeanBean bean) {
        circleName = bean.getName();
        nameTv.setText(bean.getName());
        joinTv.setText(bean.getJoinUserNumber() + "人参与");
        detailTv.setText(bean.getCircleDescribe());
        String url = "http://api.demo-app.example:8080" + bean.getImageUrl() + bean.getImageName();
        avaterImg.setImageURI(url);
    }

    /**
     * Clears and rebuilds both lists from the reply. Each entity's index is stored in it, and a
     * copy in the other model type is built with numeric fields turned into text: for example, a
     * fabulousNum of 5 becomes "5". An empty reply leaves both lists and the grid empty.
     */
    @Override
    public void showCircleDynamic(List<CircleDynamicListResult.ResultBeanBean.DataListBean> datas) {
        myDatas.clear();
        dynamicList.clear();
        for (int i = 0; i < datas.size(); i++) {
            CircleDynamicListResult.ResultBeanBean.DataListBean entity = datas.get(i);
            entity.setPosition(i);
            dynamicList.add(entity);
            SquareResultModel.ResultBeanBean.DataListBean data = new SquareResultModel.ResultBeanBean.DataListBean();
            data.setVideoName(entity.getVideoName());
            data.setUserImageUrl(entity.getUserImageUrl());
            data.setUserImageName(entity.getUserImageName());
            data.setNickName(entity.getNickName());
            data.setAccountNo(entity.getAccountNo());
            data.setDynamicDesc(entity.getDynamicDesc());
            data.setFabulousNum(String.valueOf(entity.getFabulousNum()));
            data.setTotalShareNum(entity.getTotalShareNum() + "");
            data.setLabelNames(entity.getLabelNames());
            data.setId(entity.getId());
            data.setUserId(entity.getUserId());
            data.setVideoName(entity.getVideoName());
            data.setVideoUrl(entity.getVideoUrl());
            data.setVideoFirstFrameImageName(entity.getVideoFirstFrameImageName());
            data.setVideoFirstFrameImageUrl(entity.getVideoFirstFrameImageUrl());
            data.setWebpImageName(entity.getWebpImageName());
            data.setWebpImageUrl(entity.getWebpImageUrl());
            data.setCommentNum(String.valueOf(entity.getCommentNum()));
            data.setLabelIds(entity.getLabelIds());
            data.setIsLike(entity.getIsLike());
            data.setIsCare(entity.getIsCare());
            data.setCircleId(entity.getCircleId());
            // Taken from the field, not from the entity, so it reflects whichever showCircleDetail
            // reply arrived last.
            data.setCircleName(circleName);
            data.setDynamicType(entity.getDynamicType());
            myDatas.add(data);
        }
        // setNewData points the adapter at dynamicList, so the grid rows and the click handler's
        // lookups use the same list.
        adapter.setNewData(dynamicList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCircleDynamic2(List<CircleDynamicListResult.ResultBeanBean.DataListBean> datas) {

    }

    @Override
    public void showCircleHotLabel(List<CircleTopicResult.ResultBeanBean.DataListBean> datas) {
        // Refilled in place because hotLabelAdapter holds this same list; an empty reply clears
        // the page.
        hotTopicList.clear();
        hotTopicList.addAll(datas);
        hotLabelAdapter.notifyDataSetChanged();
    }

    @Override
    public void isJoinCircle(boolean isJoin) {
        // The text set here is the value the join button's click handler compares against.
        this.isJoin = isJoin;
        if (isJoin) {
            joinBtn.setText("已加入");
        } else {
            joinBtn.setText("加入圈子");
        }
    }

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.join_tv)
    TextView joinTv;

    /**
     * Checks run in order: membership, then login, then a complete profile with non-empty image,
     * nickname, sex and birthday. Only when all pass does it open SendActivatActivity with
     * dynamicType "1" and this circleId. A missing profile field opens the profile editor instead.
     */
    @OnClick({R.id.circle_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circle_add:
                if (!isJoin) {
                    ToastUtils.showToast("需要先加入圈子，才能发布动态");
                    return;
                }
                boolean login = Constants.UserManager.isLogin();
                if (login) {
                    User user = Constants.UserManager.get();
                    if (TextUtils.isEmpty(user.realmGet$imageName()) ||
                            TextUtils.isEmpty(user.realmGet$nickName()) ||
                            TextUtils.isEmpty(user.realmGet$sex()) ||
                            TextUtils.isEmpty(user.realmGet$birthday())) {
                        ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
                        startActivity(new Intent(CircleDetailActivity.this, ModifyMessageActivity2.class));
                        return;
                    }

                    Intent intent = new Intent(CircleDetailActivity.this, SendActivatActivity.class);
                    intent.putExtra("dynamicType", "1");
                    intent.putExtra("circleId", circleId);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(CircleDetailActivity.this, NewLoginActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }

    /**
     * Builds a new one-item list holding a fixed address on every call.
     */
    private ArrayList<String> getImageUrl() {
        ArrayList<String> urlList = new ArrayList<>();
        String url = "http://www.demo-app.example/file/view/5d3abc02f568f012a3797253";
        urlList.add(url);
        return urlList;
    }

    /**
     * Reports one share of a dynamic. methodName picks which share counter the server updates, and
     * shareType is always "1". On success it only logs the request, and failures are ignored.
     */
    public void shareCount(String dynamicId, String byUserId, String methodName) {
        ShareRequest shareCountRequest = new ShareRequest("userShareHandler");
        shareCountRequest.setDynamicId(dynamicId);
        shareCountRequest.setByShareUserId(byUserId);
        shareCountRequest.setMethodName(methodName);
        shareCountRequest.setShareUserId(Constants.UserManager.get().realmGet$id());
        shareCountRequest.setShareType("1");
        RetrofitManager.getInstance()
                .getRequestService()
                .shareCount(RetrofitManager.setRequestBody(shareCountRequest))
                .enqueue(new RequestCallback<ShareResult>() {
                    @Override
                    public void success(ShareResult result) {
                        Log.e("Main", "shareCountResult=" + shareCountRequest.toString());
                    }

                    @Override
                    public void failure(int code) {

                    }
                });

    }

    /**
     * Turns a successful share into a count request by platform code; codes other than 0 to 3
     * record nothing. dynamicId and byUserId are read when the callback fires, not when the share
     * starts.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void socialError(String errorMsg) {
            ToastUtils.showToast(errorMsg);
        }

        @Override
        public void shareSuccess(int platform) {
            switch (platform) {
                case 0:  //QQ好友
                    shareCount(dynamicId, byUserId, "qqFriendShare");
                    break;
                case 1:  //QQ空间
                    shareCount(dynamicId, byUserId, "qqSpaceShare");
                    break;
                case 2:  //微信
                    shareCount(dynamicId, byUserId, "weChatFriendShare");
                    break;
                case 3:  //朋友圈
                    shareCount(dynamicId, byUserId, "friendCircleShare");
                    break;
            }
        }
    };
}
