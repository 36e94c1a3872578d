/*
 * Shows a two-column staggered leaderboard of dynamics loaded from the server as one page of up to
 * 50 entries. The list reloads every time the screen resumes and on pull-to-refresh. Each entry
 * that has an image is kept twice, in the same order: as a ranking bean the adapter displays, and
 * as a square-model copy in a parallel list. On item click that parallel list goes to DouActivity
 * along with the tapped position. The header and buttons open the user's own ranking and the rules
 * screen, and, after login and profile checks, the screen for posting a new dynamic.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.RuleActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.RankingAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.RankingRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.RankingResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity {
    /**
     * Ranking beans the adapter shows after each load, index-aligned with myDatas because both are
     * filled in the same loop iteration.
     */
    private List<RankingResult.ResultBeanBean.DataListBean> list = new ArrayList<>();
    private RankingAdapter rankingAdapter;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.join_img)
    ImageView joinImg;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.join_btn)
    Button joinBtn;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Square-model copies of the kept entries in the same order as list. The adapter is
     * constructed over this list, but setNewData(list) then replaces what it shows. This list is
     * the one handed to DouActivity.
     */
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas = new ArrayList<>();
    private String topicId;
    private String title;
    private String circleId;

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

        // Two vertical columns with gap handling off. Items keep the column they were first placed
        // in until spans are reassigned.
        recylerView.setHasFixedSize(true);
        recylerView.addItemDecoration(new ItemOffsetDecoration(0, 0, ScreenUtil.dip2px(13), ScreenUtil.dip2px(21)));
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recylerView.setLayoutManager(layoutManager);
        recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Whenever scrolling starts or stops, column assignments are recomputed so items
                // can move between columns and fill uneven gaps.
                layoutManager.invalidateSpanAssignments();
            }
        });
        rankingAdapter = new RankingAdapter(R.layout.item_waterfall2, myDatas);
        rankingAdapter.bindToRecyclerView(recylerView);
        // Loading more is switched off because initData always requests only page 1. The whole
        // leaderboard arrives in one response.
        rankingAdapter.setEnableLoadMore(false);
        rankingAdapter.openLoadAnimation();
        rankingAdapter.disableLoadMoreIfNotFullPage();
        recylerView.setAdapter(rankingAdapter);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // initData hides the spinner itself at its start, so the refresh indicator
                // disappears as soon as the request is sent.
                initData();
            }
        });
        // The header is added before any data loads, so it sits above the ranked items. Its
        // DrawableTextView is the only way to reach MyRankingActivity.
        View inflate = View.inflate(this, R.layout.layout_top_ranking, null);
        rankingAdapter.addHeaderView(inflate);
        DrawableTextView drawableTextView = (DrawableTextView) inflate.findViewById(R.id.drawableTextView);
        drawableTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RankingActivity.this,MyRankingActivity.class);
                startActivity(intent);
            }
        });
        rankingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RankingActivity.this, DouActivity.class);
                // The full square list and the tapped position are passed together so the next
                // screen can open at that entry. This relies on myDatas having the same order and
                // length as the adapter's list.
                intent.putExtra("dataList", myDatas);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        joinImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three outcomes: not logged in opens login; logged in with an empty avatar,
                // nickname, sex or birthday opens profile editing; otherwise the posting screen
                // opens.
                if (Constants.UserManager.isLogin()) {
                    User user = Constants.UserManager.get();
                    if (TextUtils.isEmpty(user.getImageName())||TextUtils.isEmpty(user.getNickName())||TextUtils.isEmpty(user.getSex())||TextUtils.isEmpty(user.getBirthday())) {
                        ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
                        Intent intent = new Intent(RankingActivity.this, ModifyMessageActivity2.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(RankingActivity.this, SendActivatActivity.class);
                        // dynamicType "0" is passed as a string extra, exactly as the posting
                        // screen receives it here.
                        intent.putExtra("dynamicType","0");
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(RankingActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RankingActivity.this, RuleActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means a post or profile change made in a child screen shows up
        // when the user returns.
        initData();
    }

    private void initData() {
        // Stops any pull-to-refresh animation up front; the success path stops it again after the
        // data is set.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Asks for the first page with page size 50 for the current user's id. Both page values
        // are strings.
        RankingRequest dataRequest = new RankingRequest("userDynamicHandler");
        dataRequest.setMethodName("activityDynamicThumbUpLeaderboard");
        dataRequest.setUserId(Constants.UserManager.get().getId());
        dataRequest.setPageNumber("1");
        dataRequest.setPageSize("50");
        RetrofitManager.getInstance().getRequestService().getRankingList(RetrofitManager.setRequestBody(dataRequest)).enqueue(new RequestCallback<RankingResult>() {
            @Override
            public void success(RankingResult result) {
                RankingResult.ResultBeanBean resultBean = result.getResultBean();
                // Both lists are cleared before refilling, so a reload replaces the previous
                // ranking instead of appending to it.
                if (resultBean != null) {
                    list.clear();
                    myDatas.clear();
                    rankingAdapter.notifyDataSetChanged();
                    List<RankingResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                    // The adapter is told about the clear above, so a response with no entries
                    // leaves an empty grid. New data is only set inside this branch.
                    if (dataList != null && dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            RankingResult.ResultBeanBean.DataListBean bean = dataList.get(i);
                            // Entries are kept only if they have a video first-frame image or a
                            // thumb image. For example, if the server returns three entries and
                            // the second has neither, list and myDatas each hold two items, whose
                            // positions are 0 and 2.
                            if (!TextUtils.isEmpty(bean.getVideoFirstFrameImageName()) || !TextUtils.isEmpty(bean.getThumbImageName())) {
                                // The position stored is the index in the server's list, not in
                                // list, so it can skip numbers when entries are filtered out.
                                bean.setPosition(i);
                                list.add(bean);

                                // Mirror the entry as a square item so DouActivity can page through it
                                SquareResultModel.ResultBeanBean.DataListBean dataListBean = new SquareResultModel.ResultBeanBean.DataListBean();
                                dataListBean.setVideoName(bean.getVideoName());
                                dataListBean.setUserImageUrl(bean.getUserImageUrl());
                                dataListBean.setUserImageName(bean.getUserImageName());
                                dataListBean.setNickName(bean.getNickName());
                                dataListBean.setAccountNo(bean.getAccountNo());
                                dataListBean.setDynamicDesc(bean.getDynamicDesc());
                                // Numeric counts are turned into strings because the square model
                                // stores them as text.
                                dataListBean.setFabulousNum(String.valueOf(bean.getFabulousNum()));
                                dataListBean.setTotalShareNum(bean.getTotalShareNum() + "");
                                dataListBean.setLabelNames(bean.getLabelNames());
                                dataListBean.setId(bean.getId());
                                dataListBean.setUserId(bean.getUserId());
                                dataListBean.setVideoName(bean.getVideoName());
                                dataListBean.setVideoUrl(bean.getVideoUrl());
                                dataListBean.setVideoFirstFrameImageName(bean.getVideoFirstFrameImageName());
                                dataListBean.setVideoFirstFrameImageUrl(bean.getVideoFirstFrameImageUrl());
                                dataListBean.setWebpImageName(bean.getWebpImageName());
                                dataListBean.setWebpImageUrl(bean.getWebpImageUrl());
                                dataListBean.setCommentNum(String.valueOf(bean.getCommentNum()));
                                dataListBean.setLabelIds(bean.getLabelIds());
                                dataListBean.setIsLike(bean.getIsLike());
                                dataListBean.setIsCare(bean.getIsCare());
                                dataListBean.setCircleId(bean.getCircleId());
                                dataListBean.setCircleName(bean.getCircleName());
                                dataListBean.setDynamicType(bean.getDynamicType());
                                myDatas.add(dataListBean);
                            }
                        }
                        // The adapter is pointed at list on every successful load. The notify and
                        // loadMoreComplete calls follow so the grid redraws and any load-more
                        // state is reset.
                        rankingAdapter.setNewData(list);
                        rankingAdapter.notifyDataSetChanged();
                        rankingAdapter.loadMoreComplete();
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void failure(int code) {
            }
        });
    }

}
