// Stand-in for RongCloud IMKit's list adapter base, written for this project: items shown as text, redrawn when user, group or conversation data changes.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Draws every item as a padded plain TextView with the text from textOf, unlike IMKit's adapters,
 * which inflate their own item layouts; in this stub, redraws come from EventBus events received
 * while a list view observes the adapter.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected final Context mContext;
    protected final List<T> mList = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public void add(T item) {
        mList.add(item);
    }

    public void add(T item, int position) {
        mList.add(position, item);
    }

    public void clear() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(textOf(getItem(position)));
        return view;
    }

    protected abstract CharSequence textOf(T item);

    /** Listens for changes while a list view shows this adapter. */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(Object event) {
        notifyDataSetChanged();
    }

    /** A user's display name: the nickname in the group if set, else the name the app provides, else the id. */
    static String nameOf(String userId, String groupId) {
        GroupUserInfo member = groupId == null ? null : RongIM.getInstance().getGroupUserInfo(groupId, userId);
        if (member != null && member.getNickname() != null && !member.getNickname().isEmpty()) {
            return member.getNickname();
        }
        UserInfo user = RongIM.getInstance().getUserInfo(userId);
        return user != null && user.getName() != null ? user.getName() : userId;
    }

    static String contentText(MessageContent content) {
        return content instanceof TextMessage ? ((TextMessage) content).getContent() : "";
    }
}
