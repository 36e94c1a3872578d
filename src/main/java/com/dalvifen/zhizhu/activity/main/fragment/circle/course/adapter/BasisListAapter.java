/*
 * Binds a sectioned list of problem entries. Header rows show the section title. Item rows show
 * the entry name and an icon looked up by that exact name. The constructor fills the
 * name-to-drawable map and computes one square icon size, so convert only does lookups. Names with
 * no map entry get their image cleared.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course.adapter;

import android.util.ArrayMap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.model.ProblemSection;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;

import java.util.List;

public class BasisListAapter extends BaseSectionQuickAdapter<ProblemSection, BaseViewHolder> {
    /**
     * Side length in pixels for every icon, computed once in the constructor. For example, on a
     * 1080 px wide screen where dip2px(149) returns 447, it is (1080 - 447) / 5 = 126 px. Integer
     * division drops the remainder.
     */
    int width;
    /**
     * Keys must match item names character for character, including spaces and parentheses; two of
     * the keys map to the same drawable.
     */
    private ArrayMap<String, Integer> imageMap = new ArrayMap<>();

    public BasisListAapter(int layoutResId, int sectionHeadResId, List<ProblemSection> data) {
        super(layoutResId, sectionHeadResId, data);
        imageInit();
        width = (ScreenUtil.getScreenWidth(BaseContextUtils.getContext()) - ScreenUtil.dip2px(149)) / 5;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProblemSection item) {
        helper.setText(R.id.item_problem_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemSection item) {
        helper.setText(R.id.item_basis_text, item.t.getName());

        // Row views are recycled, so the else branch clears an icon left over from an earlier row;
        // without it, a name with no entry would show a stale image.
        if (imageMap.get(item.t.getName()) != null) {
            ImageView image = helper.getView(R.id.item_basis_image);
            image.setImageResource(imageMap.get(item.t.getName()));
            // Width and height take the same computed value, so every matched icon is drawn as a
            // square.
            image.getLayoutParams().width = width;
            image.getLayoutParams().height = width;
        } else {
            ((ImageView) helper.getView(R.id.item_basis_image)).setImageDrawable(null);
        }
    }

    /**
     * Called once from the constructor before any binding happens; putting an existing key again
     * would replace its drawable.
     */
    private void imageInit() {
        imageMap.put("常备药品", R.drawable.ic_basis_yp);
        imageMap.put("多宠家庭", R.drawable.ic_basis_dc);
        imageMap.put("过敏", R.drawable.ic_basis_gm);
        imageMap.put("家有小孩", R.drawable.ic_basis_jyxh);
        imageMap.put("剪指甲", R.drawable.ic_basis_jzj);
        imageMap.put("绝育", R.drawable.ic_basis_jy);
        imageMap.put("乱抓", R.drawable.ic_basis_lz);
        imageMap.put("驱虫", R.drawable.ic_basis_qc);
        imageMap.put("适应新家", R.drawable.ic_basis_xj);
        imageMap.put("在家体检", R.drawable.ic_basis_xj);
        imageMap.put("刷牙", R.drawable.ic_basis_sy);
        imageMap.put("体表检查 (在家)", R.drawable.ic_basis_tbjc);
        imageMap.put("体检", R.drawable.ic_basis_tj);
        imageMap.put("洗澡", R.drawable.ic_basis_xz);
        imageMap.put("性别", R.drawable.ic_basis_xb);
        imageMap.put("医院体检", R.drawable.ic_basis_yytj);
        imageMap.put("疫苗", R.drawable.ic_basis_ym);
        imageMap.put("应激", R.drawable.ic_basis_yj);
        imageMap.put("有毒食品", R.drawable.ic_basis_ydsp);
        imageMap.put("免疫", R.drawable.ic_basis_my);
        imageMap.put("指令学习", R.drawable.ic_basis_zlxx);

    }
}
