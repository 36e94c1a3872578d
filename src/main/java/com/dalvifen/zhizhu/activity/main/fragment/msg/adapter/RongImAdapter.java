/*
 * Subclasses the Rong IM conversation list adapter and only passes the context through, adding no
 * behavior of its own.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class RongImAdapter extends ConversationListAdapter {
    public RongImAdapter(Context context) {
        super(context);
    }
}
