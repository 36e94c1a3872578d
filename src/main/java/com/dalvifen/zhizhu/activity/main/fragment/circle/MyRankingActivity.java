/*
 * Shows the logged-in user's ranking entries as a two-column staggered grid, with buttons to go
 * back, take part, and open the rules. onCreate binds the views and wires the adapter and click
 * listeners. onResume calls initData every time the screen becomes visible, so the list is
 * reloaded. On success, initData rebuilds two lists that stay index-aligned: list is what the
 * adapter shows, and myDatas is the same entries converted to SquareResultModel items. A tapped
 * adapter position therefore indexes myDatas directly when it is passed to DouActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.RuleActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.MyRankingAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyRankRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyRankResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRankingActivity extends BaseActivity {

    /**
     * The field name and the id both use the spelling recylerView, and the binding class relies on
     * that exact spelling.
     */
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    private MyRankingAdapter rankingAdapter;
    @BindView(R.id.join_img)
    ImageView joinImg;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.join_btn)
    Button joinBtn;
    private String topicId;
    private String circleId;
    private String title;

    /**
     * Both lists are filled in the same loop and cleared together, so the entry at index n in list
     * always matches the one at index n in myDatas.
     */
    private List<MyRankResult.ResultBeanBean.DataListBean> list = new ArrayList<>();
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);



        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recylerView.setHasFixedSize(true);
        recylerView.addItemDecoration(new ItemOffsetDecoration(0, 0, ScreenUtil.dip2px(13), ScreenUtil.dip2px(21)));
        // Two columns that scroll vertically, so items with different heights form a waterfall
        // layout.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //防止瀑布流控件图片错位
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recylerView.setLayoutManager(layoutManager);
        
        recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // invalidateSpanAssignments drops the cached column of each item and requests a
                // new layout. Doing this on every scroll-state change works with GAP_HANDLING_NONE
                // to stop items staying in stale columns.
                layoutManager.invalidateSpanAssignments();
            }
        });

        // The adapter starts with myDatas, which is still empty here. Data only appears after
        // initData swaps in list through setNewData.
        rankingAdapter = new MyRankingAdapter(R.layout.item_waterfall2, myDatas);
        rankingAdapter.bindToRecyclerView(recylerView);
        rankingAdapter.setEnableLoadMore(false);
        rankingAdapter.openLoadAnimation();
        rankingAdapter.disableLoadMoreIfNotFullPage();
        recylerView.setAdapter(rankingAdapter);

        // The full myDatas list and the tapped position are sent together, so DouActivity can open
        // at that entry and still reach the others.
        rankingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyRankingActivity.this, DouActivity.class);
                intent.putExtra("dataList", myDatas);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

       
        joinImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There are three outcomes. A user who is not logged in goes to login. A logged-in
                // user missing image, nickname, sex or birthday gets a toast and goes to profile
                // editing. Everyone else opens the publish screen with dynamicType "0".
                if (Constants.UserManager.isLogin()) {
                    User user = Constants.UserManager.get();

                    if (TextUtils.isEmpty(user.realmGet$imageName()) || TextUtils.isEmpty(user.realmGet$nickName())
                            || TextUtils.isEmpty(user.realmGet$sex()) || TextUtils.isEmpty(user.realmGet$birthday())) {
                        // The toast tells the user that avatar, nickname, gender and birthday are
                        // all required.
                        ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
                        Intent intent = new Intent(MyRankingActivity.this, ModifyMessageActivity2.class);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(MyRankingActivity.this, SendActivatActivity.class);
                        intent.putExtra("dynamicType", "0");
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(MyRankingActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyRankingActivity.this, RuleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means that returning from login, profile editing or publishing shows
        // fresh data without any extra callback.
        initData();
    }

    private void initData() {
        MyRankRequest request = new MyRankRequest("userDynamicHandler");
        request.setMethodName("fiveThingsIInvolvedIn");
        // The request names a server handler and a method, and it carries the current user's id.
        request.setUserId(Constants.UserManager.get().realmGet$id());

        RetrofitManager.getInstance().getRequestService().
                getMyRankingList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<MyRankResult>() {
            @Override
            public void success(MyRankResult result) {
                MyRankResult.ResultBeanBean reslutBean = result.getResultBean();
                // If resultBean is null, nothing is cleared, so the previous entries stay on
                // screen.
                if (reslutBean != null) {
                    // The lists are cleared, and the grid told so, before the dataList check. A
                    // null or empty dataList therefore leaves both lists and the grid empty.
                    list.clear();
                    myDatas.clear();
                    rankingAdapter.notifyDataSetChanged();
                    List<MyRankResult.ResultBeanBean.DataListBean> dataList = reslutBean.getDataList();

                    if (dataList != null && dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            MyRankResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                            // Only entries with a first-frame or a thumb image name are kept.
                            // Example: with 5 entries where entries 1 and 3 have neither, entries
                            // 0, 2 and 4 are kept at adapter positions 0, 1 and 2.
                            if (!TextUtils.isEmpty(dataListBean.getVideoFirstFrameImageName()) ||
                                    !TextUtils.isEmpty(dataListBean.getThumbImageName())) {
                                // setPosition stores the index in the server response, not the
                                // adapter position. In the example above the stored values are 0,
                                // 2 and 4.
                                dataListBean.setPosition(i);
                                list.add(dataListBean);

                                SquareResultModel.ResultBeanBean.DataListBean dataBean = new SquareResultModel.ResultBeanBean.DataListBean();
                                dataBean.setVideoName(dataListBean.getVideoName());
                                dataBean.setUserImageUrl(dataListBean.getUserImageUrl());
                                dataBean.setUserImageName(dataListBean.getUserImageName());
                                dataBean.setNickName(dataListBean.getNickName());
                                dataBean.setAccountNo(dataListBean.getAccountNo());
                                dataBean.setDynamicDesc(dataListBean.getDynamicDesc());
                                // SquareResultModel takes counts as strings. String.valueOf and
                                // appending "" give the same text.
                                dataBean.setFabulousNum(String.valueOf(dataListBean.getFabulousNum()));
                                dataBean.setTotalShareNum(dataListBean.getTotalShareNum() + "");
                                dataBean.setLabelNames(dataListBean.getLabelNames());
                                dataBean.setId(dataListBean.getId());
                                dataBean.setUserId(dataListBean.getUserId());
                                dataBean.setVideoName(dataListBean.getVideoName());
                                dataBean.setVideoUrl(dataListBean.getVideoUrl());
                                dataBean.setVideoFirstFrameImageName(dataListBean.getVideoFirstFrameImageName());
                                dataBean.setVideoFirstFrameImageUrl(dataListBean.getVideoFirstFrameImageUrl());
                                dataBean.setWebpImageName(dataListBean.getWebpImageName());
                                dataBean.setWebpImageUrl(dataListBean.getWebpImageUrl());
                                dataBean.setCommentNum(String.valueOf(dataListBean.getCommentNum()));
                                dataBean.setLabelIds(dataListBean.getLabelIds());
                                dataBean.setIsLike(dataListBean.getIsLike());
                                dataBean.setIsCare(dataListBean.getIsCare());
                                dataBean.setCircleId(dataListBean.getCircleId());
                                dataBean.setCircleName(dataListBean.getCircleName());
                                dataBean.setDynamicType(dataListBean.getDynamicType());
                                myDatas.add(dataBean);
                            }
                        }
                        // setNewData points the adapter at list, which replaces the myDatas list
                        // it was created with. notifyDataSetChanged then redraws the grid.
                        rankingAdapter.setNewData(list);
                        rankingAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
