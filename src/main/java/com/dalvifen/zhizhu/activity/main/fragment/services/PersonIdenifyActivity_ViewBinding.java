/*
 * Connects PersonIdenifyActivity's view fields to the views in its layout and sends the finish
 * button's clicks to onViewClicked. unbind undoes all of this.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;

public class PersonIdenifyActivity_ViewBinding implements Unbinder {
    private PersonIdenifyActivity target;

    private View finishBtnView;

    @UiThread
    public PersonIdenifyActivity_ViewBinding(PersonIdenifyActivity target) {
        // With no root given, views are looked up in the window's decor view, so this must run
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonIdenifyActivity_ViewBinding(final PersonIdenifyActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so a layout change shows up at bind time.
        target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
        target.userEdit = Utils.findRequiredViewAsType(source, R.id.userEdit, "field 'userEdit'", EditText.class);
        target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.idCardEdit, "field 'idCardEdit'", EditText.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
        target.btnCaptcha = Utils.findRequiredViewAsType(source, R.id.btn_captcha, "field 'btnCaptcha'", CountDownTextView.class);
        target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
        // The button view is kept separately so that unbind can remove its listener after the
        // activity's field is cleared.
        finishBtnView = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonIdenifyActivity target = this.target;
        // A second call to unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnImg = null;
        target.userEdit = null;
        target.idCardEdit = null;
        target.mobileEdit = null;
        target.btnCaptcha = null;
        target.etLoginCode = null;
        target.finishBtn = null;

        // Removing the listener drops the button's reference to the activity, which the anonymous
        // listener held.
        finishBtnView.setOnClickListener(null);
        finishBtnView = null;
    }
}
