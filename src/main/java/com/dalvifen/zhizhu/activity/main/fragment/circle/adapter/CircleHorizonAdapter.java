/*
 * Shows circle entries in a three-column row. One shared card width sizes the square image, its
 * shadow wrapper, the image container and a half-height overlay. The row then shows the name, the
 * part of the description before the first slash, and the image.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.enjoytoday.shadow.ShadowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

/**
 * 圈子适配器(横排)
 */

public class CircleHorizonAdapter extends BaseQuickAdapter<CircleResultModel.ResultBeanBean.DataListBean, BaseViewHolder> {

   /**
    * Width of one of three cards: the screen width minus 75dp of spacing, divided by three. On a
    * 1080px screen at 3x density this is (1080 - 225) / 3 = 285px.
    */
   private int cardWidth = (ScreenUtil.getScreenWidth(BaseContextUtils.getContext()) - ScreenUtil.dip2px( 75)) / 3;

    public CircleHorizonAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, CircleResultModel.ResultBeanBean.DataListBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.circleImage);
        android.view.ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height=cardWidth;
        layoutParams.width=cardWidth;
        imageView.setLayoutParams(layoutParams);

        ShadowLayout shadowLayout = helper.getView(R.id.shadowLayout);
        // The cast requires the shadow layout's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) shadowLayout.getLayoutParams();
        // The shadow wrapper is 5dp wider than the card but just as tall, so at 3x density it is
        // 285 + 15 = 300px by 285px.
        layoutParams1.width = cardWidth+ScreenUtil.dip2px(5);
        layoutParams1.height =cardWidth;
        shadowLayout.setLayoutParams(layoutParams1);

        RelativeLayout imageLayout = helper.getView(R.id.imageLayout);
        // The cast requires the image container's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
        layoutParams2.width = cardWidth;
        layoutParams2.height =cardWidth;
        imageLayout.setLayoutParams(layoutParams2);

        View shaderView = helper.getView(R.id.shaderView);
        // The cast requires the overlay's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) shaderView.getLayoutParams();
        layoutParams3.width = cardWidth;
        // The overlay covers half the card height using integer division, so 285 gives 142.
        layoutParams3.height =cardWidth/2;
        shaderView.setLayoutParams(layoutParams3);

        TextView nameTv = helper.getView(R.id.name_tv);
        TextView introTv = helper.getView(R.id.intro_tv);
        nameTv.setText(item.getName());
        String circleDescribe = item.getCircleDescribe();
        // Only the text before the first slash is shown, so "a/b/c" displays as "a". The
        // description is expected to be non-null.
        if (circleDescribe.contains("/")) {
            introTv.setText(circleDescribe.split("/")[0]);
        } else {
            introTv.setText(circleDescribe);
        }
        // The image address is built by StringUtils from the OSS path and the image URL joined
        // with the image name.
        imageView.setImageURI(StringUtils.getImagePathAdd8080(item.getOssImagePath(), item.getImageUrl() + item.getImageName()));
    }
}
