/*
 * Binds one account transaction per row into item_balance_list, showing the remark, the time, and
 * the amount with a sign and a color chosen by the transaction type.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserAccountInfoResult;

import java.util.List;

public class UserAccountInfoAdapter extends BaseListAdapter<QueryUserAccountInfoResult.ResultBeanBean.UserAccountFowBean> {
    public UserAccountInfoAdapter(Context context, List<QueryUserAccountInfoResult.ResultBeanBean.UserAccountFowBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        convertView = convertView != null ? convertView : mInflater.inflate(R.layout.item_balance_list, null);
        TextView nameTv = ViewHolder.get(convertView, R.id.name_tv);
        TextView datetimeTv = ViewHolder.get(convertView, R.id.datetime_tv);
        TextView scoreTv = ViewHolder.get(convertView, R.id.score_tv);
        QueryUserAccountInfoResult.ResultBeanBean.UserAccountFowBean bean = list.get(position);
        String num = "";
        int color = 0;
        nameTv.setText(bean.getTranRemark());
        datetimeTv.setText(bean.getTranTime());
        // Type 0 is shown in blue with a plus sign, and every other type, not only 1, is shown in
        // red with a minus sign. An amount of 20 therefore reads "+20" for type 0 and "-20" for
        // type 1.
        if (bean.getTranType() == 0) {
            color = Color.parseColor("#03A9F5");
            num = String.format("+%s", bean.getTranAmount());
        } else {
            color = Color.parseColor("#E02020");
            num = String.format("-%s", bean.getTranAmount());
        }
        // The color is set on every bind, overriding whatever a recycled row showed before.
        scoreTv.setTextColor(color);
        scoreTv.setText(num);
        return convertView;
    }
}
