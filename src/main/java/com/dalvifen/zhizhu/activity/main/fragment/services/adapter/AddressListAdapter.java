/*
 * Shows map search tips in a plain list, one row per tip, with the tip's name as the title and its
 * address below it. The base adapter supplies the inflater and the backing list that bindView
 * reads by position.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseListAdapter<Tip> {
    private int type;

    public AddressListAdapter(Context context, List<Tip> lists, int type) {
        super(context, lists);
        this.type = type;

    }

    @Override
    public View bindView(final int position, View view, ViewGroup viewGroup) {
        // A recycled row view is reused as is and only a null view is inflated. Both text fields
        // are overwritten on every bind, so no old values remain.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_address, null);
        }
        Tip item = list.get(position);
        TextView titleTv = ViewHolder.get(view, R.id.titleTv);
        TextView contentTv = ViewHolder.get(view, R.id.contentTv);
        titleTv.setText(item.getName());
        contentTv.setText(item.getAddress());
        return view;
    }
}
