/*
 * Builds a popup whose content is the per-day layout, inflated once in the constructor, with no
 * behaviour beyond the base popup.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.view.View;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

public class PerDayPopup extends BasePopupWindow {

    public PerDayPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.perday_popup);
    }
}
