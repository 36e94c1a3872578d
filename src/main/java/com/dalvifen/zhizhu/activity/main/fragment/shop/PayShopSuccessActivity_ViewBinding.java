/*
 * Looks up each view field of PayShopSuccessActivity by its id and stores it in the activity, then
 * clears those fields again on unbind. The one-argument constructor searches the activity's whole
 * window. The two-argument one searches under any given root view. Binding has to happen after the
 * layout is set, or the required lookups fail.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class PayShopSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private PayShopSuccessActivity target;

  @UiThread
  public PayShopSuccessActivity_ViewBinding(PayShopSuccessActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayShopSuccessActivity_ViewBinding(PayShopSuccessActivity target, View source) {
    this.target = target;

    // Each lookup is required: an id that is missing, or a view of the wrong type, raises an
    // exception whose message uses the quoted field description.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.orderBtn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'orderBtn'", TextView.class);
    target.returnButton = Utils.findRequiredViewAsType(source, R.id.return_button, "field 'returnButton'", TextView.class);
    target.datetimeTv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetimeTv'", TextView.class);
    target.oredeNOTv = Utils.findRequiredViewAsType(source, R.id.oredeNO_tv, "field 'oredeNOTv'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.priceCashLayout = Utils.findRequiredViewAsType(source, R.id.price_cash_layout, "field 'priceCashLayout'", LinearLayout.class);
    target.priceCashTv = Utils.findRequiredViewAsType(source, R.id.price_cash_tv, "field 'priceCashTv'", TextView.class);
    target.priceLpTv = Utils.findRequiredViewAsType(source, R.id.price_lp_tv, "field 'priceLpTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.order_pay_success_type, "field 'payTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayShopSuccessActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is detected by the check above.
    this.target = null;

    // After this, the activity no longer holds these views, and any later use of the fields finds
    // null.
    target.returnBtn = null;
    target.orderBtn = null;
    target.returnButton = null;
    target.datetimeTv = null;
    target.oredeNOTv = null;
    target.llRoot = null;
    target.priceTv = null;
    target.priceLayout = null;
    target.priceCashLayout = null;
    target.priceCashTv = null;
    target.priceLpTv = null;
    target.payTypeTv = null;
  }
}
