/*
 * Binds one food-coupon record per row into item_list, showing the record type, the time and the
 * coupon amount, and colors the amount by its sign.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.FoodCouponResult;

import java.util.List;

public class FoodCouponAdapter extends BaseListAdapter<FoodCouponResult.ResultBeanBean.DataListBean> {
    public FoodCouponAdapter(Context context, List<FoodCouponResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        convertView = convertView != null ? convertView : mInflater.inflate(R.layout.item_list, null);
        TextView nameTv = ViewHolder.get(convertView, R.id.name_tv);
        TextView datetimeTv = ViewHolder.get(convertView, R.id.datetime_tv);
        TextView scoreTv = ViewHolder.get(convertView, R.id.score_tv);
        FoodCouponResult.ResultBeanBean.DataListBean bean = list.get(position);
        nameTv.setText(bean.getRecordTypes());
        datetimeTv.setText(bean.getCreateAt());
        // The coupon value arrives as a string and is shown unchanged, with no sign added.
        scoreTv.setText(bean.getFoodCoupon());
        // The string must parse as an int, or parseInt throws NumberFormatException. "5" takes the
        // colorPrimary branch, while "0" and "-3" take text_e020. Both branches set a color, so a
        // recycled row never keeps the previous entry's color.
        if (Integer.parseInt(bean.getFoodCoupon()) > 0){
            scoreTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            scoreTv.setTextColor(mContext.getResources().getColor(R.color.text_e020));
        }
        return convertView;
    }
}
