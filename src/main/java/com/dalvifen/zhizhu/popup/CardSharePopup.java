/*
 * Shows a share sheet and forwards taps on its QQ, WeChat and save-to-local entries to a
 * caller-supplied ItemClick callback as a TYPE value. The close entry only dismisses. Click
 * handlers are bound by ButterKnife when the popup is shown, so taps reach these methods only
 * after showPopupWindow has run.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

public class CardSharePopup extends BasePopupWindow {

    public CardSharePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.share_popup);
    }

    public enum TYPE {
        QQ, WX, LOCAL
    }

    /**
     * Registered through setItemClick; when no callback is set, the three share taps are silently
     * ignored and the popup stays open.
     */
    public interface ItemClick {
        void click(TYPE type);
    }

    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @OnClick({R.id.popup_share_close})
    public void close() {
        dismiss();
    }

    @OnClick({R.id.tv_share_popup_save_2_local})
    public void save2Local() {
        // Share taps do not dismiss the popup, so the callback decides whether to close it.
        if (itemClick == null) return;
        itemClick.click(TYPE.LOCAL);
    }

    @OnClick({R.id.tv_share_popup_wx})
    public void wx() {
        if (itemClick == null) return;
        itemClick.click(TYPE.WX);
    }

    @OnClick({R.id.tv_share_popup_qq})
    public void qq() {
        if (itemClick == null) return;
        itemClick.click(TYPE.QQ);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Binding after super.showPopupWindow lets the ids be looked up in the content view and
        // connects the @OnClick methods to it.
        ButterKnife.bind(this, getContentView());
    }
}
