/*
 * Binds a horizontal strip of icon-and-text items, in which the first and last items get a 27dp
 * spacer on their outer side.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.bean.PetInfoTopBean;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class PetInfoTopAdapter extends BaseQuickAdapter<PetInfoTopBean,BaseViewHolder> {
    public PetInfoTopAdapter( int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, PetInfoTopBean item) {
        helper.setImageResource(R.id.item_petinfo_image,item.getImage());
        helper.setText(R.id.item_petinfo_text,item.getName());
        helper.setText(R.id.item_petinfo_text2,item.getString());
        View left=helper.getView(R.id.item_petinfo_left);
        View right=helper.getView(R.id.item_petinfo_right);
        // Both spacers are reset to 0 first because recycled views keep earlier widths; with a
        // single item only the left spacer widens, because the two branches exclude each other.
        left.getLayoutParams().width=0;
        right.getLayoutParams().width=0;
        if(helper.getAdapterPosition()==0){
            left.getLayoutParams().width= ScreenUtil.dip2px(27);
        }else if(helper.getAdapterPosition()== getData().size()-1){
            right.getLayoutParams().width=ScreenUtil.dip2px(27);
        }
    }
}
