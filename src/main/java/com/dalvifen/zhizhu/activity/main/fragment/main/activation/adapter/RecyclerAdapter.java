/*
 * Shows picked media in a grid of up to 9 cells, with an extra "add" cell after the last item
 * while fewer than 9 are picked. Tapping a picture opens the picture selector's preview at that
 * index, and the cross on it removes that item through deleteData. Tapping the add cell asks the
 * host to pick more by posting an EventMessage on the default EventBus: type 1 for images and type
 * 2 for video. With nothing picked yet, the type is chosen by dynamicType or by a bottom popup.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.EventMessage;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.SendServiceActivity;
import com.dalvifen.zhizhu.base.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class RecyclerAdapter extends BaseRecyclerAdapter<LocalMedia> {

    /**
     * Only one of the two host fields is set, depending on the runtime type of mContext.
     */
    public Context context;
    public SendActivatActivity  sendActivatActivity;
    public SendServiceActivity sendServiceActivity;
    public RecyclerAdapter(Context context,List<LocalMedia> datas) {
        super(datas);
        this.context = context;
        if (mContext instanceof SendActivatActivity) {
            sendActivatActivity = (SendActivatActivity) mContext;
        } else {
            sendServiceActivity = (SendServiceActivity) mContext;
        }

    }

    /**
     * Returns the item count plus one add cell, capped at 9. For example, 0 items give 1, 3 items
     * give 4, and 9 or more give 9, with no add cell.
     */
    @Override
    public int getItemCount() {

        if (mDatas.size() == 0) {
            return 1;
        } else if (mDatas.size() > 0 && mDatas.size() < 9) {
            return mDatas.size() + 1;
        }

        return 9;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position, final LocalMedia localMedia) {


        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.imageView);

        FrameLayout imageLayout = holder.getView(R.id.imageLayout);
        RelativeLayout chaImage = holder.getView(R.id.cha_image);

        if (localMedia != null) {
            imageView.setImageURI("file://" + (localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath()));
        }


        // The && binds first, but position == size alone already covers the empty case, so this
        // marks the cell just past the last item as the add cell. With 3 items, position 3 is the
        // add cell.
        if (position == 0 && mDatas.size() == 0 || position == mDatas.size()) {
            chaImage.setVisibility(View.GONE);
            imageView.setImageURI("");
            imageView.setBackgroundResource(R.drawable.icon_add);
        } else {
            chaImage.setVisibility(View.VISIBLE);


        }


        // Uses the position captured when this cell was bound.
        chaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerAdapter.this.deleteData(position);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three cases: with no items the add cell opens the type choice, below 9 only the
                // last cell adds, and at 9 every cell previews.
                if (mDatas.size() == 0) {

                    openDialog();


                } else if (mDatas.size() < 9) {


                    if (position == mDatas.size()) {

                        //添加图片
                        EventBus.getDefault().post(new EventMessage(1));

                    } else {

                        //预览
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, mDatas);


                    }


                } else {

                    //预览
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.picture_white_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, mDatas);


                }


            }
        });

    }


    /**
     * Lets the user choose between images (type 1) and video (type 2) from a full-width popup that
     * slides in from the bottom.
     */
    private void openDialog() {

        //动态类型为0时不弹出选择框，直接发送类型2
        if (SendActivatActivity.dynamicType.equals("0")) {


            EventBus.getDefault().post(new EventMessage(2));
            return;
        }
        // The popup is built fresh on each call, and the two rows post the same event types as the
        // direct paths above.
        QuickPopupBuilder.with(mContext)
                .contentView(R.layout.layout_operation)
                .config(new QuickPopupConfig()
                        .withShowAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_in))
                        .withDismissAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_out))
                        .minWidth(ScreenUtils.getScreenWidth(mContext))
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.image_layout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new EventMessage(1));
                            }
                        }, true)
                        .withClick(R.id.video_layout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new EventMessage(2));
                            }
                        }, true))
                .show();
    }

    /**
     * Every cell, including the add cell, uses this one layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_recycler;
    }
}
