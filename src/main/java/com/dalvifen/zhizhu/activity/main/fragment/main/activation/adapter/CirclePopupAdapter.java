/*
 * Binds each circle entry to a grid card. The adapter sizes the card and its image from the screen
 * width, shows the name and the description text before the first slash, and loads the image from
 * a path built by StringUtils. The sizes are computed once for each adapter instance.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

public class CirclePopupAdapter extends BaseQuickAdapter<CircleResultModel.ResultBeanBean.DataListBean, BaseViewHolder> {
    /**
     * Two cards per row, after 48dp is taken out. On a 1080px screen at density 3 this gives (1080
     * - 144) / 2 = 468px.
     */
    private int cardWidth = (ScreenUtil.getScreenWidth(BaseContextUtils.getContext()) - ScreenUtil.dip2px(48)) / 2;
    private int cardHeight;

    public CirclePopupAdapter(int layoutResId) {
        super(layoutResId);

        // 15% of the screen width, for example (int)(1080 * 0.15) = 162px.
        cardHeight = (int)(ScreenUtil.getScreenWidth(BaseContextUtils.getContext()) *0.15d);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleResultModel.ResultBeanBean.DataListBean item) {
        SimpleDraweeView ivHead = helper.getView(R.id.circleImage);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView introTv = helper.getView(R.id.intro_tv);
        LinearLayout imageLayout =  helper.getView(R.id.imageLayout);
        ViewGroup.LayoutParams lp = imageLayout.getLayoutParams();
        lp.width = cardWidth;
        lp.height = cardHeight;
        imageLayout.setLayoutParams(lp);
        ViewGroup.LayoutParams lp1 = ivHead.getLayoutParams();
        // The image is square, with the card height as its side.
        lp1.width = lp1.height = cardHeight;
        ivHead.setLayoutParams(lp1);

        nameTv.setText(item.getName());
        String des = item.getCircleDescribe();
        // Only the part before the first slash is shown, so "abc/def" shows "abc".
        if(des.contains("/")){
            introTv.setText(des.split("/")[0]);
        }else {
            introTv.setText(item.getCircleDescribe());
        }
        ivHead.setImageURI(StringUtils.getImagePathAdd8080(item.getOssImagePath(), item.getImageUrl() + item.getImageName()));
    }
}
