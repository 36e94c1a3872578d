/*
 * Shows one grid cell per image URL. A tap opens PictureSelector's external preview over the
 * details list, starting at the tapped position, so both lists must share order and length. The
 * context must be an Activity for the cast in the click handler.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.base.BaseRecyclerAdapter;

import java.util.List;

public class ImageRecyclerAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Preview entries, one per URL in the same order; the grid itself uses only the URL list.
     */
    List<LocalMedia> details;

    public ImageRecyclerAdapter(List<String> list, List<LocalMedia> details) {
        super(list);
        this.details = details;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_image_recycler;
    }


    @Override
    protected void bindData(BaseViewHolder holder, int position, String item) {

        SimpleDraweeView imageView = holder.getView(R.id.imageView);
        FrameLayout imageLayout = holder.getView(R.id.imageLayout);

        imageView.setImageURI(item);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_white_style).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, details);
            }
        });
    }
}
