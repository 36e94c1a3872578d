/*
 * Binds filter options by name. A checked option shows its indicator and a bold name in
 * colorPrimary; an unchecked one uses the default typeface in gray_text_9c, and its indicator is
 * not shown.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.bean.StringSelBean;

public class PetMainFilterAdapter extends BaseQuickAdapter<StringSelBean, BaseViewHolder> {
    public PetMainFilterAdapter() {
        super(R.layout.item_pet_main_filter);
    }


    @Override
    protected void convert(BaseViewHolder helper, StringSelBean item) {
        helper.setText(R.id.item_petmain_filter_name, item.getName());

        helper.setVisible(R.id.item_petmain_filter_iv, item.isCheck());

        helper.setTextColor(R.id.item_petmain_filter_name, item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.gray_text_9c));

        helper.setTypeface(item.isCheck() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, new int[]{R.id.item_petmain_filter_name});
    }
}
