/*
 * Shows a two-button confirm popup whose title and button labels can be set in the constructor.
 * Any empty label keeps the layout's own text. The text and click listeners are applied on each
 * showPopupWindow call, after the base class has shown the content. The negative button and the
 * close icon dismiss the popup. The positive button only calls ChatNowListener, if one is set.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

public class CorfomWin extends BasePopupWindow {
    @OnClick(R.id.iv_dialog_close)

    public void iv_dialog_close(){
        this.dismiss();
    }
    TextView ok;

  private String title,navText,posText;

    /**
     * Null or empty strings are allowed: showPopupWindow checks each with TextUtils.isEmpty and
     * leaves the layout text in place.
     */
    public CorfomWin(Context context,String title,String navText,String posText) {
        super(context);
        this.title=title;
        this.navText=navText;
        this.posText=posText;
        setContentView(onCreateContentView());
    }

    /**
     * Passes empty strings so that every label keeps its layout default.
     */
    public CorfomWin(Context context) {
        this(context,"","","");

    }



    public View onCreateContentView() {
        return createPopupById(R.layout.corfom_win);
    }

    public ChatNowListener chatNowListener;

    public interface ChatNowListener {
        void chatNow();
    }

    public void setChatNowListener(ChatNowListener chatNowListener){
        this.chatNowListener = chatNowListener;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Views are looked up after super.showPopupWindow, and the listeners are replaced on every
        // show, so repeated shows do not stack handlers.
        TextView titleTv = (TextView) findViewById(R.id.tv_crofom_title);
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }

        TextView dismissTv = (TextView) findViewById(R.id.tv_crofom_dismiss);
        if(!TextUtils.isEmpty(navText)){
            dismissTv.setText(navText);
        }
        dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CorfomWin.this.dismiss();
            }
        });

        ok = (TextView) findViewById(R.id.tv_corfom_chatnow);
        if(!TextUtils.isEmpty(posText)) {
            ok.setText(posText);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button does not dismiss the popup, so the listener must close it if
                // needed. Without a listener, the tap does nothing.
                if(null!=chatNowListener) {
                    chatNowListener.chatNow();
                }
            }
        });
        hint();
    }

    private void hint() {

    }
}
