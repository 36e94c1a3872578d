package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Context;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 余额说明 popup shown under the explanation icon of the cash balance and withdraw screens.
 */
public class DemoPopup extends BasePopupWindow {
    public DemoPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_demo));
    }
}
