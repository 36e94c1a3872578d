/*
 * Binds pet profile rows that sit inside a swipe-menu layout. Each row shows the pet's name, kind,
 * age, photo, a sex icon and a demand-state icon. The row also registers child clicks for its
 * right and content views. The isMy flag, fixed at construction, decides whether swiping is turned
 * off.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;

/**
 * =========================================
 * 描    述: 宠物档案
 * =========================================
 */
public class PetFileListAdapter extends BaseQuickAdapter<PetFileBean, BaseViewHolder> {
    /**
     * When false, the rows' swipe menus are disabled in both directions.
     */
    boolean isMy;

    public PetFileListAdapter(boolean isMy, int layoutResId) {
        super(layoutResId);
        this.isMy = isMy;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PetFileBean petFileBean) {
        // Swiping is only ever turned off here. When isMy is true nothing is changed, so the swipe
        // layout keeps its own settings.
        if (!isMy) {
            EasySwipeMenuLayout easySwipeMenuLayout = baseViewHolder.getView(R.id.easySwipeMenuLayout);
            easySwipeMenuLayout.setCanLeftSwipe(false);
            easySwipeMenuLayout.setCanRightSwipe(false);
        }
        // Clicks on these two child views go to the adapter's item-child click listener, which
        // tells a tap on the row apart from a tap on the swipe button.
        baseViewHolder.addOnClickListener(R.id.right);
        baseViewHolder.addOnClickListener(R.id.content);
        baseViewHolder.setText(R.id.item_petfile_name, petFileBean.getPetName())
                .setText(R.id.item_petfile_kind, petFileBean.getPetKindName())
                .setText(R.id.item_petfile_age, petFileBean.getPetAge());
        SimpleDraweeView imageView = baseViewHolder.getView(R.id.item_petfile_imageView);
        if (petFileBean.getPetPhotos() != null) {
            imageView.setImageURI(petFileBean.getPetPhotos().getOssPetImage());
        } else {
            // Clears the image for pets with no photos so a recycled row does not show another
            // pet's picture.
            imageView.setImageURI((String) null);
        }
        // Only the exact string "公" picks the male icon; any other value, including null, shows
        // the female icon.
        baseViewHolder.setImageResource(R.id.item_petfile_sex, ("公".equals(petFileBean.getPetSex())) ? R.drawable.icon_petfile_nan : R.drawable.icon_petfile_nv);

        // Demand codes "1", "2" and "3" each map to a state icon. Any other value sets resource 0,
        // which leaves the state view without an image.
        if ("1".equals(petFileBean.getPetDemand())) {
            baseViewHolder.setImageResource(R.id.item_petfile_state, R.drawable.icon_petfile_state1);
        } else if ("2".equals(petFileBean.getPetDemand())) {
            baseViewHolder.setImageResource(R.id.item_petfile_state, R.drawable.icon_petfile_state2);
        } else if ("3".equals(petFileBean.getPetDemand())) {
            baseViewHolder.setImageResource(R.id.item_petfile_state, R.drawable.icon_petfile_state3);
        } else {
            baseViewHolder.setImageResource(R.id.item_petfile_state, 0);
        }
    }


}
