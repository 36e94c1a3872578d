/*
 * Fills topic-label rows with the same item_hotlabel layout as the hot list, reusing recycled rows
 * when the list hands one in. The name gets a leading "#", the count is copied as is, and the icon
 * is shown only for a classify value of exactly "0". Visibility is set in both branches, so reused
 * rows are always reset.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;

import java.util.List;

/**
 * Same row as HotLabelAdapter; a missing classify value is treated as not "0".
 */
public class NewLabelAdapter extends BaseListAdapter<CircleTopicResult.ResultBeanBean.DataListBean> {


    /**
     * Keeps the list and context in the base adapter, which provides the inflater and list used
     * below.
     */
    public NewLabelAdapter(Context context, List<CircleTopicResult.ResultBeanBean.DataListBean> datas) {
        super(context, datas);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only for a new row, and a recycled row keeps its old views, which are
        // overwritten below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_hotlabel, null);
        }

        TextView labelName = ViewHolder.get(convertView, R.id.labelName);

        TextView labelCount = ViewHolder.get(convertView, R.id.labelCount);
        ImageView icon = ViewHolder.get(convertView, R.id.icon);

        CircleTopicResult.ResultBeanBean.DataListBean resultBean = list.get(position);
            // A name of "music" is shown as "#music".
            labelName.setText("#"+ resultBean.getName());
        labelCount.setText(resultBean.getNumber());
        // A null classify value hides the icon. Only "0" shows the icon,
        // and every other value hides it.
        if ("0".equals(resultBean.getSubjectClassify())){
            // Putting the literal first lets a null value skip the icon without a null check.
            icon.setVisibility(View.VISIBLE);
        }else {
            icon.setVisibility(View.GONE);
        }

        return convertView;
    }
}
