/*
 * Binds one order per row into item_exchange. Each row shows a cover image whose URI
 * StringUtils.getImagePathAdd8080 builds from the OSS path and the photo URL, the goods
 * description, and the order amount. The amount is split into its integer and decimal parts, and
 * each part goes into its own text view.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyOrderListResult;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.util.List;

public class MyOrderListAdapter extends BaseListAdapter<MyOrderListResult.ResultBeanBean.DataListBean> {
    public MyOrderListAdapter(Context context, List<MyOrderListResult.ResultBeanBean.DataListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        convertView = convertView != null ? convertView : mInflater.inflate(R.layout.item_exchange, null);
        MyOrderListResult.ResultBeanBean.DataListBean bean = list.get(position);
        SimpleDraweeView coverImage = ViewHolder.get(convertView, R.id.coverImage);
        TextView nameTv = ViewHolder.get(convertView, R.id.name_tv);
        TextView couponTv = ViewHolder.get(convertView, R.id.coupon_tv);
        TextView couponTvDecimal = ViewHolder.get(convertView, R.id.coupon_tv_decimal);

        coverImage.setImageURI(StringUtils.getImagePathAdd8080(bean.getOssImagePath(),bean.getUrlPhoto()));
        nameTv.setText(bean.getGoodsDescribes());
        // With "12.50", indexOf(".") is 2, so couponTv shows "12" and couponTvDecimal shows ".50";
        // the dot stays with the decimal part.
        if (bean.getOrderAmount().contains(".")){
            couponTv.setText(bean.getOrderAmount().substring(0,bean.getOrderAmount().indexOf(".")));
            couponTvDecimal.setText(bean.getOrderAmount().substring(bean.getOrderAmount().indexOf(".")));
        }else{
            couponTv.setText(bean.getOrderAmount());
            // Cleared explicitly because a recycled row may still hold the previous order's
            // decimal part; without this, "12" shown after "9.90" would read "12.90".
            couponTvDecimal.setText("");
        }
        return convertView;
    }
}
