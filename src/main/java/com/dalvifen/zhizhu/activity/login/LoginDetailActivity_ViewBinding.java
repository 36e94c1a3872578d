/*
 * Wires the login detail screen's views into the matching fields of a LoginDetailActivity and
 * routes clicks on six of them (the return, trans, login, wechat, qq and service views) to its
 * onViewClicked method. The constructor looks up each view by resource id, stores it on the
 * target, and keeps its own reference to each clickable view. unbind() later nulls the target's
 * fields and detaches those listeners, and it may run only once per binding.
 */
package com.dalvifen.zhizhu.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.loginlib.view.CountDownTextView;

public class LoginDetailActivity_ViewBinding implements Unbinder {
  private LoginDetailActivity target;

  /**
   * Views that received click listeners are kept here, not read back from the target, because
   * unbind() nulls the target's fields before it detaches the listeners.
   */
  private View returnImgView;
  private View transTvView;
  private View loginBtnView;
  private View wechatImgView;
  private View qqImgView;
  private View serviceTvView;

  @UiThread
  public LoginDetailActivity_ViewBinding(LoginDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content, or construction fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDetailActivity_ViewBinding(final LoginDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the message names
    // the field and method, so a layout change that drops a view fails at bind time, not on first
    // use.
    view = Utils.findRequiredView(source, R.id.return_img, "field 'returnImg' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so changing the layout element's type
    // requires changing the field type as well.
    target.returnImg = Utils.castView(view, R.id.return_img, "field 'returnImg'", ImageView.class);
    returnImgView = view;
    // The debouncing listener drops a click that arrives before the previous one has reset, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same method, which must tell the source apart by the
        // view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_tv, "field 'transTv' and method 'onViewClicked'");
    target.transTv = Utils.castView(view, R.id.trans_tv, "field 'transTv'", TextView.class);
    transTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four fields only need lookup and a type check; there is no click handling for them
    // here.
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.userEdit, "field 'userEdit'", EditText.class);
    target.btnCaptcha = Utils.findRequiredViewAsType(source, R.id.btn_captcha, "field 'btnCaptcha'", CountDownTextView.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.inviteEdit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'inviteEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.inviteLayout, "field 'inviteLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wechat_img, "field 'wechatImg' and method 'onViewClicked'");
    target.wechatImg = Utils.castView(view, R.id.wechat_img, "field 'wechatImg'", ImageView.class);
    wechatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_img, "field 'qqImg' and method 'onViewClicked'");
    target.qqImg = Utils.castView(view, R.id.qq_img, "field 'qqImg'", ImageView.class);
    qqImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceTv, "field 'serviceTv' and method 'onViewClicked'");
    target.serviceTv = Utils.castView(view, R.id.serviceTv, "field 'serviceTv'", TextView.class);
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv is bound last, but unbind() still clears it, so the set of fields bound and the set
    // cleared must stay in step when views are added.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDetailActivity target = this.target;
    // A second call fails fast rather than dereferencing the already nulled saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work starts, so even if a later step throws, a repeated call
    // is still rejected.
    this.target = null;

    target.returnImg = null;
    target.transTv = null;
    target.userEdit = null;
    target.btnCaptcha = null;
    target.etLoginCode = null;
    target.inviteEdit = null;
    target.loginBtn = null;
    target.root = null;
    target.inviteLayout = null;
    target.wechatImg = null;
    target.qqImg = null;
    target.serviceTv = null;
    target.titleTv = null;

    // Passing null removes the debouncing listener, which otherwise keeps a reference to the
    // activity through its captured target.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    transTvView.setOnClickListener(null);
    transTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    wechatImgView.setOnClickListener(null);
    wechatImgView = null;
    qqImgView.setOnClickListener(null);
    qqImgView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
  }
}
