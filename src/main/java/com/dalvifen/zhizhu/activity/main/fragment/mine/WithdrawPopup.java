/*
 * A popup whose content is inflated from the dialog_withdraw layout in the constructor;
 * WithdrawActivity finds its text, confirm and cancel views right after creating it.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Context;
import android.view.View;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Title: WithdrawPopup
 * @Package com.dalvifen.zhizhu.activity.main.fragment.mine
 * @ClassName: WithdrawPopup
 */
public class WithdrawPopup extends BasePopupWindow {
    public WithdrawPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_withdraw);
    }
}
