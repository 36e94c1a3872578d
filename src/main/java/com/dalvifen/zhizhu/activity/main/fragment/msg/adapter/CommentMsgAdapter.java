/*
 * Binds each comment notification to a row of the comment-message layout, filling in the
 * commenter's avatar, display name, comment text, unread marker, formatted time and a thumbnail of
 * the commented post. Tapping the avatar opens that commenter's business card screen.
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
import com.dalvifen.zhizhu.model.CommentNotify;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.view.NotifyView;

import java.util.List;

public class CommentMsgAdapter extends BaseListAdapter<CommentNotify> {

    public CommentMsgAdapter(Context c, List<CommentNotify> l) {
        super(c, l);
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {
        // The item is captured as final so the avatar click listener below reads the item bound at
        // this moment, not whatever the row shows later.
        final CommentNotify dataListBean = list.get(position);
        // A recycled row view is reused as is, so every field below is set on each bind to
        // overwrite what the previous item left.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_comment_msg, null);
        }

        SimpleDraweeView sdv = ViewHolder.get(view, R.id.avatar);
        // The image path from the item is relative and is appended to a fixed server host to form
        // the full URI.
        sdv.setImageURI("http://api.petapp.example:8080" + dataListBean.getCommentUserImage());
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendBusinessCardActivity2.class);
                // The user id is passed as a String extra, so the target screen reads it as a
                // string under the key "userId".
                intent.putExtra("userId", String.valueOf(dataListBean.getCommentUserId()));
                mContext.startActivity(intent);
            }
        });
        final TextView tv_nickName = ViewHolder.get(view, R.id.nickname_tv);
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the account
        // number.
        if (!TextUtils.isEmpty(dataListBean.getCommentUserNickName())) {
            tv_nickName.setText(dataListBean.getCommentUserNickName());
        } else {
            tv_nickName.setText(dataListBean.getCommentUserAccuntNo());
        }
        TextView tv_comment = ViewHolder.get(view, R.id.comment_tv);
        tv_comment.setText(dataListBean.getCommentContent());
        NotifyView notifyView=ViewHolder.get(view,R.id.notify_icon);
        // The read flag is a string; only exactly "0" counts as unread and shows the marker, and
        // any other value hides it.
        if (dataListBean.getIsRead().equals("0")){
            notifyView.setVisibility(View.VISIBLE);
        }else {
            notifyView.setVisibility(View.GONE);
        }
        TextView tv_datetime = ViewHolder.get(view, R.id.datetime_tv);
        tv_datetime.setText(TimeUtils.getTime(dataListBean.getCreateAt()));
        SimpleDraweeView image = ViewHolder.get(view, R.id.image);
        // An empty or null image path takes the else branch, which shows the fixed background in
        // place of a thumbnail.
        if (!TextUtils.isEmpty(dataListBean.getDynamicImage())) {
            image.setImageURI("http://api.petapp.example:8080" + dataListBean.getDynamicImage());
        }else {
            // The image URI is cleared so a recycled row does not keep the previous image on top of
            // the background.
            image.setImageURI((String) null);
            image.setBackgroundResource(R.drawable.delete);
        }

        return view;
    }
}
