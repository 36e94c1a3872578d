/*
 * Binds rows of an icon with two lines of text, scaling the icon and the center column to the
 * screen width. The caller passes in the layout, which must hold the ids used here: the icon
 * inside a LinearLayout, and center as the item's root view, so that its params cast to
 * RecyclerView.LayoutParams.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.bean.PetInfoTopBean;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class PetInfoShareAdapter extends BaseQuickAdapter<PetInfoTopBean,BaseViewHolder> {
    int width;

    public PetInfoShareAdapter(Context context, int layoutResId) {
        super(layoutResId);
        width= ScreenUtil.getScreenWidth(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetInfoTopBean item) {
        ImageView iv=helper.getView(R.id.item_petinfo_image);
        iv.setImageResource(item.getImage());
        TextView tv=helper.getView(R.id.item_petinfo_text);
        tv.setText(item.getName());
        TextView tv2=helper.getView(R.id.item_petinfo_text2);
        tv2.setText(item.getString());

        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams )iv.getLayoutParams();
        // Sizes scale from a design 375 units wide, so on a 1080 px screen the icon is 1080 * 20 /
        // 375 = 57 px square.
        layoutParams.width=width*20/375;
        layoutParams.height=width*20/375;
        iv.setLayoutParams(layoutParams);

        LinearLayout linearLayout=helper.getView(R.id.center);
        RecyclerView.LayoutParams layoutParams1=(RecyclerView.LayoutParams)linearLayout.getLayoutParams();
        // The column is 50 of 375 units wide, which is 144 px on a 1080 px screen.
        layoutParams1.width=width*50/375;
        linearLayout.setLayoutParams(layoutParams1);
    }

}
