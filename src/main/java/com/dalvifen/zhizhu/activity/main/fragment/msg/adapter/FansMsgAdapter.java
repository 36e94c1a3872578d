/*
 * Shows "followed you" notifications with a button to follow back or unfollow, and keeps each
 * notification's read flag and mutual-follow flag in step with the server and the local database.
 * bindView shows one of two buttons based on the mutual-follow flag. Tapping the avatar or either
 * button first calls readMsg, and the buttons then call focusUser or cancelUser. Each successful
 * response writes the new flag onto the bound item and onto the stored record with the same id
 * inside one transaction. It then calls notifyDataSetChanged so every row rebinds from the updated
 * flags. Failure callbacks are empty, so a failed request leaves the screen unchanged.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg.adapter;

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
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FocusUserRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ReadMsgRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FocusUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReadMsgResult;
import com.dalvifen.zhizhu.model.CareNotify;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.NotifyView;

import java.util.List;

public class FansMsgAdapter extends BaseListAdapter<CareNotify> {
    public FansMsgAdapter(Context c, List<CareNotify> l) {
        super(c, l);
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {
        final CareNotify dataListBean = list.get(position);
        if (view == null) {
            view = mInflater.inflate(R.layout.item_fansmsg, null);
        }

        SimpleDraweeView sdv = ViewHolder.get(view, R.id.user_avatar);
        TextView nickName=ViewHolder.get(view,R.id.nickName_tv);
        TextView textView=ViewHolder.get(view,R.id.textView);
        final Button eachBtn=ViewHolder.get(view,R.id.eachBtn);
        final Button focusBtn=ViewHolder.get(view,R.id.focusBtn);
        NotifyView notifyView=ViewHolder.get(view,R.id.notify_icon);
        LinearLayout layout=ViewHolder.get(view,R.id.mainLayout);
        // The cast requires mainLayout's parent to be a LinearLayout. The 12dp top and bottom
        // margins are reapplied on every bind and replace any margins from the layout file.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtil.dip2px(12f),0,ScreenUtil.dip2px(12f));
        layout.setLayoutParams(layoutParams);
        // Only the exact string "0" marks the notification unread; any other value hides the dot.
        if (dataListBean.getIsRead().equals("0")){
            notifyView.setVisibility(View.VISIBLE);
        }else {
            notifyView.setVisibility(View.GONE);
        }
        sdv.setImageURI("http://api.petapp.example:8080" + dataListBean.getAttentionUserImage());
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // readMsg only enqueues an asynchronous request, so the business card screen opens
                // without waiting for the read result.
                readMsg(dataListBean);
                Intent intent = new Intent(mContext, FriendBusinessCardActivity2.class);
                intent.putExtra("userId", String.valueOf(dataListBean.getAttentionUserId()));
                mContext.startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(dataListBean.getAttentionUserNickName())){
            nickName.setText(dataListBean.getAttentionUserNickName());
        }else {
            nickName.setText(dataListBean.getAttentionUserAccountNo());
        }
        textView.setText("关注了你");
        // "1" means the two users follow each other, so the unfollow button is shown; any other
        // value shows the follow button.
        if (dataListBean.getIsFollowEachOther().equals("1")){
            eachBtn.setVisibility(View.VISIBLE);
            focusBtn.setVisibility(View.GONE);
        }else {
            eachBtn.setVisibility(View.GONE);
            focusBtn.setVisibility(View.VISIBLE);
        }
        // Both buttons are bound for this row, since a follow/unfollow toggles which one is shown
        eachBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readMsg(dataListBean);
                cancelUser(String.valueOf(dataListBean.getAttentionUserId()),eachBtn,focusBtn,dataListBean,1);
            }
        });
        focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readMsg(dataListBean);
                focusUser(String.valueOf(dataListBean.getAttentionUserId()),eachBtn,focusBtn,dataListBean,1);
            }
        });

        return view;
    }

    /**
     * Sends the read request only for items whose flag is "0". Tapping an already-read row
     * therefore sends nothing.
     */
    private void readMsg(final CareNotify careNotify){
        if (careNotify.getIsRead().equals("0")) {
            ReadMsgRequest mRequest = new ReadMsgRequest("newsHandler");
            mRequest.setId(String.valueOf(careNotify.getId()));
            mRequest.setMethodName("readTheMessage");
            RetrofitManager.getInstance().getRequestService().readMessage(RetrofitManager.setRequestBody(mRequest)).enqueue(new RequestCallback<ReadMsgResult>() {
                @Override
                public void success(ReadMsgResult result) {

                    // A null result is treated as no change: neither the item nor the stored
                    // record is marked read.
                    if (result != null) {
                        // The in-memory item and the stored record with the same id are both set
                        // to "1" inside one transaction. This keeps the change when the list is
                        // later reloaded from the database.
                        DB.get().beginTransaction();
                        careNotify.setIsRead("1");
                        CareNotify notify = DB.get().where(CareNotify.class).equalTo("id", careNotify.getId()).findFirst();
                        notify.setIsRead("1");
                        DB.get().commitTransaction();
                        // Rebinding all rows makes the unread dot disappear, because bindView
                        // reads the updated flag.
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void failure(int code) {

                }
            });
        }
    }

    /**
     * Sends a follow request from the logged-in user (master id) to the notification's user (slave
     * id). The row is updated on success whatever the result body holds. The position argument is
     * not read here.
     */
    public void focusUser(String attentionUserId, final Button eachBtn, final Button focusBtn, final CareNotify careNotify, int position){
        FocusUserRequest request=new FocusUserRequest("userFansHandler");
        request.setMethodName("focusOnUser");
        request.setUserIdMaster(Constants.UserManager.get().realmGet$id());
        request.setUserIdSlave(attentionUserId);
        RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<FocusUserResult>() {
            @Override
            public void success(FocusUserResult result) {
                ToastUtils.showToast("关注成功");
                // The captured buttons belong to the row as it was bound; if the view was recycled
                // meanwhile, another row's buttons are changed until the redraw below rebinds them.
                eachBtn.setVisibility(View.VISIBLE);
                focusBtn.setVisibility(View.GONE);
                // The item and the stored record are both set to "1", so the next rebind keeps the
                // unfollow button shown.
                DB.get().beginTransaction();
                careNotify.setIsFollowEachOther("1");
                CareNotify replyAdmirePost = DB.get().where(CareNotify.class).equalTo("id", careNotify.getId()).findFirst();
                replyAdmirePost.setIsFollowEachOther("1");
                DB.get().commitTransaction();
                notifyDataSetChanged();
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Uses the same request type and service call as focusUser; only the method name
     * "unfollowUser" differs, and success sets the mutual-follow flag back to "0".
     */
    public void cancelUser(String attentionUserId, final Button eachBtn, final Button focusBtn, final CareNotify careNotify, int position){
        FocusUserRequest request=new FocusUserRequest("userFansHandler");
        request.setMethodName("unfollowUser");
        request.setUserIdMaster(Constants.UserManager.get().realmGet$id());
        request.setUserIdSlave(attentionUserId);
        RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<FocusUserResult>() {
            @Override
            public void success(FocusUserResult result) {
                ToastUtils.showToast("取消关注成功");
                // As in focusUser, these captured buttons may belong to a recycled row until
                // notifyDataSetChanged rebinds every row from the stored flag.
                eachBtn.setVisibility(View.GONE);
                focusBtn.setVisibility(View.VISIBLE);
                DB.get().beginTransaction();
                careNotify.setIsFollowEachOther("0");
                CareNotify replyAdmirePost = DB.get().where(CareNotify.class).equalTo("id", careNotify.getId()).findFirst();
                replyAdmirePost.setIsFollowEachOther("0");
                DB.get().commitTransaction();
                notifyDataSetChanged();
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
