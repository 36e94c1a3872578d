/*
 * Binds pet category tiles, each a name under a square image sized so four fit across the screen.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryListBean;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class PetIndexChildCagatoryAdapter extends BaseQuickAdapter<PetCatagoryListBean.ResultBeanBean, BaseViewHolder> {
    private int cardWidth;

    public PetIndexChildCagatoryAdapter(Context context) {
        super(R.layout.item_petindex_cagatory);
        // Four tiles share the screen width minus 150dp: on a 1080 px screen where dip2px(150)
        // returns 450, each is (1080 - 450) / 4 = 157 px.
        cardWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtil.dip2px(150)) / 4;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PetCatagoryListBean.ResultBeanBean bean) {
        holder.setText(R.id.item_petidcg_text, bean.getPet_name());
        SimpleDraweeView iv = holder.getView(R.id.item_petidcg_image);
        //加载图片
        iv.setImageURI(TextUtils.isEmpty(bean.getHot_image()) ? bean.getImage_url() : bean.getHot_image());
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = layoutParams.width = cardWidth;
        iv.setLayoutParams(layoutParams);
    }
}
