/*
 * Shows withdrawal amounts as equally sized cards and highlights the card whose adapter position
 * equals position_sel. The card size is computed once in the constructor, and convert applies it
 * to each card.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class WithdrawSelAdapter extends BaseQuickAdapter<WithdrawSelAdapter.WithdrawSelBean, BaseViewHolder> {

    private int cardWidth;
    private int cardHeight;
    /**
     * -1 matches no adapter position, so no card is highlighted until setPosition_sel is called.
     */
    int position_sel = -1;

    public WithdrawSelAdapter(Context context) {
        super(R.layout.item_withdraw_select);
        // Three cards share what is left of the screen width after dip2px(64.0F), at a 104:64
        // ratio. With a 1080 px screen and dip2px returning 192, the width is (1080 - 192) / 3 =
        // 296 and the height is 296 * 64 / 104 = 182 after integer truncation.
        cardWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtil.dip2px(64.0F)) / 3;
        cardHeight = cardWidth * 64 / 104;
    }

    public void setPosition_sel(int position_sel) {
        // This only stores the index. Cards already on screen keep their background until they are
        // bound again.
        this.position_sel = position_sel;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawSelBean item) {
        helper.setText(R.id.item_withdraw_text, String.format("%s 元", item.getAmount()));
        LinearLayout layout = helper.getView(R.id.item_withdraw_layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = cardWidth;
        params.height = cardHeight;
        layout.setLayoutParams(params);
        // The filled background is reset on every bind, so a recycled card that was highlighted
        // loses its border style.
        layout.setBackgroundResource(R.drawable.bg_radius6_03a9f5);
        if (helper.getAdapterPosition() == position_sel) {
            layout.setBackgroundResource(R.drawable.bg_radius_border_03a9f5);
        }
    }

    /**
     * Holds one offered amount and whether it may be chosen; convert reads only getAmount, shown
     * for 100 as "100 元".
     */
    public static class WithdrawSelBean {
        /**
         * 提现金额
         */
        private int amount;
        /**
         * 是否可选
         */
        private boolean isCanSel = false;

        public WithdrawSelBean(int amount, boolean isCanSel) {
            this.amount = amount;
            this.isCanSel = isCanSel;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public boolean isCanSel() {
            return isCanSel;
        }

        public void setCanSel(boolean canSel) {
            isCanSel = canSel;
        }
    }
}
