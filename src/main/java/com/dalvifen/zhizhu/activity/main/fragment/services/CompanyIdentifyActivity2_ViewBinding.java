/*
 * Binds CompanyIdentifyActivity2's views by id into its fields and sends finish-button clicks to
 * its no-argument onViewClicked; unbind reverses both.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;

public class CompanyIdentifyActivity2_ViewBinding implements Unbinder {
  private CompanyIdentifyActivity2 target;

  /**
   * Holds the finish button view so unbind can detach its listener.
   */
  private View view7f09012a;

  @UiThread
  public CompanyIdentifyActivity2_ViewBinding(CompanyIdentifyActivity2 target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIdentifyActivity2_ViewBinding(final CompanyIdentifyActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type.
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.btnCaptcha = Utils.findRequiredViewAsType(source, R.id.btn_captcha, "field 'btnCaptcha'", CountDownTextView.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.identifyTv = Utils.findRequiredViewAsType(source, R.id.identifyTv, "field 'identifyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
    view7f09012a = view;
    // DebouncingOnClickListener ignores clicks that come before the previous click's reset is
    // posted, so rapid double taps usually submit once.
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
    CompanyIdentifyActivity2 target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.mobileEdit = null;
    target.btnCaptcha = null;
    target.etLoginCode = null;
    target.identifyTv = null;
    target.finishBtn = null;

    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
