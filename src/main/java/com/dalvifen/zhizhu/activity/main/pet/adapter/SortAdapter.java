/*
 * Binds a category list that mixes header rows and content rows, choosing each row's layout by the
 * bean's item type.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryListBean;

public class SortAdapter extends BaseMultiItemQuickAdapter<PetCatagoryListBean.ResultBeanBean, BaseViewHolder> {

    public static int ITEM_TYPE_HEADER = 0;
    public static int ITEM_TYPE_CONTENT = 1;

    public SortAdapter() {
        // Starts with no data and maps type 0 to the header layout and type 1 to the content
        // layout.
        super(null);
        addItemType(ITEM_TYPE_HEADER, R.layout.item_pet_cagatory_header);
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_pet_cagatory);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PetCatagoryListBean.ResultBeanBean s) {
        // Headers show only getHead; content rows show the pet name and load image_url. A bean
        // whose type is neither 0 nor 1 gets no text or image set here.
        if (s.getItemType() == ITEM_TYPE_HEADER) {
            helper.setText(R.id.tvName, s.getHead());
        } else if (s.getItemType() == ITEM_TYPE_CONTENT) {
            helper.setText(R.id.tv_content, s.getPet_name());
            SimpleDraweeView iv = helper.getView(R.id.imageView);
            iv.setImageURI(s.getImage_url());
        }
    }
}
