/*
 * Fills rows of the topic-label list from CircleTopicResult entries, inflating item_hotlabel only
 * when there is no recycled row to reuse. Each row shows the name with a leading "#", the count,
 * and an icon that appears only when the classify value is exactly "0". Every branch sets the
 * icon's visibility, so a recycled row never keeps a stale state.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;

import java.util.List;

public class HotLabelAdapter extends BaseListAdapter<CircleTopicResult.ResultBeanBean.DataListBean> {


    public HotLabelAdapter(Context context, List<CircleTopicResult.ResultBeanBean.DataListBean> datas) {
        super(context, datas);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, and ViewHolder.get then finds their child views again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_hotlabel, null);
        }

        TextView labelName = ViewHolder.get(convertView, R.id.labelName);

        TextView labelCount = ViewHolder.get(convertView, R.id.labelCount);
        ImageView icon = ViewHolder.get(convertView, R.id.icon);

        CircleTopicResult.ResultBeanBean.DataListBean resultBean = list.get(position);

        // A name of "food" is shown as "#food".
        labelName.setText("#"+resultBean.getName());
        labelCount.setText(resultBean.getNumber());
        // When the classify value is null or empty, the icon is hidden.
        if (!TextUtils.isEmpty(resultBean.getSubjectClassify())) {

            // A classify value of "0" shows the icon, and a value such as "1" hides it.
            if (resultBean.getSubjectClassify().equals("0")) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        } else {
            icon.setVisibility(View.GONE);
        }

        return convertView;
    }
}
