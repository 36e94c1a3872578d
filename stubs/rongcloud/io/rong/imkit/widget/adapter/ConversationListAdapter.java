// Stand-in for RongCloud IMKit's ConversationListAdapter, written for this project: the current user's conversations with unread counts and latest text.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.database.DataSetObserver;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

/**
 * Fills itself from RongIMClient's conversation list, and does so again on each new observer or
 * Conversation event, and shows each conversation as one line of text, unlike IMKit, whose
 * conversation list is filled by its fragment and drawn with portraits and times.
 */
public class ConversationListAdapter extends BaseAdapter<Conversation> {
    public ConversationListAdapter(Context context) {
        super(context);
        load();
    }

    private void load() {
        mList.clear();
        mList.addAll(RongIMClient.getInstance().getConversationList());
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        load();
        super.registerDataSetObserver(observer);
    }

    @Override
    public void onEventMainThread(Object event) {
        if (event instanceof Conversation) {
            load();
        }
        super.onEventMainThread(event);
    }

    @Override
    protected CharSequence textOf(Conversation item) {
        String title;
        if (item.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(item.getTargetId());
            title = group != null && group.getName() != null ? group.getName() : item.getTargetId();
        } else {
            title = nameOf(item.getTargetId(), null);
        }
        int unread = item.getUnreadMessageCount();
        return title + (unread > 0 ? " (" + unread + ")" : "") + "\n" + contentText(item.getLatestMessage());
    }
}
