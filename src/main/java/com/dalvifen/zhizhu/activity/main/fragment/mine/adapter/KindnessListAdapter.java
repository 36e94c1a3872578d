/*
 * Binds one kindness-value record per row into item_list, showing the record type, the creation
 * time and the love value with an explicit sign.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoveValueResult;

import java.util.List;

/**
 * 善意明细的adapter
 */
public class KindnessListAdapter extends BaseListAdapter<LoveValueResult.ResultBeanBean.DataListBean> {
    public KindnessListAdapter(Context context, List<LoveValueResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // Inflates item_list only when no recycled row is passed in; otherwise the old row is
        // filled again.
        convertView = convertView != null ? convertView : mInflater.inflate(R.layout.item_list, null);
        TextView nameTv = ViewHolder.get(convertView, R.id.name_tv);
        TextView datetimeTv = ViewHolder.get(convertView, R.id.datetime_tv);
        TextView scoreTv = ViewHolder.get(convertView, R.id.score_tv);
        // The position indexes straight into the adapter's list, so it must stay within the list's
        // size.
        LoveValueResult.ResultBeanBean.DataListBean bean = list.get(position);
        nameTv.setText(bean.getRecordTypes());
        datetimeTv.setText(bean.getCreateAt());
        // The plus sign is prepended only when the value carries no minus sign.
        String score = String.valueOf(bean.getLoveValue());
        // A loveValue of 12 becomes "+12" and 0 becomes "+0", while -4 is shown as "-4" because
        // its own minus sign is kept.
        scoreTv.setText(score.startsWith("-") ? score : "+" + score);
        return convertView;
    }
}
