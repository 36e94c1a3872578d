/*
 * Binds one experience record per row into the shared item_list layout, showing the record type,
 * the creation time and an experience value with an explicit sign; the list, the inflater and row
 * reuse come from BaseListAdapter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExpValueResult;

import java.util.List;

/**
 * 经验明细的adapter
 */
public class ExpListAdapter extends BaseListAdapter<ExpValueResult.ResultBeanBean.DataListBean> {
    public ExpListAdapter(Context context, List<ExpValueResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is passed in and inflates a new one only when it is
        // null.
        convertView = convertView != null ? convertView : mInflater.inflate(R.layout.item_list, null);
        TextView nameTv = ViewHolder.get(convertView, R.id.name_tv);
        TextView datetimeTv = ViewHolder.get(convertView, R.id.datetime_tv);
        TextView scoreTv = ViewHolder.get(convertView, R.id.score_tv);
        ExpValueResult.ResultBeanBean.DataListBean bean = list.get(position);
        nameTv.setText(bean.getRecordTypes());
        datetimeTv.setText(bean.getCreateAt());
        // The plus sign is prepended only when the value carries no minus sign.
        String score = String.valueOf(bean.getExpValue());
        // For example, an expValue of 5 shows "+5", 0 shows "+0", and -3 stays "-3".
        scoreTv.setText(score.startsWith("-") ? score : "+" + score);
        return convertView;
    }

}
