/*
 * Binds popular pet categories into small square image tiles with their names. The constructor
 * computes one tile size from the screen width. Each bind applies that size to the image view and
 * loads the category's hot image, falling back to its regular image.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryListBean;
import com.dalvifen.zhizhu.utils.ScreenUtil;

/**
 * =========================================
 * 描    述: 热门宠物
 * =========================================
 */
public class PetCagatoryHotAdapter extends BaseQuickAdapter<PetCatagoryListBean.ResultBeanBean, BaseViewHolder> {
    private int cardWidth;

    public PetCagatoryHotAdapter(Context context) {
        super(R.layout.item_pet_cagatory_hot);
        int screentWidth = ScreenUtils.getScreenWidth(context);
        // Takes out 140 dp of fixed space and splits the rest into five. On a 1080 px screen at
        // density 3 this is (1080 - 420) / 5 = 132 px per tile.
        cardWidth = (screentWidth - ScreenUtil.dip2px(140)) / 5; // 拿到卡片的宽度
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PetCatagoryListBean.ResultBeanBean bean) {
        baseViewHolder.setText(R.id.item_petcg_text, bean.getPet_name());
        SimpleDraweeView imageView = baseViewHolder.getView(R.id.item_petcg_image);
        // The hot image is preferred; image_url is used when the hot image is null or empty.
        imageView.setImageURI(TextUtils.isEmpty(bean.getHot_image()) ? bean.getImage_url() : bean.getHot_image());
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = cardWidth;
        layoutParams.height = cardWidth;
        imageView.setLayoutParams(layoutParams);
    }
}
