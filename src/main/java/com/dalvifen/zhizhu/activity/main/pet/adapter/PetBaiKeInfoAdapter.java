/*
 * Shows name and content pairs of pet encyclopedia info. The list is capped at four rows unless
 * showItemAll(true) has been called.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.bean.PetBaikeListBean;

/**
 * =========================================
 * 描    述: 宠物信息
 * =========================================
 */
public class PetBaiKeInfoAdapter extends BaseQuickAdapter<PetBaikeListBean, BaseViewHolder> {
    public PetBaiKeInfoAdapter() {
        super(R.layout.item_pet_baike_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PetBaikeListBean bean) {
        baseViewHolder.setText(R.id.item_pet_baike_info_left,bean.getName())
                .setText(R.id.item_pet_baike_info_right,bean.getContent());
    }

    /**
     * Starts false, so the collapsed four-row view is the default.
     */
    boolean showAll=false;

    public void showItemAll(boolean show) {
        this.showAll = show;
    }

    @Override
    public int getItemCount() {
        // For example, 7 items show 4 until showAll is set, while 3 items show all 3. The cap
        // takes effect only after the caller notifies the adapter of the change.
        return showAll ? super.getItemCount() :(getData().size()>4?4: super.getItemCount());
    }
}
