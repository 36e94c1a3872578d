/*
 * Binds the presenter's annotated views by id from the given source view. It also wires the
 * publish label and the top confirm button to permissionPulish and bt_send through debouncing
 * click listeners. unbind undoes all of this exactly once: it nulls the presenter's fields,
 * detaches the listeners and then hands off to the base binding.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

public class SendARPresenter_ViewBinding extends BasePresenter_ViewBinding {
    /**
     * Non-null from construction until unbind, where null marks the bindings as cleared.
     */
    private SendARPresenter target;
    /**
     * Held only so unbind can detach the click listener.
     */
    private View publishView;
    private View topOkView;

    @UiThread
    public SendARPresenter_ViewBinding(final SendARPresenter target, View source) {
        // The base class binds its own presenter views before this one's.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description names both the field
        // and the click method for that error.
        view = Utils.findRequiredView(source, R.id.tv_send_ar_publish, "field 'tv_send_ar_publish' and method 'permissionPulish'");
        // castView checks that the found view really is a TextView.
        target.tv_send_ar_publish = Utils.castView(view, R.id.tv_send_ar_publish, "field 'tv_send_ar_publish'", TextView.class);
        publishView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap triggers one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.permissionPulish();
            }
        });
        target.iv_send_left = Utils.findRequiredViewAsType(source, R.id.iv_send_left, "field 'iv_send_left'", SimpleDraweeView.class);
        target.iv_send_right = Utils.findRequiredViewAsType(source, R.id.iv_send_right, "field 'iv_send_right'", RCRelativeLayout.class);
        target.vv_send_ar = Utils.findRequiredViewAsType(source, R.id.vv_send_ar, "field 'vv_send_ar'", IjkplayerVideoView_TextureView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_ok, "field 'tv_top_ok' and method 'bt_send'");
        // tv_top_ok is declared as a plain View, so no cast is needed.
        target.tv_top_ok = view;
        topOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_send();
            }
        });
        target.tv_send_ar_location = Utils.findRequiredViewAsType(source, R.id.tv_send_ar_location, "field 'tv_send_ar_location'", TextView.class);
    }

    @Override
    public void unbind() {
        SendARPresenter target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_send_ar_publish = null;
        target.iv_send_left = null;
        target.iv_send_right = null;
        target.vv_send_ar = null;
        target.tv_top_ok = null;
        target.tv_send_ar_location = null;

        // Removing the listeners stops the views from calling back into the presenter after
        // unbind.
        publishView.setOnClickListener(null);
        publishView = null;
        topOkView.setOnClickListener(null);
        topOkView = null;

        // Base bindings are cleared last, mirroring the constructor order.
        super.unbind();
    }
}
