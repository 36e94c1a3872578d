/*
 * Binds the presenter's view fields to views in the inflated layout and routes clicks on the
 * top-right button to complete. The constructor looks up each required id and casts it to the
 * field's type. unbind later nulls every field and detaches the click listener.
 */
package com.dalvifen.zhizhu.activity.password.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;

public class AmendPassWordPresenter_ViewBinding extends BasePresenter_ViewBinding {
  /**
   * The target is kept so unbind can clear its fields, and topRightView is kept so its listener
   * can be removed.
   */
  private AmendPassWordPresenter target;

  private View topRightView;

  @UiThread
  public AmendPassWordPresenter_ViewBinding(final AmendPassWordPresenter target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the message string names the field
    // and the method so the error points at them.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'complete'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    topRightView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap on the button does not call complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.complete();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edVerificationcode = Utils.findRequiredViewAsType(source, R.id.ed_verificationcode, "field 'edVerificationcode'", EditText.class);
    target.btnVerificationcode = Utils.findRequiredViewAsType(source, R.id.btn_verificationcode, "field 'btnVerificationcode'", CountDownTextView.class);
    target.edSetPwd = Utils.findRequiredViewAsType(source, R.id.ed_set_pwd, "field 'edSetPwd'", EditText.class);
    target.edSetConfirmpwd = Utils.findRequiredViewAsType(source, R.id.ed_set_confirmpwd, "field 'edSetConfirmpwd'", EditText.class);
    target.llSetPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd, "field 'llSetPwd'", LinearLayout.class);
    target.edChangeOriginalpwd = Utils.findRequiredViewAsType(source, R.id.ed_change_originalpwd, "field 'edChangeOriginalpwd'", EditText.class);
    target.edChangeNewpwd = Utils.findRequiredViewAsType(source, R.id.ed_change_newpwd, "field 'edChangeNewpwd'", EditText.class);
    target.edChangeConfirmpwd = Utils.findRequiredViewAsType(source, R.id.ed_change_confirmpwd, "field 'edChangeConfirmpwd'", EditText.class);
    target.llAmendPassword = Utils.findRequiredViewAsType(source, R.id.ll_amend_password, "field 'llAmendPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AmendPassWordPresenter target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopRight = null;
    target.tvPhone = null;
    target.edVerificationcode = null;
    target.btnVerificationcode = null;
    target.edSetPwd = null;
    target.edSetConfirmpwd = null;
    target.llSetPwd = null;
    target.edChangeOriginalpwd = null;
    target.edChangeNewpwd = null;
    target.edChangeConfirmpwd = null;
    target.llAmendPassword = null;

    // Removing the listener drops the anonymous class's reference to the presenter.
    topRightView.setOnClickListener(null);
    topRightView = null;

    // Superclass bindings are cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
