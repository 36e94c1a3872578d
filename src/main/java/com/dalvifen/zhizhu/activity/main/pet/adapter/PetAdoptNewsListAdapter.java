/*
 * Binds pet adoption notices into list rows. Each row shows the message content, a formatted
 * creation time, an unread marker and an optional pet photo. The read state controls both whether
 * the marker is visible and the content text color.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetAdoptNewsListResult;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.view.NotifyView;

/**
 * =========================================
 * 描    述: 认养消息
 * =========================================
 */
public class PetAdoptNewsListAdapter extends BaseQuickAdapter<PetAdoptNewsListResult.ResultBeanBean.DataListBean, BaseViewHolder> {


    public PetAdoptNewsListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PetAdoptNewsListResult.ResultBeanBean.DataListBean news) {
        NotifyView notifyView = baseViewHolder.getView(R.id.item_petnews_image_read);
        // Only "0" means unread. Because "0".equals is used, a null or any other value counts as
        // read without throwing.
        boolean unread = "0".equals(news.getIsRead());
        // Both branches set the marker visibility and the text color, so a recycled row never
        // keeps the state of the notice it showed before.
        if(unread){
            notifyView.setVisibility(View.VISIBLE);
            baseViewHolder.setTextColor(R.id.item_petnews_content,mContext.getResources().getColor(R.color.black_text_2f));
        }else {
            notifyView.setVisibility(View.GONE);
            baseViewHolder.setTextColor(R.id.item_petnews_content,mContext.getResources().getColor(R.color.gray_text_9c));
        }
        baseViewHolder.setText(R.id.item_petnews_content, news.getContent())
                .setText(R.id.item_petnews_time, TimeUtils.getTime(news.getCreateAt()));
        SimpleDraweeView imageView = baseViewHolder.getView(R.id.item_petnews_image);
        if (news.getPetPhotos() != null) {
            imageView.setImageURI(news.getPetPhotos().getOssPetImage());
        }
        // The photo view is hidden whenever there is no photo object, so empty rows collapse
        // instead of showing an old image.
        imageView.setVisibility(news.getPetPhotos() == null ? View.GONE : View.VISIBLE);
    }

}
