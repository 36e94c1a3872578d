// Stand-in for RongCloud IMKit's MessageListAdapter, written for this project: one line per message, "sender: text".
package io.rong.imkit.widget.adapter;

import android.content.Context;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MessageListAdapter extends BaseAdapter<UIMessage> {
    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence textOf(UIMessage item) {
        Message message = item.getMessage();
        String groupId = message.getConversationType() == Conversation.ConversationType.GROUP ? message.getTargetId() : null;
        return nameOf(message.getSenderUserId(), groupId) + ": " + contentText(message.getContent());
    }
}
