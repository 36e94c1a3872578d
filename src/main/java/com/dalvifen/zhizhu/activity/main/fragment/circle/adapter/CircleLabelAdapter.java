/*
 * Renders one topic label per list row: the name with a leading "#", its number, and an icon that
 * is shown only when the topic's subjectClassify is "0". Recycled row views are reused instead of
 * inflated again.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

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

public class CircleLabelAdapter extends BaseListAdapter<CircleTopicResult.ResultBeanBean.DataListBean> {

    public CircleLabelAdapter(Context context, List<CircleTopicResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A new row is inflated only when there is no recycled view. Otherwise the existing
            // view's children are found again and overwritten.
            convertView = mInflater.inflate(R.layout.item_hotlabel, null);
        }
        TextView labelName = ViewHolder.get(convertView, R.id.labelName);
        TextView labelCount = ViewHolder.get(convertView, R.id.labelCount);
        ImageView icon = ViewHolder.get(convertView, R.id.icon);

        CircleTopicResult.ResultBeanBean.DataListBean bean = list.get(position);
        labelName.setText("#"+bean.getName());
        // The number is passed to setText exactly as the bean returns it.
        labelCount.setText(bean.getNumber());
        // An empty classify hides the icon, so a recycled row does not keep
        // whatever state its previous item set.
        if (!TextUtils.isEmpty(bean.getSubjectClassify())) {
            if (bean.getSubjectClassify().equals("0")){
                icon.setVisibility(View.VISIBLE);
            }else {
                icon.setVisibility(View.GONE);
            }
        } else {
            icon.setVisibility(View.GONE);
        }

        return convertView;
    }
}
