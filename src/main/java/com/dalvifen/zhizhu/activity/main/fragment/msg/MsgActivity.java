/*
 * Message centre opened from the mine tab: rows leading to the comment, like, fan and system/pet
 * notice screens, above the list of IM conversations; tapping a conversation opens its chat.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.msg.adapter.RongImAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Rows come from RongImAdapter. This class only reacts to taps on those rows, on the four notice
 * entries and on the back icon.
 */
public class MsgActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.listView)
    ListView listView;

    RongImAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        ButterKnife.bind(this);
        // Pads the root by the status bar height so that the content starts below the status bar.
        llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        adapter = new RongImAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position i is used as the adapter position as it is.
                Conversation conversation = adapter.getItem(i);
                String id = conversation.getTargetId();
                // Group chats open with the group name and portrait from RongIM's info. When
                // RongIM has none, the target id stands in for the name and no portrait is passed.
                if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                    Group group = RongIM.getInstance().getGroupInfo(id);
                    ChatActivity.openGroup(MsgActivity.this, id, group == null ? id : group.getName(),
                            group == null || group.getPortraitUri() == null ? null : group.getPortraitUri().toString());
                } else {
                    // Every non-group conversation opens as a one-to-one chat, titled by the
                    // user's name, or by the id when no user info is known.
                    UserInfo userInfo = RongIM.getInstance().getUserInfo(id);
                    ChatActivity.open(MsgActivity.this, id, userInfo == null ? id : userInfo.getName());
                }
            }
        });
    }

    @OnClick({R.id.return_img, R.id.comment_msg, R.id.like_msg, R.id.fans_msg, R.id.notify_msg})
    public void onViewClicked(View view) {
        // Each notice entry opens its screen on top of this one, and the back icon only finishes.
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.comment_msg:
                startActivity(new Intent(this, CommentMsgActivity.class));
                break;
            case R.id.like_msg:
                startActivity(new Intent(this, LikeMsgActivity.class));
                break;
            case R.id.fans_msg:
                startActivity(new Intent(this, FansMsgActivity.class));
                break;
            case R.id.notify_msg:
                startActivity(new Intent(this, NotifyMsgActivity.class));
                break;
        }
    }
}
