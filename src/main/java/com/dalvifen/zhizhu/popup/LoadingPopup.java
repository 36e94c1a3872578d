/*
 * Shows a loading popup with a progress bar and a message line. It can be updated while showing,
 * and the back key does not close it.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingPopup extends BasePopupWindow {

    public LoadingPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_loading);
        // The bar and message views are cached from the freshly inflated layout, so update works
        // before the popup is shown.
        regReqCodeGifView = (ProgressBar) view.findViewById(R.id.reg_req_code_gif_view);
        messageTv = (TextView) view.findViewById(R.id.message_Tv);
        return view;
    }
    @Override
    public void update(View view) {
        super.update(view);
    }

    ProgressBar regReqCodeGifView;
    TextView messageTv;
    public void update(int progress,String message){
        // The max is fixed at 100, so progress is read as a percentage: 40 fills 40/100 of the
        // bar. A progress of 0 or less leaves the bar unchanged, and a null or empty message keeps
        // the current text.
        if(progress>0) {
            regReqCodeGifView.setMax(100);
            regReqCodeGifView.setProgress(progress);
        }
        if(!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

    }


    @Override
    public boolean onBackPressed() {
        return false;
    }
}
