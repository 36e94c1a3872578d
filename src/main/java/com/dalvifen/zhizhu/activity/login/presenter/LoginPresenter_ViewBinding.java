/*
 * Connects LoginPresenter to its views. Each bound field is looked up in the source view and cast
 * to its declared type, and the clickable views get listeners that call the matching presenter
 * handler. The views that received listeners are kept in fields so unbind() can detach them and
 * drop every reference. After unbind(), the presenter's view fields are null and must not be used.
 */
package com.dalvifen.zhizhu.activity.login.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;

public class LoginPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private LoginPresenter target;

  /**
   * Each of these fields holds one view that received a click listener. It is kept only so
   * unbind() can remove that listener.
   */
  private View view2131297216;

  private View view2131297513;

  private View view2131297512;

  private View view2131296769;

  private View view2131296676;

  private View view2131296675;

  /**
   * Runs on the UI thread, after super has bound whatever the base presenter declares. A missing
   * view, or one of the wrong type, fails here with the quoted field or method name in the
   * message.
   */
  @UiThread
  public LoginPresenter_ViewBinding(final LoginPresenter target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_image, "field 'return_iamge' and method 'fin'");
    target.return_iamge = Utils.castView(view, R.id.return_image, "field 'return_iamge'", ImageView.class);
    view2131297216 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast repeat
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_read, "field 'tv_login_read' and method 'readClick'");
    target.tv_login_read = Utils.castView(view, R.id.tv_login_read, "field 'tv_login_read'", TextView.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readClick();
      }
    });
    target.et_login_username = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'et_login_username'", EditText.class);
    target.et_login_code = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'et_login_code'", EditText.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.btn_captcha, "field 'mCountDownView'", CountDownTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_account, "field 'tv_login_account' and method 'accountLogin'");
    target.tv_login_account = Utils.castView(view, R.id.tv_login_account, "field 'tv_login_account'", TextView.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before accountLogin receives it,
        // because that handler reads and rewrites the view's text.
        target.accountLogin(Utils.castParam(p0, "doClick", 0, "accountLogin", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.login_fast_submit, "field 'login_fast_submit' and method 'login'");
    target.login_fast_submit = Utils.castView(view, R.id.login_fast_submit, "field 'login_fast_submit'", TextView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(Utils.castParam(p0, "doClick", 0, "login", 0, TextView.class));
      }
    });
    // The WX and QQ icons are not kept as presenter fields; only their listener views are stored
    // here.
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'wxLogin'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'qqLogin'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
  }

  /**
   * Calling this a second time throws, because target is cleared on the first call. Field
   * references are dropped and listeners removed before the base binding releases its own views.
   */
  @Override
  public void unbind() {
    LoginPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_iamge = null;
    target.tv_login_read = null;
    target.et_login_username = null;
    target.et_login_code = null;
    target.mCountDownView = null;
    target.tv_login_account = null;
    target.login_fast_submit = null;

    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;

    super.unbind();
  }
}
