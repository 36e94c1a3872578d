/*
 * Binds like notifications to the same row layout as comment notifications, showing the liker's
 * avatar, name, unread marker, time and the liked post's thumbnail. The comment text is hidden and
 * replaced by a fixed label. Tapping the avatar opens the liker's business card screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.model.GoodNotify;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.view.NotifyView;

import java.util.List;

public class LikeMsgAdapter extends BaseListAdapter<GoodNotify> {

    public LikeMsgAdapter(Context c, List<GoodNotify> l) {
        super(c, l);
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {
        final GoodNotify dataListBean = list.get(position);
        if (view == null) {
            view = mInflater.inflate(R.layout.item_comment_msg, null);
        }

        SimpleDraweeView sdv = ViewHolder.get(view, R.id.avatar);
        // The relative image path is appended to the same fixed server host used for the post
        // thumbnail below.
        sdv.setImageURI("http://api.petapp.example:8080" + dataListBean.getLikeUserImage());
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendBusinessCardActivity2.class);
                // The liker's id is sent as a String extra under "userId", the same key the other
                // message adapters use.
                intent.putExtra("userId", String.valueOf(dataListBean.getLikeUserId()));
                mContext.startActivity(intent);
            }
        });
        NotifyView notifyView=ViewHolder.get(view,R.id.notify_icon);
        // Only the exact string "0" shows the unread marker.
        if (dataListBean.getIsRead().equals("0")){
            notifyView.setVisibility(View.VISIBLE);
        }else {
            notifyView.setVisibility(View.GONE);
        }
        final TextView tv_nickName = ViewHolder.get(view, R.id.nickname_tv);
        // A null or empty nickname falls back to the account number.
        if (!TextUtils.isEmpty(dataListBean.getLikeUserNickName())) {
            tv_nickName.setText(dataListBean.getLikeUserNickName());
        } else {
            tv_nickName.setText(dataListBean.getLikeUserAccuntNo());
        }
        TextView tv_comment = ViewHolder.get(view, R.id.comment_tv);
        // A like has no text, so the comment field is hidden on every bind. This keeps the field
        // hidden no matter which item the recycled row showed before.
        tv_comment.setVisibility(View.GONE);
        TextView textView=ViewHolder.get(view,R.id.textView);
        textView.setText("赞了你的作品");
        TextView tv_datetime = ViewHolder.get(view, R.id.datetime_tv);
        tv_datetime.setText(TimeUtils.getTime(dataListBean.getCreateAt()));
        SimpleDraweeView image = ViewHolder.get(view, R.id.image);
        // With no post image, the fixed background is shown instead of a thumbnail.
        if (!TextUtils.isEmpty(dataListBean.getDynamicImage())) {
            image.setImageURI("http://api.petapp.example:8080" + dataListBean.getDynamicImage());
        }else {
            // Any earlier image URI is cleared and only the background is shown.
            image.setImageURI((String) null);
            image.setBackgroundResource(R.drawable.delete);
        }

        return view;
    }


}
