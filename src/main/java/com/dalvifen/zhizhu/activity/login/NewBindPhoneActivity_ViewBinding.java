/*
 * Binds NewBindPhoneActivity's seven view fields from its content and attaches one debounced click
 * listener, on the login button, that calls the activity's onClick. unbind() nulls those fields
 * and detaches that listener, and it rejects a second call.
 */
package com.dalvifen.zhizhu.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;

public class NewBindPhoneActivity_ViewBinding implements Unbinder {
  private NewBindPhoneActivity target;

  /**
   * Kept so unbind() can remove the listener after the target's loginBtn field has been nulled.
   */
  private View loginBtnView;

  @UiThread
  public NewBindPhoneActivity_ViewBinding(NewBindPhoneActivity target) {
    // Searches the window's decor view, so each required id must be present in the activity's
    // layout, or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBindPhoneActivity_ViewBinding(final NewBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.userEdit, "field 'userEdit'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.btnCaptcha = Utils.findRequiredViewAsType(source, R.id.btn_captcha, "field 'btnCaptcha'", CountDownTextView.class);
    // Only this view gets a listener here; onClick's switch handles login_btn alone, so any other
    // id added must also be bound here to reach it.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inviteEdit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'inviteEdit'", EditText.class);
    target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.inviteLayout, "field 'inviteLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBindPhoneActivity target = this.target;
    // A repeated unbind throws instead of dereferencing the already nulled loginBtnView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.userEdit = null;
    target.etLoginCode = null;
    target.btnCaptcha = null;
    target.loginBtn = null;
    target.inviteEdit = null;
    target.inviteLayout = null;

    // Clearing the listener drops the reference the debouncing listener holds to the activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
