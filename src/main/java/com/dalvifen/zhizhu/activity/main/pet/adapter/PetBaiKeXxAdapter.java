/*
 * Binds cat personality traits into a grid. Each cell shows the trait name and a five-icon scale
 * built from the trait's number, where each point is half an icon. The scale icons are rebuilt
 * from scratch on every bind. Cells at even positions get a right margin and those at odd
 * positions a left one, so the two columns get a gap between them.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.bean.PetBaikeListBean;
import com.dalvifen.zhizhu.utils.ScreenUtil;

/**
 * =========================================
 * 描    述: 猫性格
 * =========================================
 */
public class PetBaiKeXxAdapter extends BaseQuickAdapter<PetBaikeListBean, BaseViewHolder> {
    public PetBaiKeXxAdapter() {
        super(R.layout.item_pet_baike_xx);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PetBaikeListBean bean) {
        baseViewHolder.setText(R.id.item_pet_baike_xx_name, bean.getName());
        LinearLayout linearLayout = baseViewHolder.getView(R.id.item_pet_baike_xx_layout);

        LinearLayout number_layout = baseViewHolder.getView(R.id.number_layout);

        // Each icon is worth two points. For a number of 7, mNumber is 3 and t is 1, so icons 0 to
        // 2 are full, icon 3 is half and icon 4 is empty. Any value of 10 or more fills all five.
        int mNumber = bean.getNumber() / 2;
        int t = bean.getNumber() % 2;

        // Clearing first stops a recycled cell from piling up icons from earlier binds.
        number_layout.removeAllViews();

        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(mContext);
            // 设置边距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i < mNumber) {
                imageView.setImageResource(R.drawable.icon_pet_baike_xx_have);
            } else if (i == mNumber && t == 1) {
                imageView.setImageResource(R.drawable.icon_pet_baike_xx_ban);
            } else {
                imageView.setImageResource(R.drawable.icon_pet_baike_xx_no);
            }
            // Every icon is fixed at 14 x 16 dp with a 3 dp gap on its left.
            params.setMargins(ScreenUtil.dip2px(3), 0, 0, 0);
            params.width=ScreenUtil.dip2px(14);
            params.height=ScreenUtil.dip2px(16);
            imageView.setLayoutParams(params);
            // Icons are appended on each bind, after number_layout has been cleared above.
            number_layout.addView(imageView);
        }

        // This cast only works if the item layout's params come from a GridLayoutManager, so the
        // item must be a direct child of a grid RecyclerView.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) linearLayout.getLayoutParams();
       // Assumes two columns: position 0 gets an 8 dp right margin and position 1 an 8 dp left
       // margin. Each branch also zeroes the opposite side so recycled cells don't keep the old
       // margin.
       if(baseViewHolder.getAdapterPosition() % 2==0) {
           layoutParams.rightMargin= ScreenUtil.dip2px(8);
           layoutParams.leftMargin= 0;
       }else{
           layoutParams.leftMargin= ScreenUtil.dip2px(8);
           layoutParams.rightMargin= 0;
       }    }
}
