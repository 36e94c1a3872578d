/*
 * Binds pet profile cards for a two-column staggered grid: kind, nickname, view count, age, city,
 * cover photo and sex styling. Each cover is square by default. When the photo's stored height and
 * width are present, the cover is resized from them, between a landscape minimum and a portrait
 * maximum. The last card gets extra bottom margin.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class PetIndexChildAdapter extends BaseQuickAdapter<PetFileBean, BaseViewHolder> {

    private int cardWidth;
    private int bottomM;

    public PetIndexChildAdapter(Context mContext) {
        super(R.layout.item_petindex_list);
        // Two columns share the screen width minus 44dp; bottomM is the 79dp margin kept under the
        // last card.
        cardWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtil.dip2px(44)) / 2;
        bottomM=ScreenUtil.dip2px(79);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PetFileBean bean) {
        helper.setText(R.id.item_petindex_petname, bean.getPetKindName());
        //宠物昵称
        helper.setText(R.id.item_petindex_nickname, bean.getPetName());
        //查看次数
        helper.setText(R.id.item_petindex_count, String.format("%d人看过", bean.getViewNum()));
        //年龄
        helper.setText(R.id.item_petindex_age, bean.getPetAge());
        // The age label is hidden when the age is null or empty.
        helper.getView(R.id.item_petindex_age).setVisibility(TextUtils.isEmpty(bean.getPetAge()) ? View.GONE : View.VISIBLE);
        //归属地
        helper.setText(R.id.item_petindex_address, bean.getCityCd());

        SimpleDraweeView iv = helper.getView(R.id.item_petindex_image);

        PetFileBean.PetPhotosBean photosBean = bean.getPetPhotos();
        if (bean.getPetPhotos() != null && !TextUtils.isEmpty(photosBean.getOssPetImage())) {
            iv.setImageURI(photosBean.getOssPetImage());
        } else {
            iv.setImageURI((String) null);
        }

        //设置图片宽高
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // Starts square at cardWidth; it stays square when the photo bean is null or either stored
        // dimension is empty.
        layoutParams.width = layoutParams.height = cardWidth;
        //判断宽高
        if (photosBean != null && !TextUtils.isEmpty(photosBean.getHeightPhoto()) && !TextUtils.isEmpty(photosBean.getWightPhoto())) {
            // The stored dimensions are strings, parsed as floats and cut to whole numbers.
            int heightPhoto = (int) Float.parseFloat(photosBean.getHeightPhoto());
            int widthPhoto = (int) Float.parseFloat(photosBean.getWightPhoto());
            int itemWith = cardWidth;
            // A zero width is treated as a 4:3 landscape photo, so the branch below sets the
            // height to cardWidth * 3 / 4. Otherwise itemWith becomes the height that keeps the
            // photo's ratio: cardWidth 500 and an 800 wide, 1200 high photo give 500 * 1200 / 800
            // = 750.
            if (widthPhoto == 0) {
                widthPhoto = itemWith;
                heightPhoto = widthPhoto * 3 / 4;
                itemWith = widthPhoto * 3 / 4;
            } else {
                itemWith = (itemWith * heightPhoto) / widthPhoto;
            }
            // Portrait photos are capped at 4:3 tall, so 750 against 500 * 4 / 3 = 666 gives 666.
            // Landscape or square photos are raised to at least 3:4, so a 1200 wide, 600 high
            // photo gives 250, raised to 375.
            if (heightPhoto > widthPhoto) {//图片为竖屏
                int defHeight = cardWidth * 4 / 3;
                layoutParams.height = itemWith > defHeight ? defHeight : itemWith;
            } else {
                int defHeight = cardWidth * 3 / 4;
                layoutParams.height = itemWith < defHeight ? defHeight : itemWith;
            }
        }

        iv.setLayoutParams(layoutParams);

        // Only the exact value "公" selects the nan icon, colour and background; any other value,
        // null included, gets the nv set.
        helper.setImageResource(R.id.item_petindex_sex, "公".equals(bean.getPetSex()) ? R.drawable.icon_petfile_nan : R.drawable.icon_petfile_nv);

        helper.setTextColor(R.id.item_petindex_age, "公".equals(bean.getPetSex()) ? mContext.getResources().getColor(R.color.pet_sex_nan) : mContext.getResources().getColor(R.color.pet_sex_nv));

        helper.setBackgroundRes(R.id.item_petindex_age, "公".equals(bean.getPetSex()) ? R.drawable.bg_petindex_age : R.drawable.bg_petindex_age_nv);

        CardView cardView = helper.getView(R.id.cardView);
        StaggeredGridLayoutManager.LayoutParams layoutParams1 = (StaggeredGridLayoutManager.LayoutParams) cardView.getLayoutParams();

        // Other positions are reset to 0 because recycled views keep their earlier layout params.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            layoutParams1.bottomMargin = bottomM;
        } else {
            layoutParams1.bottomMargin = 0;
        }
        cardView.setLayoutParams(layoutParams1);
    }
}
