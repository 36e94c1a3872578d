/*
 * Binds the encyclopedia menu entries. Each row shows a two-digit number based on its position
 * followed by the entry's name. The item's check flag decides whether both texts are drawn bold in
 * the primary color or plain in gray and black.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.bean.PetBaiKeMenuBean;

import java.text.DecimalFormat;

public class PetBaiKeMenudapter extends BaseQuickAdapter<PetBaiKeMenuBean, BaseViewHolder> {
    /**
     * Pads to at least two digits with no decimals: 1 becomes "01" and 12 stays "12".
     */
    DecimalFormat df = new DecimalFormat("######00");

    public PetBaiKeMenudapter() {
        super(R.layout.item_pet_baike_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetBaiKeMenuBean item) {
        // The number comes from the adapter position plus one, so it is 1-based and follows the
        // row's current place in the list, not any field of the item.
        helper.setText(R.id.pet_baike_menu_text_p, df.format(helper.getAdapterPosition() + 1)).setText(R.id.pet_baike_menu_text, item.getName());

        // Each branch resets the typeface and color of both texts, because a recycled row would
        // otherwise stay bold after the check moves elsewhere.
        if (item.isCheck()) {
            helper.setTypeface(R.id.pet_baike_menu_text_p, Typeface.DEFAULT_BOLD);
            helper.setTextColor(R.id.pet_baike_menu_text_p, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTypeface(R.id.pet_baike_menu_text, Typeface.DEFAULT_BOLD);
            helper.setTextColor(R.id.pet_baike_menu_text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTypeface(R.id.pet_baike_menu_text_p, Typeface.DEFAULT);
            helper.setTextColor(R.id.pet_baike_menu_text_p, mContext.getResources().getColor(R.color.gray_text_9c));
            helper.setTypeface(R.id.pet_baike_menu_text, Typeface.DEFAULT);
            helper.setTextColor(R.id.pet_baike_menu_text, mContext.getResources().getColor(R.color.black_text_2f));
        }
    }
}
