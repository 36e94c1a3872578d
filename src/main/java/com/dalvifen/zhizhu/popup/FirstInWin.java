/*
 * Shows a first-run guide overlay that either closes it or records a skip and tells a listener.
 * Click listeners are set on each showPopupWindow, after the base class has shown the content.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

public class FirstInWin extends BasePopupWindow {
    public FirstInWin(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {

        return createPopupById(R.layout.view_guide_0);
    }
    SkipListener skipListener;

    public interface SkipListener {
        void skipClick();
    }

    public void setSkipListener(SkipListener skipListener) {
        this.skipListener = skipListener;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Tapping this view only dismisses the overlay and does not write the skip flag.
        findViewById(R.id.view_dismiss).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        findViewById(R.id.tv_guide_0_skip).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is written through Prefs before the dismiss and the callback,
                        // so it is already stored when skipClick runs.
                        Prefs.putBoolean("IS_SKIP_HINT",true);
                        dismiss();
                        if(null!=skipListener){
                            skipListener.skipClick();
                        }
                    }
                });
    }


}
