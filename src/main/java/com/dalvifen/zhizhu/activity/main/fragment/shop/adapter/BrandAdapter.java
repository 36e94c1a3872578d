/*
 * Binds one brand per row: its name and logo, plus up to three of its goods, each shown as a
 * square image with a price. All three goods slots are hidden on every bind, and then only the
 * slots that have goods are shown again. This way a recycled row never keeps pictures from a brand
 * that had more goods. Click listeners on the shop area and the three images let the owning screen
 * tell which part of a row was tapped.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.BrandListResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.text.DecimalFormat;

public class BrandAdapter extends BaseQuickAdapter<BrandListResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    /**
     * Formats prices with at least one integer digit and exactly two decimals, so 5 becomes 5.00;
     * it is passed to StringUtils.getPrice.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    private int ssW;

    public BrandAdapter(BaseActivity context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Side of each square image: the screen width minus 86 dp, split three ways with integer
        // division. For example, a 1080 px screen at density 3 gives (1080 - 258) / 3 = 274 px.
        ssW = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(86)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListResult.ResultBeanBean.DataListBean item) {
        helper.addOnClickListener(R.id.item_brand_shop);
        helper.addOnClickListener(R.id.item_brand_image1);
        helper.addOnClickListener(R.id.item_brand_image2);
        helper.addOnClickListener(R.id.item_brand_image3);
        helper.setText(R.id.item_brand_name, item.getName());
        SimpleDraweeView imageView = helper.getView(R.id.item_brand_image);
        SimpleDraweeView iv_01 = helper.getView(R.id.item_brand_image1);
        SimpleDraweeView iv_02 = helper.getView(R.id.item_brand_image2);
        SimpleDraweeView iv_03 = helper.getView(R.id.item_brand_image3);
        // The size is set on every bind because a row's layout params are reused along with its
        // views.
        iv_01.getLayoutParams().width = ssW;
        iv_01.getLayoutParams().height = ssW;
        iv_02.getLayoutParams().width = ssW;
        iv_02.getLayoutParams().height = ssW;
        iv_03.getLayoutParams().width = ssW;
        iv_03.getLayoutParams().height = ssW;
        imageView.setImageURI(item.getCPBImageLogoPath());
        helper.getView(R.id.item_brand_price1).setVisibility(View.GONE);
        helper.getView(R.id.item_brand_price2).setVisibility(View.GONE);
        helper.getView(R.id.item_brand_price3).setVisibility(View.GONE);
        iv_01.setVisibility(View.GONE);
        iv_02.setVisibility(View.GONE);
        iv_03.setVisibility(View.GONE);
        // Only indices 0 to 2 have cases, so goods after the third are skipped; a brand with a
        // single good shows only the first slot.
        for (int i = 0; i < item.getGoods().size(); i++) {
            switch (i) {
                case 0:
                    helper.getView(R.id.item_brand_price1).setVisibility(View.VISIBLE);
                    iv_01.setVisibility(View.VISIBLE);
                    // cashGoods goes through Double.parseDouble, so a non-numeric price throws
                    // NumberFormatException while the row is bound; the text is prefixed with the
                    // yen sign.
                    helper.setText(R.id.item_brand_price1, "\u00A5" + StringUtils.getPrice(df, Double.parseDouble(item.getGoods().get(i).getCashGoods())));
                    iv_01.setImageURI(item.getGoods().get(i).getCPBImagePath());
                    break;
                case 1:
                    helper.getView(R.id.item_brand_price2).setVisibility(View.VISIBLE);
                    iv_02.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_brand_price2, "\u00A5" + StringUtils.getPrice(df, Double.parseDouble(item.getGoods().get(i).getCashGoods())));
                    iv_02.setImageURI(item.getGoods().get(i).getCPBImagePath());
                    break;
                case 2:
                    helper.getView(R.id.item_brand_price3).setVisibility(View.VISIBLE);
                    iv_03.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_brand_price3, "\u00A5" + StringUtils.getPrice(df, Double.parseDouble(item.getGoods().get(i).getCashGoods())));
                    iv_03.setImageURI(item.getGoods().get(i).getCPBImagePath());
                    break;

            }
        }
    }
}
