/*
 * Shows a pet's picked photos as fixed-size tiles, with an add tile after them while fewer than
 * three photos are held. Both item count and binding compare the position with the size of mDatas,
 * so a position one past the data is the add tile. Taps on the add tile or a delete badge go to
 * the OnOpenImageSelectListener; taps on a photo open a full-screen preview of the list.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.base.BaseRecyclerAdapter;
import com.dalvifen.zhizhu.utils.ScreenUtil;

import java.util.List;

/**
 * 媒体选择适配器
 */
public class PetImageSelectAdapter extends BaseRecyclerAdapter<LocalMedia> {

    public Context context;
    OnOpenImageSelectListener openImageSelectListener;
    private int cardWidth;
    private int cardHeight;

    public PetImageSelectAdapter(Context context, List<LocalMedia> list) {
        super(list);
        this.context = context;
        // Three tiles share the screen width minus 80dp: on a 1080 px screen where dip2px(80)
        // returns 240, each tile is (1080 - 240) / 3 = 280 px wide.
        cardWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtil.dip2px(80)) / 3;
        // Keeps a 98:128 width-to-height ratio with integer division, so 280 wide gives 280 * 128
        // / 98 = 365 px high.
        cardHeight = cardWidth * 128 / 98;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_pet_image_sel;
    }

    @Override
    public int getItemCount() {
        // No items give 1 tile (the add tile), 1 or 2 items give size + 1, and 3 or more are
        // capped at 3 tiles, which leaves no add tile.
        if (mDatas.size() == 0) {
            return 1;
        } else {
            if (mDatas.size() > 0 && mDatas.size() < 3) {
                return mDatas.size() + 1;
            } else {
                return 3;
            }
        }
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, int position, LocalMedia localMedia) {
        SimpleDraweeView iv = (SimpleDraweeView) baseViewHolder.getView(R.id.imageView);
        FrameLayout imageLayout = (FrameLayout) baseViewHolder.getView(R.id.imageLayout);
        RelativeLayout cancel = (RelativeLayout) baseViewHolder.getView(R.id.cha_image);
        ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
        layoutParams.width = cardWidth;
        layoutParams.height = cardHeight;
        imageLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = iv.getLayoutParams();
        layoutParams1.width = cardWidth;
        layoutParams1.height = cardHeight;
        iv.setLayoutParams(layoutParams1);
        //加载图片
        if (localMedia != null) {
            String path;
            // Uses the compressed file once compression has run, otherwise the original path.
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else {
                path = localMedia.getPath();
            }

            if (!path.startsWith("http:") && !path.startsWith("https:")) {
                iv.setImageURI("file://" + path);
            } else {
                iv.setImageURI(path);
            }
        }

        // The tile one past the data is the add tile, so it hides the delete badge and shows the
        // add icon instead of a photo.
        if ((position == 0 && mDatas.size() == 0) || position == mDatas.size()) {
            cancel.setVisibility(View.GONE);
            iv.setImageURI("");
            iv.setBackgroundResource(R.drawable.icon_add);
        }else {
            cancel.setVisibility(View.VISIBLE);
        }

        // Uses the position captured at bind time: the item is removed from the adapter first,
        // then the listener gets the same position.
        cancel.setOnClickListener(view -> {
            deleteData(position);
            if (openImageSelectListener != null) {
                openImageSelectListener.deleteData(position);
            }
        });

        //点击图片：添加或预览
        iv.setOnClickListener(v -> {
            // With no data, or on the add tile, the tap asks the listener to open the picker; any
            // other tile previews mDatas from the tapped position.
            if (mDatas.size() == 0) {
                if (openImageSelectListener != null) {
                    openImageSelectListener.openImage();
                }
            } else {
                if (mDatas.size() < 9) {
                    if (position == mDatas.size()) {
                        if (openImageSelectListener != null) {
                            openImageSelectListener.openImage();
                        }
                    } else {
                        // The preview only opens when mContext is an Activity, because it is cast
                        // before use.
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, mDatas);
                    }
                } else {
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.picture_white_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, mDatas);
                }
            }
        });

    }

    public void setOpenImageSelectListener(OnOpenImageSelectListener openImageSelectListener) {
        this.openImageSelectListener = openImageSelectListener;
    }

    public interface OnOpenImageSelectListener {
        void openImage();

        void deleteData(int position);
    }
}
