/*
 * Shows every dynamic tagged with one topic in a two-column staggered grid, with the topic name, a
 * post count and a join button. onResume reloads everything each time the screen appears, asking
 * for page 1 with a page size of 999. Each result is turned into two parallel lists: the grid's
 * items, and SquareResultModel copies that go to DouActivity when a cell is tapped. Because they
 * match index for index, a grid position means the same entry in DouActivity. The intent's
 * topicName, topicId and circleId drive the header, the request filter and the kind of post the
 * join button starts.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.TopicDynamicAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.TopicDynamicRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.TopicDynamicResult;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

public class TopicDynamicActivity extends BaseActivity {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.topic_name)
    DrawableTextView topicName;
    @BindView(R.id.topic_count)
    TextView topicCount;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.join_img)
    ImageView joinImg;
    private TopicDynamicAdapter topicDynamicAdapter;
    /**
     * Grid items in server order, rebuilt from scratch on each successful load.
     */
    private List<TopicDynamicResult.ResultBeanBean.DataListBean> list = new ArrayList<>();
    /**
     * Same entries as list, index for index, copied into the home-feed model. They are passed
     * whole to DouActivity as an intent extra.
     */
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas = new ArrayList<>();
    private String topicId;
    private String title;
    /**
     * Non-empty only when the intent supplied a circle id. It decides the dynamicType sent to
     * SendActivatActivity.
     */
    private String circleId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_dynamic);
        ButterKnife.bind(this);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = getIntent().getStringExtra("topicName");
        topicId = getIntent().getStringExtra("topicId");
        circleId = getIntent().getStringExtra("circleId");
        // A missing or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            topicName.setText("#" + title);
        }
        recylerView.setHasFixedSize(true);
        int space2 = ScreenUtil.dip2px(13);
        int space3 = ScreenUtil.dip2px(21);
        // 13dp and 21dp, converted to pixels, are passed as the third and fourth offsets of the
        // decoration.
        recylerView.addItemDecoration(new ItemOffsetDecoration(0, 0, space2, space3));

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the scroll listener below calls invalidateSpanAssignments on
        // every scroll state change. This makes the manager reassign items to columns instead of
        // keeping stale positions.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recylerView.setLayoutManager(layoutManager);
        recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        topicDynamicAdapter = new TopicDynamicAdapter(R.layout.item_waterfall);
        topicDynamicAdapter.bindToRecyclerView(recylerView);
        // Load-more is off because initData fetches all results in one page of up to 999 items.
        topicDynamicAdapter.setEnableLoadMore(false);
        topicDynamicAdapter.openLoadAnimation();
        topicDynamicAdapter.disableLoadMoreIfNotFullPage();
        recylerView.setAdapter(topicDynamicAdapter);
        topicDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index is sent with the whole converted list. Since myDatas mirrors
                // list index for index, DouActivity opens on the tapped entry.
                Intent intent = new Intent(TopicDynamicActivity.this, DouActivity.class);
                intent.putExtra("dataList", myDatas);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        joinImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three outcomes. Logged-out users go to login. Users missing an avatar,
                // nickname, sex or birthday get a toast and the profile screen. Everyone else goes
                // to the post screen for this topic.
                if (Constants.UserManager.isLogin()) {
                    User user = Constants.UserManager.get();
                    if (!TextUtils.isEmpty(user.getImageName()) && !TextUtils.isEmpty(user.getNickName()) &&
                            !TextUtils.isEmpty(user.getSex()) && !TextUtils.isEmpty(user.getBirthday())) {
                        Intent intent = new Intent(TopicDynamicActivity.this, SendActivatActivity.class);
                        intent.putExtra("topicId", topicId);
                        intent.putExtra("topicName", title);
                        // When a circle id is present, it is sent along with dynamicType "1".
                        // Otherwise dynamicType is "3".
                        if (!TextUtils.isEmpty(circleId)) {
                            intent.putExtra("circleId", circleId);
                            intent.putExtra("dynamicType", "1");
                        } else {
                            intent.putExtra("dynamicType", "3");
                        }
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
                        Intent intent = new Intent(TopicDynamicActivity.this, ModifyMessageActivity2.class);
                        startActivity(intent);
                    }
                } else {
                    // 进行登录
                    Intent intent = new Intent(TopicDynamicActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        TopicDynamicRequest topicDynamicRequest = new TopicDynamicRequest("userDynamicHandler");
        topicDynamicRequest.setLabelIds(topicId);
        topicDynamicRequest.setMethodName("getTopicRelatedDynamic");
        // Page 1 with size 999 is meant to return the whole topic in a single call, which is why
        // load-more stays disabled.
        topicDynamicRequest.setPageNumber("1");
        topicDynamicRequest.setPageSize("999");
        topicDynamicRequest.setUserId(Constants.UserManager.get().getId());
        RetrofitManager.getInstance().getRequestService().getTopicDynamicList(RetrofitManager.setRequestBody(topicDynamicRequest))
                .enqueue(new RequestCallback<TopicDynamicResult>() {
                    @Override
                    public void success(TopicDynamicResult result) {
                        // A null resultBean leaves the count, both lists and the grid as they
                        // were.
                        TopicDynamicResult.ResultBeanBean resultBean = result.getResultBean();
                        if (resultBean != null) {
                            topicCount.setText(resultBean.getTotalNum() + "条动态");
                            // Both lists are cleared together before refilling so their indices
                            // keep matching.
                            list.clear();
                            myDatas.clear();
                            topicDynamicAdapter.notifyDataSetChanged();
                            List<TopicDynamicResult.ResultBeanBean.DataListBean> dataListBeans = resultBean.getDataList();
                            // setNewData is called only when at least one item arrived.
                            if (dataListBeans != null && dataListBeans.size() > 0) {
                                // The first item alone decides the header icon: a subjectClassify
                                // of "0" puts icon_government left of the name with 5dp padding.
                                if ("0".equals(dataListBeans.get(0).getSubjectClassify())) {
                                    topicName.setCompoundDrawablePadding(ScreenUtil.dip2px(5));
                                    topicName.setDrawableLeft(R.drawable.icon_government);
                                }
                                for (int i = 0, size = dataListBeans.size(); i < size; i++) {
                                    TopicDynamicResult.ResultBeanBean.DataListBean dataListBean = dataListBeans.get(i);
                                    // Each item records its own index in the result, the same
                                    // index it has in list and myDatas.
                                    dataListBean.setPosition(i);
                                    list.add(dataListBean);

                                    // 首页数据
                                    SquareResultModel.ResultBeanBean.DataListBean dataListBean1 = new SquareResultModel.ResultBeanBean.DataListBean();
                                    dataListBean1.setVideoName(dataListBean.getVideoName());
                                    dataListBean1.setUserImageUrl(dataListBean.getUserImageUrl());
                                    dataListBean1.setUserImageName(dataListBean.getUserImageName());
                                    dataListBean1.setNickName(dataListBean.getNickName());
                                    dataListBean1.setAccountNo(dataListBean.getAccountNo());
                                    dataListBean1.setDynamicDesc(dataListBean.getDynamicDesc());
                                    dataListBean1.setFabulousNum(String.valueOf(dataListBean.getFabulousNum()));
                                    dataListBean1.setTotalShareNum(dataListBean.getTotalShareNum() + "");
                                    dataListBean1.setLabelNames(dataListBean.getLabelNames());
                                    dataListBean1.setId(dataListBean.getId());
                                    dataListBean1.setUserId(dataListBean.getUserId());
                                    dataListBean1.setVideoName(dataListBean.getVideoName());
                                    dataListBean1.setVideoUrl(dataListBean.getVideoUrl());
                                    dataListBean1.setVideoFirstFrameImageName(dataListBean.getVideoFirstFrameImageName());
                                    dataListBean1.setVideoFirstFrameImageUrl(dataListBean.getVideoFirstFrameImageUrl());
                                    dataListBean1.setWebpImageName(dataListBean.getWebpImageName());
                                    dataListBean1.setWebpImageUrl(dataListBean.getWebpImageUrl());
                                    dataListBean1.setCommentNum(String.valueOf(dataListBean.getCommentNum()));
                                    dataListBean1.setLabelIds(dataListBean.getLabelIds());
                                    dataListBean1.setIsLike(dataListBean.getIsLike());
                                    dataListBean1.setIsCare(dataListBean.getIsCare());
                                    dataListBean1.setCircleId(dataListBean.getCircleId());
                                    dataListBean1.setCircleName(dataListBean.getCircleName());
                                    dataListBean1.setDynamicType(dataListBean.getDynamicType());
                                    myDatas.add(dataListBean1);
                                }

                                // The same list instance is handed to the adapter on every load,
                                // followed by a full redraw.
                                topicDynamicAdapter.setNewData(list);
                                topicDynamicAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void failure(int code) {
                    }
                });
    }

}
