/*
 * Builds the create-group screen. It fetches the user's relation list, keeps and orders some of
 * the entries, shows them with a selectable mark on each row, and sends a group-creation request
 * from the top confirm button. init runs initView, then initData, then listener. initView gives
 * the list its layout manager and adapter before initData's asynchronous response calls
 * setNewData. The adapter's item list is the shared state: rows toggle isSelect on its items,
 * getSelectNum counts them for the member label, and the confirm handler reads the same flags to
 * build the member ids.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group.create.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserRelationResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreateGroupPresenter extends BasePresenter {
    @BindView(R.id.recycle_create_group)
    RecyclerView recycle_create_group;
    @BindView(R.id.tv_create_group_num)
    TextView tv_create_group_num;
    @BindView(R.id.et_create_group)
    EditText et_create_group;
    /**
     * Created together with the presenter, so it exists before initView attaches it. Its items
     * carry the isSelect flags that the confirm handler and getSelectNum read.
     */
    private FriendAdapter friendAdapter = new FriendAdapter();

    public CreateGroupPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        initData();
        listener();
    }

    private void listener(){
        tv_top_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null name stops here with a toast before any request is sent. Only
                // emptiness is checked, so a name made of spaces passes.
                String group_name = et_create_group.getText().toString();
                Log.d("RONG", "onClick: "+group_name);
                if (TextUtils.isEmpty(group_name)){
                    ToastUtils.showToast("请输入群聊名称");
                    return;
                }
                List<UserRelationResult.ResultBeanBean.DataListBean> data = friendAdapter.getData();
                List<String> userids = new ArrayList<>();
                // The current user's id goes first, then each selected friend's userIdSlave in
                // list order. With two of five rows marked, the array holds three ids.
                userids.add(Constants.UserManager.get().realmGet$id());
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect) {
                        userids.add(data.get(i).userIdSlave);
                    }
                }
                Http.RONGIM.createGroup(group_name, userids.toArray(new String[]{}), new SimpleCallback<BaseResponse>() {
                    @Override
                    public void onResponse(SimpleResponse<BaseResponse, String> response) {
                        Log.d("RONG", "onResponse() called with: response = [" + response + "]");
                        BaseResponse success = response.succeed();
                        // Only a non-null body whose code equals "0000" shows the success toast
                        // and closes the screen. Any other response ends after the log line above.
                        if (success != null && success.getCode().equals("0000")){
                            ToastUtils.showToast("创建成功");
                            activity.finish();
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        super.onException(e);
                        Log.d("RONG", "onException: "+e.getMessage());
                    }
                });
            }
        });
        // Row taps only log; selection is changed by the mark icon's own listener, which is set in
        // convert.
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("RONG", "onItemClick() called with: adapter = [" + adapter + "], view = [" + view + "], position = [" + position + "]");
            }
        });
    }

    /**
     * Walks the whole adapter list and counts items with isSelect set. The current user is not
     * counted, so three marked friends give a label of three members, while the request sends four
     * ids.
     */
    private int getSelectNum(){
        List<UserRelationResult.ResultBeanBean.DataListBean> data = friendAdapter.getData();
        int i=0;
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).isSelect){
                i++;
            }
        }
        return i;
    }

    private void initData() {
        Http.RONGIM.USER_RELATION("1", new SimpleCallback<UserRelationResult>() {
            @Override
            public void onResponse(SimpleResponse<UserRelationResult, String> response) {
                UserRelationResult success = response.succeed();
                // A missing body, resultBean or dataList ends the callback without touching the
                // adapter, so the list keeps what it showed before.
                if (success == null){
                    return;
                }
                UserRelationResult.ResultBeanBean resultBean = success.getResultBean();
                if (resultBean == null){
                    return;
                }
                List<UserRelationResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                if (dataList == null){
                    return;
                }
                // keep only relations with status "0" or "3"
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    // Walking from the end means remove(i) shifts only entries that were already
                    // checked. For example, statuses [0, 1, 3] visit index 2 (kept), then 1
                    // (removed), then 0 (kept), giving [0, 3].
                    String relationStatus = dataList.get(i).relationStatus;
                    if (!relationStatus.equals("0") && !relationStatus.equals("3")) {
                        dataList.remove(i);
                    }
                }
                // Sorting runs after filtering, so every status that topSort parses is "0" or "3",
                // and parseInt cannot fail.
                topSort(dataList);

                friendAdapter.setNewData(dataList);
            }
        });
    }

    // entries with relation status 3 are moved to the top
    private void topSort(List<UserRelationResult.ResultBeanBean.DataListBean> list) {
        // Collections.sort is stable, so entries keep their server order within each group.
        // Boolean.compare(top2, top1) is -1 when only o1 has status 3, which puts o1 first; [0a,
        // 3b, 0c] becomes [3b, 0a, 0c].
        Collections.sort(list, (o1, o2) -> {
            boolean top1 = Integer.parseInt(o1.relationStatus) == 3;
            boolean top2 = Integer.parseInt(o2.relationStatus) == 3;
            return Boolean.compare(top2, top1);
        });
    }

    @Override
    public void initView() {
        super.initView();
        setRightTitle("完成");
        setBackIcon(R.mipmap.back);
        recycle_create_group.setLayoutManager(new LinearLayoutManager(activity));
        recycle_create_group.setAdapter(friendAdapter);
    }

    class FriendAdapter extends BaseQuickAdapter<UserRelationResult.ResultBeanBean.DataListBean, BaseViewHolder> {

        public FriendAdapter() {
            super(R.layout.group_model);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserRelationResult.ResultBeanBean.DataListBean item) {
            // The label prefers the remark, then the nickname, then the account number. Empty
            // strings count as missing.
            if (!TextUtils.isEmpty(item.userRemark)) {
                helper.setText(R.id.tv_friend_name, item.userRemark);
            } else if (!TextUtils.isEmpty(item.slaveUserNickName)) {
                helper.setText(R.id.tv_friend_name, item.slaveUserNickName);
            } else {
                helper.setText(R.id.tv_friend_name, item.slaveUserAccountNo);
            }
            ((SimpleDraweeView) helper.getView(R.id.sdv_friend_headpiic)).setImageURI(Http.Media.getFileUrl(item.slaveUserImageUrl, item.slaveUserImageName));
            // Re-applied on every bind, so a recycled view shows its new item's state.
            helper.getView(R.id.iv_friend_ismark).setSelected(item.isSelect);
            helper.setOnClickListener(R.id.iv_friend_ismark, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time.
                    // notifyDataSetChanged then rebinds every row so the mark redraws, and the
                    // count label is refreshed.
                    int adapterPosition = helper.getAdapterPosition();
                    boolean b = getData().get(adapterPosition).isSelect;
                    getData().get(adapterPosition).isSelect = !b;
                    notifyDataSetChanged();
                    tv_create_group_num.setText(getSelectNum() + "个群成员");
                }
            });


        }
    }
}
