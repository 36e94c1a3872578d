/*
 * Shows a group chat's message history in a list under a "聊天记录" title with a "删除" label at the top
 * right. init wires the list to a message adapter first and then asks the RongIM client for the
 * group's recent messages. The callback fills that adapter, so the view setup has to run before
 * the data request, which is the order init keeps.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.groupmessage.presenter;

import android.app.Activity;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class GroupMessagePresenter extends BasePresenter {

    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.rl_groupMessage)
    ListView rlGroupMessage;
    MessageListAdapter adapter;

    public GroupMessagePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        // Runs after initView because the history callback writes into the adapter that initView
        // creates.
        initDate();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("聊天记录");
        setBackIcon(R.mipmap.back);
        tvTopRight.setText("删除");
        adapter = new MessageListAdapter(activity);
        rlGroupMessage.setAdapter(adapter);
    }

    private void initDate() {
        String  groupId= activity.getIntent().getStringExtra("groupId");
        // Reads the group id from the launching intent and requests a page of 20 group messages,
        // passing -1 as the starting message id. Failures are only logged.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, groupId,-1 , 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m:messages){
                    Log.d("RONG", "onSuccess111111111: "+m.toString());
                    // Each message is inserted at position 0, so the list ends up in reverse of
                    // the received order. For example, receiving [m3, m2, m1] gives [m3], then
                    // [m2, m3], then [m1, m2, m3].
                    adapter.add(UIMessage.obtain(m),0);
                }

               // One refresh after the whole batch is inserted, rather than one per message.
               adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("RONG", "onError111111: "+errorCode.getMessage());

            }
        });
    }
}
