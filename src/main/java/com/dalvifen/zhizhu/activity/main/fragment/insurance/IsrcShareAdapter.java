/*
 * Fills each invitation-record row with the product name, buyer name, purchase time, order number
 * and rebate amount taken from one result row.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.InsurInviteResult;

import java.text.DecimalFormat;

public class IsrcShareAdapter extends BaseQuickAdapter<InsurInviteResult.ResultBeanBean.DataListBean, BaseViewHolder> {
    /**
     * Always prints two decimals with at least one integer digit, so 3.5 shows as "3.50" and 12 as
     * "12.00".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    public IsrcShareAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, InsurInviteResult.ResultBeanBean.DataListBean bean) {
        holder.setText(R.id.item_isrc_kind, bean.getProductName());
        holder.setText(R.id.item_isrc_name, bean.getBuyInsurPeopleName());
        holder.setText(R.id.item_isrc_time, bean.getBuyTime());
        holder.setText(R.id.item_isrc_no, bean.getInsurOrder());
        holder.setText(R.id.item_isrc_jj, df.format(bean.getRabateAmt()));
    }
}
