/*
 * Fills a list with user search results, one row per result, showing an avatar, a name, a
 * signature and, for a logged-in user, one follow button chosen from the row's attention status
 * string. When searchName is non-empty, StringUtils.setSpan highlights it inside the shown name.
 * The row buttons call focusUser or cancelUser, which send a follow or unfollow request. On
 * success those methods rewrite the status stored in that row's bean and call
 * notifyDataSetChanged, so bindView redraws the row from the new status. The follow state lives in
 * the shared list's beans, not in the views, which are recycled.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FocusUserRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FocusUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SearchUserResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;

public class SearchUserAdapter extends BaseListAdapter<SearchUserResult.ResultBeanBean.DataListBean> {
    public SearchUserAdapter(Context context, List<SearchUserResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    /**
     * Rows are highlighted from the first bind; the two-argument constructor leaves searchName
     * null, so names show unhighlighted until setSearchName is called.
     */
    public SearchUserAdapter(Context context, List<SearchUserResult.ResultBeanBean.DataListBean> list, String searchName) {
        super(context, list);
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }

    /**
     * Only stores the value; rows already on screen keep their old highlight until they are
     * rebound.
     */
    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    String searchName;

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // The bean is final so the click listeners below capture the bean of this position, and
        // their status updates land in the shared list.
        final SearchUserResult.ResultBeanBean.DataListBean dataListBean = list.get(position);

        // A recycled row keeps its old text, visibility and listeners, which is why every widget
        // below is reset on each bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_carelike, null);
        }

        final SimpleDraweeView avatar = ViewHolder.get(convertView, R.id.user_avatar);
        final TextView nickName = ViewHolder.get(convertView, R.id.nickName_tv);
        final TextView sign = ViewHolder.get(convertView, R.id.sign_tv);
        final Button eachBtn = ViewHolder.get(convertView, R.id.eachBtn);
        final Button focusBtn = ViewHolder.get(convertView, R.id.focusBtn);
        LinearLayout linearLayout = ViewHolder.get(convertView, R.id.mainLayout);
        // The 12dp top and bottom margins are reapplied on every bind; this works only while
        // mainLayout's params are LinearLayout.LayoutParams.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        linearParams.setMargins(0, ScreenUtil.dip2px(12), 0, ScreenUtil.dip2px(12));
        linearLayout.setLayoutParams(linearParams);
        // Tapping anywhere on the row opens the business card screen, passing the row user's id as
        // the "userId" extra.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendBusinessCardActivity2.class);
                intent.putExtra("userId", dataListBean.getId());
                mContext.startActivity(intent);
            }
        });

        //设置头像
        avatar.setImageURI("http://api.petapp.example:8080" + dataListBean.getImageUrl() + dataListBean.getImageName());

        //设置昵称
        if (!TextUtils.isEmpty(dataListBean.getNickName())) {
            // If the nickname is empty, the account number is shown instead; either value gets the
            // same highlight when searchName is set.
            if (TextUtils.isEmpty(searchName)) {
                nickName.setText(dataListBean.getNickName());
            } else {
                nickName.setText(StringUtils.setSpan(mContext, dataListBean.getNickName(), searchName));
            }
        } else {
            if (TextUtils.isEmpty(searchName)) {
                nickName.setText(dataListBean.getAccountNo());
            } else {
                nickName.setText(StringUtils.setSpan(mContext, dataListBean.getAccountNo(), searchName));
            }
        }

        //设置个性签名
        if (TextUtils.isEmpty(dataListBean.getSignature())) {
            sign.setText("没有设置签名");
        } else {
            sign.setText(dataListBean.getSignature());
        }


        // Both buttons start hidden, so a logged-out user, or a status other than "0" to "3",
        // leaves the row with no button, and no recycled row keeps a stale one.
        eachBtn.setVisibility(View.GONE);
        focusBtn.setVisibility(View.GONE);


        //如果是登陆状态,控制关注和取消关注
        if (Constants.UserManager.isLogin()) {

            // "0" and "1" show eachBtn, whose click unfollows; "2" and "3" show focusBtn, whose
            // click follows; the listener is set again on each bind because the view may have
            // served another user.
            if (dataListBean.getAttentionStatus().equals("0")) {
                //互相关注
                eachBtn.setVisibility(View.VISIBLE);
                eachBtn.setText("互相关注");
                focusBtn.setVisibility(View.GONE);
                eachBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelUser(dataListBean.getId(), eachBtn, focusBtn, dataListBean);

                    }
                });

            } else if (dataListBean.getAttentionStatus().equals("1")) {
                //已关注
                eachBtn.setVisibility(View.VISIBLE);
                focusBtn.setVisibility(View.GONE);
                eachBtn.setText("已关注");
                eachBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelUser(dataListBean.getId(), eachBtn, focusBtn, dataListBean);

                    }
                });
            } else if (dataListBean.getAttentionStatus().equals("2")) {
                //被关注
                eachBtn.setVisibility(View.GONE);
                focusBtn.setVisibility(View.VISIBLE);
                focusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        focusUser(dataListBean.getId(), eachBtn, focusBtn, dataListBean);

                    }
                });

            } else if (dataListBean.getAttentionStatus().equals("3")) {
                //关注
                eachBtn.setVisibility(View.GONE);
                focusBtn.setVisibility(View.VISIBLE);
                focusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        focusUser(dataListBean.getId(), eachBtn, focusBtn, dataListBean);

                    }
                });
            }

        }
        return convertView;
    }

    /**
     * 关注用户
     */
    public void focusUser(String id, final Button eachBtn, final Button focusBtn, final SearchUserResult.ResultBeanBean.DataListBean dataListBean) {
        // The master id is the logged-in user and the slave id is the row's user; "focusOnUser" in
        // the body selects the follow action on the server.
        FocusUserRequest request = new FocusUserRequest("userFansHandler");
        request.setMethodName("focusOnUser");
        request.setUserIdMaster(Constants.UserManager.get().realmGet$id());
        request.setUserIdSlave(id);
        // The same focusUser service call serves both follow and unfollow; only the method name in
        // the request body differs.
        Call<FocusUserResult> call = RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(request));
        call.enqueue(new RequestCallback<FocusUserResult>() {
            @Override
            public void success(FocusUserResult result) {
                ToastUtils.showToast("关注成功");
                // The buttons are switched at once for feedback; the status then moves from 2 to
                // 0, labelled "互相关注", or from 3 to 1, labelled "已关注".
                eachBtn.setVisibility(View.VISIBLE);
                focusBtn.setVisibility(View.GONE);
                if (dataListBean.getAttentionStatus().equals("2")) {
                    eachBtn.setText("互相关注");
                    dataListBean.setAttentionStatus("0");
                } else if (dataListBean.getAttentionStatus().equals("3")) {
                    eachBtn.setText("已关注");
                    dataListBean.setAttentionStatus("1");
                }

                // Rebinding is needed so the row's listener changes from focusUser to cancelUser
                // to match the new status.
                notifyDataSetChanged();

            }

            // On failure nothing changes: no message, the buttons stay as they were and the status
            // is untouched.
            @Override
            public void failure(int code) {
            }
        });
    }

    /**
     * 取消关注
     */
    public void cancelUser(String id, final Button eachBtn, final Button focusBtn, final SearchUserResult.ResultBeanBean.DataListBean dataListBean) {
        // Same request shape as focusUser, but the "unfollowUser" method name selects the unfollow
        // action.
        FocusUserRequest request = new FocusUserRequest("userFansHandler");
        request.setMethodName("unfollowUser");
        request.setUserIdMaster(Constants.UserManager.get().realmGet$id());
        request.setUserIdSlave(id);
        Call<FocusUserResult> call = RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(request));
        call.enqueue(new RequestCallback<FocusUserResult>() {
            @Override
            public void success(FocusUserResult result) {
                ToastUtils.showToast("取消关注成功");
                eachBtn.setVisibility(View.GONE);
                focusBtn.setVisibility(View.VISIBLE);
                // Reverse mapping: 0 becomes 2 and 1 becomes 3; for example, a row at "1" becomes
                // "3", shows focusBtn, and following again brings it back to "1".
                if (dataListBean.getAttentionStatus().equals("0")) {
                    dataListBean.setAttentionStatus("2");
                } else if (dataListBean.getAttentionStatus().equals("1")) {
                    dataListBean.setAttentionStatus("3");
                }

                notifyDataSetChanged();

            }

            // A failed unfollow is ignored, so the row still shows the followed state.
            @Override
            public void failure(int code) {
            }
        });
    }
}
