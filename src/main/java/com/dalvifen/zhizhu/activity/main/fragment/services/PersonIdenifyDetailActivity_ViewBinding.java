/*
 * Links PersonIdenifyDetailActivity's fields to its layout views and sends finish-button clicks to
 * onViewClicked. unbind clears them again.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class PersonIdenifyDetailActivity_ViewBinding implements Unbinder {
    private PersonIdenifyDetailActivity target;

    private View finishBtnView;

    @UiThread
    public PersonIdenifyDetailActivity_ViewBinding(PersonIdenifyDetailActivity target) {
        // The decor view is used as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonIdenifyDetailActivity_ViewBinding(final PersonIdenifyDetailActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws with the field name, so a layout mismatch fails
        // at bind time.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.idCardTv = Utils.findRequiredViewAsType(source, R.id.idCard_tv, "field 'idCardTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
        finishBtnView = view;
        // Clicks pass through a debouncing listener, so rapid repeat taps call onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // returnImg is bound here, but its click handling is set in the activity.
        target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonIdenifyDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.idCardTv = null;
        target.mobileTv = null;
        target.finishBtn = null;
        target.returnImg = null;

        // Removing the listener stops the button from holding on to the activity after unbinding.
        finishBtnView.setOnClickListener(null);
        finishBtnView = null;
    }
}
