/*
 * Drives the group list screen: a header row opens the create-group screen, and one row per group
 * opens that group's chat when tapped. init only builds the views and listeners. The list is
 * fetched in onResume, which first resets page to 1, so returning from another screen reloads from
 * the first page. The page field is shared by onResume, the load-more listener that increments it,
 * and initData, which sends it as the request page and passes it with the results to
 * Constants.Adapter.handle.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.group.create.CreateGroupActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetGroupResult;

import java.util.List;

public class GroupPresenter extends BasePresenter {

    @BindView(R.id.recycle_group)
    RecyclerView recycle_group;

    /**
     * Request page number, starting at 1. initData sends it as a string and hands the same value
     * to Constants.Adapter.handle together with the results.
     */
    private int page = 1;
    private GroupAdapter groupAdapter = new GroupAdapter();

    public GroupPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        listener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset comes before initData, so every resume requests page 1, including the first
        // show after init.
        page = 1;
        initData();
    }

    private void listener() {
        groupAdapter.setEnableLoadMore(false);
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked bean supplies the group id, name and icon URL for the chat screen.
                // It is then posted as a sticky event, so a receiver that registers later can
                // still get it.
                GetGroupResult.ResultBeanBean.DataListBean itemBean = groupAdapter.getData().get(position);
                String groupId = itemBean.getGroupId();
                String groupName = itemBean.getGroupName();
                ChatActivity.openGroup(activity, groupId, groupName, Http.Media.getFileUrl(itemBean.getGroupIconUrl(), itemBean.getGroupIconName()));
                Constants.EventBusManager.get().postSticky(itemBean);
            }
        });

        groupAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so initData asks for the next page.
                page++;
                Log.d("RONG", "onLoadMoreRequested() called");
                initData();
            }
        }, recycle_group);
    }

    private void initData() {
        Http.RONGIM.getGetGroup(page + "", new SimpleCallback<GetGroupResult>() {
            @Override
            public void onResponse(SimpleResponse<GetGroupResult, String> response) {
                GetGroupResult success = response.succeed();
                Log.d("RONG", "onResponse() called with: response = [" + success + "]");
                // A missing body or resultBean returns early, so Constants.Adapter.handle is not
                // called for that page.
                if (success == null) {
                    return;
                }
                GetGroupResult.ResultBeanBean resultBean = success.getResultBean();
                if (resultBean == null) {
                    return;
                }
                List<GetGroupResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                Constants.Adapter.handle(page, groupAdapter, recycle_group, dataList);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setBackIcon(R.mipmap.back);
        setTitle("我的群聊");
        recycle_group.setLayoutManager(new LinearLayoutManager(activity));
        recycle_group.setAdapter(groupAdapter);
        // header entry that opens the create-group screen
        View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_group_item, null);
        SimpleDraweeView viewById = headerView.findViewById(R.id.iv_group_icon);
        viewById.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER);
        viewById.setImageURI("res:///" + R.mipmap.creat_group);
        ((TextView) headerView.findViewById(R.id.tv_group_name)).setText("发起群聊");
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateGroupActivity.open(activity);
            }
        });
        // With this header the adapter's header count is 1, which convert subtracts when placing
        // dividers.
        groupAdapter.setHeaderView(headerView);
    }

    class GroupAdapter extends BaseQuickAdapter<GetGroupResult.ResultBeanBean.DataListBean, BaseViewHolder> {

        public GroupAdapter() {
            super(R.layout.layout_group_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetGroupResult.ResultBeanBean.DataListBean item) {
            // A group without a name shows its id instead.
            helper.setText(R.id.tv_group_name, TextUtils.isEmpty(item.getGroupName()) ? item.getGroupId() : item.getGroupName());
            ((SimpleDraweeView) helper.getView(R.id.iv_group_icon)).setImageURI(Http.Media.getFileUrl(item.getGroupIconUrl(), item.getGroupIconName()));
            View view_line = helper.getView(R.id.view_line);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_line.getLayoutParams();
            // Because the header is counted, the last group's adapter position equals the header
            // count plus the data size minus one, e.g. 3 groups give positions 1 to 3; that row
            // gets a full-width divider.
            layoutParams.leftMargin = helper.getAdapterPosition() - getHeaderLayoutCount() == getData().size() - 1 ? 0 : Constants.dip2px(55);
            view_line.setLayoutParams(layoutParams);
        }
    }
}
