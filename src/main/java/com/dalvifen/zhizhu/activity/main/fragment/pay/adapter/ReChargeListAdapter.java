/*
 * Fills each row of the recharge list from one ReChargePay, showing its coupon count and its price
 * after a ¥ prefix.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.pay.model.ReChargePay;
import com.dalvifen.zhizhu.base.BaseListAdapter;
import com.dalvifen.zhizhu.base.ViewHolder;

import java.util.List;

public class ReChargeListAdapter extends BaseListAdapter<ReChargePay> {

    public ReChargeListAdapter(Context mContext, List<ReChargePay> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        // A recycled row view is reused; the row layout is inflated only when none is passed in.
        if (view==null){
            view=mInflater.inflate(R.layout.item_recharge,null);
        }
        ReChargePay reChargePay = list.get(position);

        TextView couponTv=(TextView)ViewHolder.get(view,R.id.coupon_tv);
        TextView moneyTv=(TextView)ViewHolder.get(view,R.id.money_tv);

        // String.valueOf matters here, because passing the int straight to setText would be read
        // as a string resource id.
        couponTv.setText(String.valueOf(reChargePay.getCouponCount()));
        moneyTv.setText("¥"+reChargePay.getPrice());

        return view;
    }
}
