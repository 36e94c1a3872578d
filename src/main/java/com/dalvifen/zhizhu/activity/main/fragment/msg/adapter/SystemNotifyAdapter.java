/*
 * Binds system notifications to the same notification row layout as pet notifications. Each row
 * shows the item's time, title and content, plus an unread marker. No click listener is attached
 * to these rows.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.model.SystemNotify;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.view.NotifyView;

import java.util.List;

public class SystemNotifyAdapter extends BaseListAdapter<SystemNotify> {

	public SystemNotifyAdapter(Context c, List<SystemNotify> l) {
		super(c, l);
	}

	@Override
	public View bindView(final int position, View view, ViewGroup parent) {
		// A recycled row is reused, so every visible field is set again on each bind.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_notify_msg, null);
		}
		final SystemNotify node = list.get(position);
		LinearLayout layout=ViewHolder.get(view, R.id.clickLayout);
		TextView tv_datatime = ViewHolder.get(view, R.id.datetime_tv);
		TextView tv_title = ViewHolder.get(view, R.id.title_tv);
		TextView tv_content = ViewHolder.get(view, R.id.content_tv);
		NotifyView notifyView= ViewHolder.get(view, R.id.notify_icon);
		// Only the exact string "0" shows the unread marker; any other value hides it.
		if (node.getIsRead().equals("0")){
			notifyView.setVisibility(View.VISIBLE);
		}else {
			notifyView.setVisibility(View.GONE);
		}
		tv_datatime.setText(TimeUtils.getTime(node.getCreateAt()));
		// Unlike pet notifications, the title comes from each item rather than a fixed string.
		tv_title.setText(node.getTitle());
		tv_content.setText(node.getContent());

		return view;
	}
}
