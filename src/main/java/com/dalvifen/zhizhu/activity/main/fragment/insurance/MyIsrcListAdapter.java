/*
 * Fills one row per policy record: product name, coverage start and end dates, pet name, day count
 * and a status label go into fixed views of the row layout given to the constructor.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyInsurListResult;

public class MyIsrcListAdapter extends BaseQuickAdapter<MyInsurListResult.ResultBeanBean.DataListBean, BaseViewHolder> {
    public MyIsrcListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyInsurListResult.ResultBeanBean.DataListBean bean) {
        baseViewHolder.setText(R.id.item_myisrc_title, String.format("宠朕保(%s)", bean.getProduct()));
        baseViewHolder.setText(R.id.item_myisrc_time, String.format("保障期限：%s 至 %s", bean.getEffectiveDate(), bean.getEndDate()));
        baseViewHolder.setText(R.id.item_myisrc_name, String.format("宠物昵称：%s", bean.getPetName()));
        baseViewHolder.setText(R.id.item_myisrc_day_number, String.valueOf(bean.getDateNum()));
        baseViewHolder.setText(R.id.item_myisrc_status, getStringStatus(bean.getInsurStatus()));
    }

    /**
     * Maps the status code to a label. "1" and "2" each have a label, and any other code gives an
     * empty string. A null status throws NullPointerException, because a string switch calls
     * hashCode on it.
     */
    private String getStringStatus(String status) {
        switch (status) {
            case "1":
                return "已保障";

            case "2":
                return "已失效";

        }

        return "";
    }

}
