/*
 * Lets the user pick contacts to add to an existing group and submits the choice. It starts by
 * fetching the group's members, and only inside that callback fetches the user's relations. The
 * relations are kept if their status is "0" or "3" and the person is not already a member; the
 * rest are dropped, and the remaining candidates are put in list and shown by the inner adapter.
 * Tapping a row's check icon flips that item's flag and rebuilds userIds from list. The top-right
 * button sends userIds with the group id and name, and closes the screen on success.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.AddGroupUserActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetGroupUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserRelationResult;
import com.dalvifen.zhizhu.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加群成员
 */
public class AddGroupUserPresenter extends BasePresenter {
    private User user;
    /**
     * Taken from the intent extras in initDate and sent with the add request in submit.
     */
    String groupId;
    String groupName;
    @BindView(R.id.rv_groupUserList)
    RecyclerView rvGroupUserList;
    /**
     * The ids of the checked candidates. It is rebuilt on every toggle and stays empty until
     * something is checked.
     */
    private List<String> userIds = new ArrayList<>();
    private GroupUserAdapter groupUserAdapter = new GroupUserAdapter();
    @BindView(R.id.tv_top_right)
    TextView tv_top_right;
    int page = 1;
    /**
     * The candidate rows. The relation callback either appends filtered entries to it or replaces
     * it with the relation list itself.
     */
    List<UserRelationResult.ResultBeanBean.DataListBean> list = new ArrayList<>();

    public AddGroupUserPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        initDate();


    }

    private void initDate() {
        user = Constants.UserManager.get();
        groupId = activity.getIntent().getStringExtra(AddGroupUserActivity.INTENT_IDKEY);
        groupName = activity.getIntent().getStringExtra(AddGroupUserActivity.INTENT_NAMEKEY);
        // The relation request is nested inside this callback, so if the member fetch fails
        // nothing is loaded at all.
        Http.RONGIM.getGroupUser(groupId, new SimpleCallback<GetGroupUserResult>() {
            @Override
            public void onResponse(SimpleResponse<GetGroupUserResult, String> response) {
                if (response.succeed() == null) {
                    return;
                }
                GetGroupUserResult.ResultBeanBean GroupUsers = response.succeed().getResultBean();
                Http.RONGIM.USER_RELATION("1", new SimpleCallback<UserRelationResult>() {
                    @Override
                    public void onResponse(SimpleResponse<UserRelationResult, String> response) {
                        Log.d("RONG", "onResponse() called with: response = [" + String.valueOf(response.succeed()) + "]");
                        if (response.succeed() == null) {
                            return;
                        }
                        UserRelationResult.ResultBeanBean userResult = response.succeed().getResultBean();
                        if (userResult == null) {
                            return;
                        }
                        List<UserRelationResult.ResultBeanBean.DataListBean> dataList = userResult.getDataList();
                        if (dataList == null) {
                            return;
                        }
                        // keep only relations with status "0" or "3"
                        for (int i = dataList.size() - 1; i >= 0; i--) {
                            String relationStatus = dataList.get(i).relationStatus;
                            if (!relationStatus.equals("0") && !relationStatus.equals("3")) {
                                dataList.remove(i);
                            }
                        }


                        // If the member data is missing, no member filtering is possible and every
                        // status-filtered relation becomes a candidate.
                        if (GroupUsers != null && GroupUsers.getDataList() != null) {

                            if (dataList != null) {

                                // skip users who are already members of the group
                                for (UserRelationResult.ResultBeanBean.DataListBean item : dataList) {
                                    boolean remove = false;
                                    for (GetGroupUserResult.ResultBeanBean.DataListBean bean : GroupUsers.getDataList()) {
                                        if (item.userIdSlave.equals(bean.getUserId())) {
                                            remove = true;
                                            break;
                                        }
                                    }
                                    if (!remove) {
                                        list.add(item);
                                    }
                                }
                            }

                        } else {
                            if (dataList != null) {
                                // This replaces the reference rather than copying, so the click
                                // handler later iterates this same relation list.
                                list = dataList;
                            }
                        }
                        Log.d("RONG", "onResponseList: " + list.size());
                        // Hands page 1 and the candidate list to the shared adapter helper, which
                        // fills the recycler view.
                        Constants.Adapter.handle(1, groupUserAdapter, rvGroupUserList, list);
                    }
                });
            }
        });

    }


    @Override
    public void initView() {
        super.initView();
        setTitle("添加成员");
        setBackIcon(R.mipmap.back);
        tv_top_right.setText("完成");
        tv_top_right.setBackground(activity.getResources().getDrawable(R.drawable.bg_send_ok));
        tv_top_right.setVisibility(View.VISIBLE);
        rvGroupUserList.setLayoutManager(new LinearLayoutManager(activity));
        rvGroupUserList.setAdapter(groupUserAdapter);

    }

    @OnClick(R.id.tv_top_right)
    public void submit() {

        Http.GROUP.addGroupUser(groupId, groupName, userIds, new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                Log.d("RONG", "onResponse: " + String.valueOf(response.succeed()));
                if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                    activity.finish();
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                Log.d("RONG", "onException: " + e.getMessage());
            }
        });

    }

    /**
     * An inner class, so its click handler can reach the presenter's list and userIds.
     */
    class GroupUserAdapter extends BaseQuickAdapter<UserRelationResult.ResultBeanBean.DataListBean, BaseViewHolder> {

        public GroupUserAdapter() {
            super(R.layout.item_addgroupuser);
        }

        @Override
        protected void convert(final BaseViewHolder helper, UserRelationResult.ResultBeanBean.DataListBean item) {
            SimpleDraweeView face = helper.getView(R.id.iv_group_icon);
            // Builds the avatar address from the item's image url and name through the media
            // helper.
            face.setImageURI(Http.Media.getFileUrl(item.slaveUserImageUrl, item.slaveUserImageName));

            final ImageView imageView = helper.getView(R.id.img_checkGroupUser);
            imageView.setSelected(item.isSelect);
             imageView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The position is read at click time, not captured during binding, because
                     // rows are recycled. NO_POSITION means the row is not currently laid out, so
                     // the tap is ignored.
                     int i=helper.getAdapterPosition();
                     if (i == RecyclerView.NO_POSITION) {
                         return;
                     }
                     boolean isSelect=getData().get(i).isSelect;
                     getData().get(i).isSelect=!isSelect;
                     // Rebinding every row makes each check icon show the toggled flag.
                     notifyDataSetChanged();
                     // rebuild the selected user ids from the current selection
                     userIds.clear();
                     for (UserRelationResult.ResultBeanBean.DataListBean b:list){
                         if (b.isSelect){
                             userIds.add(b.userIdSlave);
                         }
                     }
                 }
             });
             helper.setText(R.id.tv_group_name, item.userIdSlave);
            face.setImageURI(Http.Media.getFileUrl(item.slaveUserImageUrl, item.slaveUserImageName));


            // Shows the remark when it is non-empty and the nickname otherwise. This overrides the
            // text set a few lines above.
            helper.setText(R.id.tv_group_name, !TextUtils.isEmpty(item.userRemark) ? item.userRemark : item.slaveUserNickName);


        }
    }
}
