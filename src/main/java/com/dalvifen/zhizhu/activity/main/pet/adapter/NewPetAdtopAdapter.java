package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.date.DateUtils;
import com.dalvifen.zhizhu.model.PetFileNotify;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.view.NotifyView;

/**
 * =========================================
 * 描    述: 萌宠助手消息
 * =========================================
 */
public class NewPetAdtopAdapter extends BaseQuickAdapter<PetFileNotify, BaseViewHolder> {


    /**
     * Reference time as given by the caller; timeL is worked out from it once, not again on each
     * bind.
     */
    String time;
    long timeL;

    public NewPetAdtopAdapter(int layoutResId,String time) {
        super(layoutResId);
        this.time=time;
        timeL= DateUtils.nowDiffCurr(this.time);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PetFileNotify news) {
        NotifyView notifyView = baseViewHolder.getView(R.id.item_petnews_image_read);
        // Messages whose offset from now is smaller than the reference offset are newer than the
        // reference time. Those are shown as unread: dot visible, dark text.
        long messageAge=DateUtils.nowDiffCurr(news.getCreateAt());
        if(timeL-messageAge>0){
            notifyView.setVisibility(View.VISIBLE);
            baseViewHolder.setTextColor(R.id.item_petnews_content,mContext.getResources().getColor(R.color.black_text_2f));
        }else {
            notifyView.setVisibility(View.GONE);
            baseViewHolder.setTextColor(R.id.item_petnews_content,mContext.getResources().getColor(R.color.gray_text_9c));
        }
        // Both text colour branches run before the content is set, so a recycled row never keeps
        // the previous item's read style.
        baseViewHolder.setText(R.id.item_petnews_content, news.getContent())
                .setText(R.id.item_petnews_time, TimeUtils.getTime(news.getCreateAt()));
        SimpleDraweeView imageView = baseViewHolder.getView(R.id.item_petnews_image);
        if (!TextUtils.isEmpty(news.getOssPetImage())) {
            imageView.setImageURI(news.getOssPetImage());
        }
        // Visibility is set on every bind so a recycled row hides the old image when this item has
        // none.
        imageView.setVisibility(TextUtils.isEmpty(news.getOssPetImage()) ? View.GONE : View.VISIBLE);
    }

}
