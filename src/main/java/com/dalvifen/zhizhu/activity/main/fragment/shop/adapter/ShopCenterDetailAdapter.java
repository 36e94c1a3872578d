/*
 * Binds ShopGoods items to product cards meant to sit two per row. The constructor works out one
 * card width from the screen width and the dp space passed in. Each bind gives the image view that
 * width and a height that follows the photo's aspect ratio, then loads the image. It also shows
 * the coupon value formatted through the shared DecimalFormat and a stock line. Every field the
 * bind reads is a string on ShopGoods and is parsed here.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.text.DecimalFormat;

public class ShopCenterDetailAdapter extends BaseQuickAdapter<ShopGoods, BaseViewHolder> {
    private int cardWidth;
    RecyclerView recyclerView;

    /**
     * v is the total horizontal space in dp to leave out before halving. For example, a 1080 px
     * screen with v = 30 at density 3 removes 90 px, giving (1080 - 90) / 2 = 495 px per card.
     */
    public ShopCenterDetailAdapter(int layoutResId, float v) {
        super(layoutResId);
        int screentWidth = ScreenUtil.getScreenWidth(BaseContextUtils.getContext());
        cardWidth = (screentWidth - ScreenUtil.dip2px(v)) / 2; // 拿到卡片的宽度
    }
    public void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }
    /**
     * Always prints at least one integer digit and exactly two decimals, so 3.5 becomes "3.50"
     * before StringUtils.getPrice sees it.
     */
    DecimalFormat df= new DecimalFormat("######0.00");
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopGoods shopGoods) {
        SimpleDraweeView draweeView = baseViewHolder.getView(R.id.goodImage);

        baseViewHolder.setText(R.id.name_tv,shopGoods.getDescribes());
        // 设置商品图
        int wightPhoto = Integer.parseInt(TextUtils.isEmpty(shopGoods.getWightPhoto()) ? "0" : shopGoods.getWightPhoto());
        int heightPhoto = Integer.parseInt(TextUtils.isEmpty(shopGoods.getHeightPhoto()) ? "0" : shopGoods.getHeightPhoto());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) draweeView.getLayoutParams();
        layoutParams.width = cardWidth;
        // Keeps the photo's aspect ratio at the card width: an 800 x 1200 photo on a 495 px card
        // gives 495 / 0.667 ≈ 742 px tall. A width or height of zero, or an empty one, falls back
        // to a square card.
        layoutParams.height = (wightPhoto > 0 && heightPhoto > 0) ? (int) (cardWidth / ((float) wightPhoto / heightPhoto)) : cardWidth;
        draweeView.setLayoutParams(layoutParams);
        draweeView.setImageURI(shopGoods.getCPBImagePath());

        // A cashGoods value that is not numeric is logged, so the row still binds and the
        // coupon text is cleared.
        try {
            TextView couponTv = baseViewHolder.getView(R.id.coupon_tv);
            couponTv.setText(StringUtils.getPrice(df,Double.parseDouble(shopGoods.getCashGoods())));
        } catch (Exception e) {
            Log.e("ffffffffffffffff", e.toString());
            baseViewHolder.setText(R.id.coupon_tv, "");
        }
        // Only the exact string "0" counts as sold out; any other value is shown as the remaining
        // count.
        if (!shopGoods.getReStockGoods().equals("0")){
            baseViewHolder.setText(R.id.stockTv,"剩余"+shopGoods.getReStockGoods()+"件");
        }else {
            baseViewHolder.setText(R.id.stockTv,"已售罄");
        }
    }

}
