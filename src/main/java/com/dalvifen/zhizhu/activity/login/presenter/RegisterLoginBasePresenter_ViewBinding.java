/*
 * Looks up the five views RegisterLoginBasePresenter declares and assigns them to its fields after
 * the base binding has run. No click listeners are set here, because that presenter attaches its
 * own in listener(). unbind() nulls the same fields and throws if called again.
 */
package com.dalvifen.zhizhu.activity.login.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;

public class RegisterLoginBasePresenter_ViewBinding extends BasePresenter_ViewBinding {
  private RegisterLoginBasePresenter target;

  @UiThread
  public RegisterLoginBasePresenter_ViewBinding(RegisterLoginBasePresenter target, View source) {
    super(target, source);

    this.target = target;

    // iv_login_err is taken as a plain View, so no type cast is checked for it.
    target.iv_login_err = Utils.findRequiredView(source, R.id.iv_login_err, "field 'iv_login_err'");
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.btn_captcha, "field 'mCountDownView'", CountDownTextView.class);
    target.et_login_username = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'et_login_username'", EditText.class);
    target.login_fast_submit = Utils.findRequiredViewAsType(source, R.id.login_fast_submit, "field 'login_fast_submit'", TextView.class);
    target.tv_login_read = Utils.findRequiredViewAsType(source, R.id.tv_login_read, "field 'tv_login_read'", TextView.class);
  }

  /**
   * Clears target first so that a second call hits the IllegalStateException; the base unbind runs
   * last.
   */
  @Override
  public void unbind() {
    RegisterLoginBasePresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_login_err = null;
    target.mCountDownView = null;
    target.et_login_username = null;
    target.login_fast_submit = null;
    target.tv_login_read = null;

    super.unbind();
  }
}
