/*
 * Lists the tracking steps of a shipment, each with its text and its time. The row at adapter
 * position 0 is drawn dark with the newer icon background, and every other row is drawn gray with
 * the older one. The end image appears only on that first row, and only when the state passed to
 * the constructor equals "3".
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.LogisticsResponse;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsResponse.ResultBeanBean.DataBean, BaseViewHolder> {
    String state;

    public LogisticsAdapter(String state, int logistics) {
        super(logistics);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsResponse.ResultBeanBean.DataBean item) {
        helper.setText(R.id.logistics_text,  item.getContext());
        helper.setText(R.id.logistics_time, item.getTime());
        // Hidden first on every bind because views are recycled; otherwise an end image shown on
        // the first row could remain on a reused row.
        helper.setVisible(R.id.image_logistics_end, false);
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.logistics_text, mContext.getResources().getColor(R.color.black_text_2f));
            helper.setTextColor(R.id.logistics_time, mContext.getResources().getColor(R.color.black_text_2f));
            helper.setBackgroundRes(R.id.logistics_icon, R.drawable.bg_item_logistics_new);
            if ("3".equals(state)) {
                helper.setVisible(R.id.image_logistics_end, true);
            }
        } else {
            helper.setTextColor(R.id.logistics_text, mContext.getResources().getColor(R.color.gray_text_9c));
            helper.setTextColor(R.id.logistics_time, mContext.getResources().getColor(R.color.gray_text_9c));
            helper.setBackgroundRes(R.id.logistics_icon, R.drawable.bg_item_logistics_old);
        }
    }
}
