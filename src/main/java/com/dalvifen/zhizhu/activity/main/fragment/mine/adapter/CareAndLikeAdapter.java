/*
 * Binds one row per follow relationship in a list that shows either the user's fans or the users
 * they follow, and lets each row follow or unfollow that person. bindView reads the master-side
 * fields in fans mode and the slave-side fields otherwise. It wires the avatar to open a business
 * card and the buttons to focusUser or cancelUser. Both network methods post the same
 * FocusUserRequest shape, differing only in method name. On success they flip the row's buttons,
 * rewrite the item's follow flag and ask the hosting CareAndLikeActivity to reload with the mode
 * code passed in.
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
import com.dalvifen.zhizhu.activity.main.fragment.mine.CareAndLikeActivity;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FocusUserRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.FocusUserResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.List;

public class CareAndLikeAdapter extends BaseListAdapter<FansResponse.ResultBeanBean.DataListBean> {

    /**
     * True makes each row show the item's master user and send mode code 1 back to the activity;
     * false shows the slave user and sends mode code 0.
     */
    public boolean isFans = false;

    public CareAndLikeAdapter(Context context, List<FansResponse.ResultBeanBean.DataListBean> list, boolean isFans) {
        super(context, list);
        this.isFans = isFans;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        FansResponse.ResultBeanBean.DataListBean contactInfo = list.get(position);

        if (convertView == null) {
            // A recycled convertView skips inflation and still carries the text, listeners and
            // button visibility of its previous row, so each branch below sets all of them again.
            convertView = mInflater.inflate(R.layout.item_carelike, null);
        }

        SimpleDraweeView headImg = (SimpleDraweeView) ViewHolder.get(convertView, R.id.user_avatar);

        TextView nickNameTv = (TextView) ViewHolder.get(convertView, R.id.nickName_tv);
        TextView contentTv = (TextView) ViewHolder.get(convertView, R.id.sign_tv);
        Button eachBtn = (Button) ViewHolder.get(convertView, R.id.eachBtn);
        Button focusBtn = (Button) ViewHolder.get(convertView, R.id.focusBtn);
        LinearLayout mainLayout = (LinearLayout) ViewHolder.get(convertView, R.id.mainLayout);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
        // Reapplied on every bind: 20dp left and right, 12dp top and bottom, converted to pixels
        // by ScreenUtil.dip2px.
        layoutParams.setMargins(ScreenUtil.dip2px(20.0F),ScreenUtil.dip2px(12.0F),ScreenUtil.dip2px(20.0F),ScreenUtil.dip2px(12.0F));
        mainLayout.setLayoutParams(layoutParams);

        if (isFans){
            // The avatar URI is a fixed server prefix, then the image path, then the file name,
            // joined with no separator, so the path is expected to end where the name begins.
            headImg.setImageURI("http://api.pets.example:8080"+contactInfo.getMasterUserImageUrl()+contactInfo.getMasterUserImageName());
            // Opens the master user's card, captured from this bind's contactInfo; the fresh
            // listener replaces one left behind by a recycled row.
            headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FriendBusinessCardActivity2.class);
                    intent.putExtra("userId", contactInfo.getUserIdMaster());
                    mContext.startActivity(intent);
                }
            });
            // Falls back to the account number when the nickname is null or empty.
            if (!TextUtils.isEmpty(contactInfo.getMasterUserNickName())){
                nickNameTv.setText(contactInfo.getMasterUserNickName());
            } else {
                nickNameTv.setText(contactInfo.getMasterUserAccountNo());
            }
            contentTv.setText(contactInfo.getMasterUserSignature());
            // A flag of "0" marks the two users as following each other; any other value lands in
            // the not-followed branch. In this mode exactly one of the two buttons is visible.
            if (contactInfo.getIsFollowEachOther().equals("0")){
                //互相关注了
                eachBtn.setVisibility(View.VISIBLE);
                focusBtn.setVisibility(View.GONE);

                eachBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mode code 1 tells CareAndLikeActivity which list to reload once the
                        // unfollow succeeds.
                        cancelUser(contactInfo.getUserIdMaster(),eachBtn,focusBtn,contactInfo,1);
                    }
                });
            } else {
                //未关注
                eachBtn.setVisibility(View.GONE);
                focusBtn.setVisibility(View.VISIBLE);

                focusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        focusUser(contactInfo.getUserIdMaster(),eachBtn,focusBtn,contactInfo,1);
                    }
                });
            }
        } else {
            // Following mode: the row shows the slave user and keeps eachBtn visible, with its
            // label telling mutual from one-way following.
            eachBtn.setVisibility(View.VISIBLE);

            headImg.setImageURI("http://api.pets.example:8080"+contactInfo.getSlaveUserImageUrl()+contactInfo.getSlaveUserImageName());
            headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FriendBusinessCardActivity2.class);
                    intent.putExtra("userId", contactInfo.getUserIdSlave());
                    mContext.startActivity(intent);
                }
            });
            if (!TextUtils.isEmpty(contactInfo.getSlaveUserNickName())){
                nickNameTv.setText(contactInfo.getSlaveUserNickName());
            } else {
                nickNameTv.setText(contactInfo.getSlaveUserAccountNo());
            }
            contentTv.setText(contactInfo.getSlaveUserSignature());
            // focusBtn is hidden here, although both branches below still attach a listener to it.
            // It only becomes visible after a successful cancelUser.
            focusBtn.setVisibility(View.GONE);
            if (contactInfo.getIsFollowEachOther().equals("0")){
                //互相关注了
                eachBtn.setVisibility(View.VISIBLE);
                // The label is set in each branch because a recycled row may carry the other
                // branch's text; either way a click on eachBtn unfollows the slave user with mode
                // code 0.
                eachBtn.setText("互相关注");

                eachBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelUser(contactInfo.getUserIdSlave(),eachBtn,focusBtn,contactInfo,0);
                    }
                });
                focusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        focusUser(contactInfo.getUserIdSlave(),eachBtn,focusBtn,contactInfo,0);
                    }
                });
            } else {
                //已关注
                eachBtn.setVisibility(View.VISIBLE);
                eachBtn.setText("已关注");

                eachBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelUser(contactInfo.getUserIdSlave(),eachBtn,focusBtn,contactInfo,0);
                    }
                });
                focusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        focusUser(contactInfo.getUserIdSlave(),eachBtn,focusBtn,contactInfo,0);
                    }
                });
            }
        }

        return convertView;
    }


    /**
     * Asks the server to make the current user follow userIdSlave, then updates the row in place.
     * eachBtn and focusBtn must be the buttons of the row bound to contactInfo. mContext must be a
     * CareAndLikeActivity, because the success callback casts it to reload the list with type.
     */
    public void focusUser(String userIdSlave, final Button eachBtn, final Button focusBtn, final FansResponse.ResultBeanBean.DataListBean contactInfo, final int type) {
        FocusUserRequest focusUserRequest = new FocusUserRequest("userFansHandler");
        focusUserRequest.setMethodName("focusOnUser");
        // The follower side is the logged-in user read from Constants.UserManager; the argument
        // fills the followed side.
        focusUserRequest.setUserIdMaster(Constants.UserManager.get().realmGet$id());
        focusUserRequest.setUserIdSlave(userIdSlave);

        // The call is enqueued, so this method returns before the result arrives. By the time
        // success runs, the buttons may belong to a recycled row showing another item.
        RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(focusUserRequest)).enqueue(new RequestCallback<FocusUserResult>() {
            @Override
            public void success(FocusUserResult result) {
                ToastUtils.showToast("关注成功");
                eachBtn.setVisibility(View.VISIBLE);
                focusBtn.setVisibility(View.GONE);
                // Marks the item as mutual so that a rebind before the reload shows eachBtn; the
                // activity then fetches the list again using the mode code.
                contactInfo.setIsFollowEachOther("0");
                ((CareAndLikeActivity)mContext).getFollowList(type);
            }

            // On failure nothing is shown, and the row and the item keep their previous state.
            @Override
            public void failure(int errorCode) {

            }
        });
    }

    /**
     * Mirrors focusUser, with the same handler, service call and parameters, but asks the server
     * to remove the current user's follow of userIdSlave.
     */
    public void cancelUser(String userIdSlave, final Button eachBtn, final Button focusBtn, final FansResponse.ResultBeanBean.DataListBean contactInfo, final int type){
        FocusUserRequest focusUserRequest = new FocusUserRequest("userFansHandler");
        focusUserRequest.setMethodName("unfollowUser");
        focusUserRequest.setUserIdMaster(Constants.UserManager.get().realmGet$id());
        focusUserRequest.setUserIdSlave(userIdSlave);

        RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(focusUserRequest)).enqueue(new RequestCallback<FocusUserResult>() {
            @Override
            public void success(FocusUserResult result) {
                ToastUtils.showToast("取消关注成功");
                eachBtn.setVisibility(View.GONE);
                focusBtn.setVisibility(View.VISIBLE);
                // "1" is the not-mutual value, so a rebind in fans mode shows focusBtn again; the
                // activity is then asked to reload with type.
                contactInfo.setIsFollowEachOther("1");
                ((CareAndLikeActivity)mContext).getFollowList(type);
            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }
}
