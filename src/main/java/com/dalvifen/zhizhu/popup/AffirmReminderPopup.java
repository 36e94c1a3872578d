/*
 * Builds a popup whose content is the affirm-reminder layout, inflated once in the constructor,
 * with no behaviour of its own beyond the base popup.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.view.View;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

public class AffirmReminderPopup extends BasePopupWindow {
    
    public AffirmReminderPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }
    
    public View onCreateContentView() {
        return createPopupById(R.layout.affirmreminder_popup);
    }
}
