/*
 * Binds product cards, two per row across the screen. Each card gets a cleaned-up name, a square
 * image sized from the screen width, the price, and a match level derived from the item's score.
 */
package com.dalvifen.zhizhu.activity.test;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.AIResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;

import java.util.regex.Pattern;

public class ShopCenterDetailAdapter extends BaseQuickAdapter<AIResult.ResultBeanBean.GoodsListBean, BaseViewHolder> {

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    RecyclerView recyclerView;
    private int cardWidth;

    /**
     * cardWidth is computed once: the screen width minus marginDp converted to pixels, then
     * halved. For example, a 1080 px screen with 30 px of margin gives (1080 - 30) / 2 = 525 px.
     */
    public ShopCenterDetailAdapter(int layoutResId, float marginDp) {
        super(layoutResId);
        int screenWidth = ScreenUtil.getScreenWidth(BaseContextUtils.getContext());
        cardWidth = (screenWidth - ScreenUtil.dip2px(marginDp)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, AIResult.ResultBeanBean.GoodsListBean item) {
        final String imageUrl = item.getImage_url();
        final SimpleDraweeView imageView = (SimpleDraweeView) helper.getView(R.id.goodImage);
        // A fixed substring is removed from the name first. The regex then removes all whitespace,
        // including tabs and line breaks.
        String name = item.getName().replace("直邮", "");
        name = Pattern.compile("\\s*|\t|\r|\n", Pattern.CASE_INSENSITIVE).matcher(name).replaceAll("").trim();
        //去除所有空格
        name = name.replace(" ", "");
        helper.setText(R.id.name_tv, name);

        //更改尺寸
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = cardWidth;
        // Dividing by 1.0 keeps a 1:1 ratio, so the image is as tall as it is wide.
        layoutParams.height = (int) (cardWidth / 1.0F);//根据比例计算高度

        imageView.setLayoutParams(layoutParams);

        imageView.setImageURI(imageUrl);

        TextView couponTv = (TextView) helper.getView(R.id.coupon_tv);
        couponTv.setText(item.getPrice());

        int level = item.getScore();

        TextView stockTv = (TextView) helper.getView(R.id.stockTv);
        // The score falls into three bands: 60 and above is high, 40 to 59 is medium, and below 40
        // is low. For example, a score of 59 shows medium in the bg_tag color.
        if (level >= 60) {
            stockTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            stockTv.setText("匹配率：高");
        } else if (level < 60 && level >= 40) {
            stockTv.setTextColor(mContext.getResources().getColor(R.color.bg_tag));
            stockTv.setText("匹配率：中");
        } else {
            stockTv.setTextColor(mContext.getResources().getColor(R.color.ind_red));
            stockTv.setText("匹配率：低");
        }
    }
}
