/*
 * Binds encyclopedia knowledge entries into rows, each putting the entry's name and description
 * text into two TextViews.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetBaiKeBean;

public class PetBaiKeListAdapter extends BaseQuickAdapter<PetBaiKeBean.ResultBeanBean.ContentBean, BaseViewHolder> {
    public PetBaiKeListAdapter() {
        super(R.layout.item_pet_baike_zs);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PetBaiKeBean.ResultBeanBean.ContentBean content) {
        baseViewHolder.setText(R.id.item_pet_baike_zs_name,content.getName());
        baseViewHolder.setText(R.id.item_pet_baike_zs_content,content.getDesc());
    }
}
