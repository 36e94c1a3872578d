/*
 * Fills each hospital row with the item's name and address; the layout passed to the constructor
 * must contain views with both ids.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.HospitalListResponse;

public class HospitalListAdapter extends BaseQuickAdapter<HospitalListResponse.ResultBeanBean.DataListBean, BaseViewHolder> {
    public HospitalListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalListResponse.ResultBeanBean.DataListBean item) {
        helper.setText(R.id.item_hos_name,item.getName());
        helper.setText(R.id.item_hos_address,item.getAddress());
    }
}
