/*
 * Offers four sex choices for a pet profile as image tiles, with dog drawables or the other set.
 * Each PetSexBean carries an unselected and a selected drawable plus label, sex and jueyu strings,
 * and convert picks the drawable and text colour by isChencked. Selection lives only in the beans,
 * so code that calls setChencked must rebind the item before the change shows.
 */
package com.dalvifen.zhizhu.activity.main.pet.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class PetSexAdapter extends BaseQuickAdapter<PetSexAdapter.PetSexBean, BaseViewHolder> {
    private int cardWidth;
    private int cardHeight;

    public PetSexAdapter(Context context, boolean isdog) {
        super(R.layout.item_petfile_select);
        // Fills the list before the tile size is set; the size is only read later, in convert.
        refreshDatas(isdog);

        // Four tiles share the screen width minus 147dp, and height follows a 60:68 ratio, so a
        // 200 px tile is 200 * 68 / 60 = 226 px high.
        cardWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtil.dip2px(147)) / 4;
        cardHeight = cardWidth * 68 / 60;

    }

    /**
     * Replaces every entry with the four for the given kind, in the order MM, 绝育MM, GG, 绝育GG. The
     * 绝育 entries carry jueyu "1" and the others "2". New beans start unchecked, so any earlier
     * selection is dropped.
     */
    public void refreshDatas(boolean isdog) {
        getData().clear();
        if (!isdog) {
            addData(new PetSexBean(R.drawable.img_petfile_sex_mm, R.drawable.img_petfile_sex_mm_sel, "MM", "母", "2"));
            addData(new PetSexBean(R.drawable.img_petfile_sex_mm2, R.drawable.img_petfile_sex_mm2_sel, "绝育MM", "母", "1"));
            addData(new PetSexBean(R.drawable.img_petfile_sex_gg, R.drawable.img_petfile_sex_gg_sel, "GG", "公", "2"));
            addData(new PetSexBean(R.drawable.img_petfile_sex_gg2, R.drawable.img_petfile_sex_gg2_sel, "绝育GG", "公", "1"));
        } else {
            addData(new PetSexBean(R.drawable.img_petfile_dog_sex_mm, R.drawable.img_petfile_dog_sex_mm_sel, "MM", "母", "2"));
            addData(new PetSexBean(R.drawable.img_petfile_dog_sex_mm2, R.drawable.img_petfile_dog_sex_mm2_sel, "绝育MM", "母", "1"));
            addData(new PetSexBean(R.drawable.img_petfile_dog_sex_gg, R.drawable.img_petfile_dog_sex_gg_sel, "GG", "公", "2"));
            addData(new PetSexBean(R.drawable.img_petfile_dog_sex_gg2, R.drawable.img_petfile_dog_sex_gg2_sel, "绝育GG", "公", "1"));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PetSexBean item) {
        helper.setText(R.id.petfile_sex_text, item.name);
        ImageView iv = (ImageView) helper.getView(R.id.petfile_sex_image);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.width = cardWidth;
        layoutParams.height = cardHeight;
        iv.setLayoutParams(layoutParams);

        // Checked items show res2 with colorPrimary text; unchecked items show res1 with
        // black_text_2f.
        if (item.isChencked) {
            iv.setImageResource(item.res2);
            helper.setTextColor(R.id.petfile_sex_text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            iv.setImageResource(item.res1);
            helper.setTextColor(R.id.petfile_sex_text, mContext.getResources().getColor(R.color.black_text_2f));
        }

    }


    /**
     * A non-static inner class, so each bean belongs to an adapter instance; isChencked starts
     * false.
     */
    public class PetSexBean {
        private int res1;
        private int res2;
        private String name;
        private String sex;
        private String jueyu;
        private boolean isChencked = false;

        public PetSexBean(int res1, int res2, String name, String sex, String jueyu) {
            this.res1 = res1;
            this.res2 = res2;
            this.name = name;
            this.sex = sex;
            this.jueyu = jueyu;
        }

        public int getRes1() {
            return res1;
        }

        public void setRes1(int res1) {
            this.res1 = res1;
        }

        public int getRes2() {
            return res2;
        }

        public void setRes2(int res2) {
            this.res2 = res2;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getJueyu() {
            return jueyu;
        }

        public void setJueyu(String jueyu) {
            this.jueyu = jueyu;
        }

        public boolean isChencked() {
            return isChencked;
        }

        public void setChencked(boolean chencked) {
            isChencked = chencked;
        }
    }

}
