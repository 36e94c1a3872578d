/*
 * Binds the recharge screen's five views to fields of ReChargeActivity and clears them again. The
 * one-argument constructor looks the views up in the activity window's decor view, so the content
 * view must already be set. unbind may run only once, and after it the activity's view fields are
 * null.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ReChargeActivity_ViewBinding implements Unbinder {
  private ReChargeActivity target;

  @UiThread
  public ReChargeActivity_ViewBinding(ReChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReChargeActivity_ViewBinding(ReChargeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has a different class, and the
    // quoted string names the field in that error.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReChargeActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.llRoot = null;
    target.couponTv = null;
    target.listView = null;
    target.agreementTv = null;
  }
}
