/*
 * Shows circle entries in two-column cards. Each row gets a square image and a card whose height
 * keeps a fixed ratio to its width, and then receives the entry's name, description and image. The
 * card width is computed once per adapter from the screen width and reused for every row.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

/**
 * 圈子适配器
 */

public class AllCircleListAdapter extends BaseQuickAdapter<CircleResultModel.ResultBeanBean.DataListBean, BaseViewHolder> {

   /**
    * Width of one of two cards: the screen width minus 50dp of spacing, halved. On a 1080px screen
    * at 3x density this is (1080 - 150) / 2 = 465px. It is evaluated once, when the adapter is
    * created.
    */
   private int cardWidth =( (ScreenUtil.getScreenWidth(BaseContextUtils.getContext())-ScreenUtil.dip2px(50))/2);

    public AllCircleListAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, CircleResultModel.ResultBeanBean.DataListBean item) {

        SimpleDraweeView imageView = helper.getView(R.id.imageView);
        // The cast requires the image's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height=cardWidth;
        layoutParams.width=cardWidth;
        imageView.setLayoutParams(layoutParams);

        CardView cardView = helper.getView(R.id.cardView);
        android.view.ViewGroup.LayoutParams layoutParams1 = cardView.getLayoutParams();
        layoutParams1.width = cardWidth;
        // The card keeps a 162:250 width-to-height ratio, so a width of 465 gives (int)(465 * 250
        // / 162) = 717.
        layoutParams1.height = (int)(layoutParams1.width *250f/162f);
        cardView.setLayoutParams(layoutParams1);

        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.text_tv, item.getCircleDescribe());
        imageView.setImageURI(StringUtils.getImagePathAdd8080(item.getOssImagePath(),item.getImageUrl() + item.getImageName()));
    }

    public static void loadResPic(Context context, SimpleDraweeView sdv, int resource){
        sdv.setImageURI(Uri.parse("res://" + context.getPackageName() + "/" + resource));
    }
}
