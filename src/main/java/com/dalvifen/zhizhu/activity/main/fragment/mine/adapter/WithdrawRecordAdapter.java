/*
 * Binds withdrawal records through BaseQuickAdapter, which calls convert once per item with a
 * holder for the layout passed at construction. Each row shows the amount, the channel, the time,
 * the order number and a colored status. A row can expand in place: the item's isMore flag holds
 * that state, and tapping the more button flips it and rebinds only that row.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserWithdrawListResult;

import java.text.DecimalFormat;

public class WithdrawRecordAdapter extends BaseQuickAdapter<QueryUserWithdrawListResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    /**
     * Gives exactly two decimals and at least one integer digit, so 5 shows as "¥5.00" and 0.5 as
     * "¥0.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    public WithdrawRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryUserWithdrawListResult.ResultBeanBean.DataListBean item) {
        helper.setText(R.id.item_withdraw_number, String.format("¥%s", df.format(item.getWithdrawAmt())));
        // Withdraw type 0 gets the first channel label, and every other value gets the second.
        helper.setText(R.id.item_withdraw_type, item.getWithdrawType() == 0 ? "微信" : "支付宝");
        helper.setText(R.id.item_withdraw_time, item.getWithdrawTime());
        helper.setText(R.id.item_withdraw_no, item.getWithdrawOrder());
        helper.setText(R.id.item_withdraw_yy, item.getWithdrawFailMsg());

        if (item.isMore) {
            helper.getView(R.id.item_withdraw_no_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_withdraw_yy_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_withdraw_more).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_withdraw_no_layout).setVisibility(View.GONE);
            helper.getView(R.id.item_withdraw_yy_layout).setVisibility(View.GONE);
            helper.getView(R.id.item_withdraw_more).setVisibility(View.VISIBLE);
        }
        // The listener is set on every bind, so it captures the current item. notifyItemChanged
        // then runs convert again with the flipped flag.
        helper.getView(R.id.item_withdraw_more).setOnClickListener(v -> {
            item.isMore = !item.isMore;
            notifyItemChanged(helper.getAdapterPosition());
        });

        helper.getView(R.id.item_withdraw_state_iv).setVisibility(View.GONE);
        // This hides the fail-reason row even when isMore has just shown it, so only status 2
        // below makes it visible again.
        helper.getView(R.id.item_withdraw_yy_layout).setVisibility(View.GONE);

        // Statuses 0 and 3 share the submitted label. A value outside 0 to 3 matches no case, so
        // the state text and color keep whatever the view last held.
        switch (item.getWithdrawStatus()) {
            case 0:
            case 3:
                helper.setText(R.id.item_withdraw_state, "申请已提交");
                helper.setTextColor(R.id.item_withdraw_state, Color.parseColor("#F7B500"));
                break;
            case 1:
                helper.getView(R.id.item_withdraw_state_iv).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_withdraw_state, "已完成");
                helper.setTextColor(R.id.item_withdraw_state, Color.parseColor("#4BC347"));
                break;
            case 2:
                helper.setText(R.id.item_withdraw_state, "交易失败");
                helper.setTextColor(R.id.item_withdraw_state, Color.parseColor("#E02020"));
                helper.getView(R.id.item_withdraw_yy_layout).setVisibility(View.VISIBLE);
                break;
        }
    }
}
