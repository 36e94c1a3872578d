/*
 * Binds FoodStampActivity's view fields to views in its layout through ButterKnife. It also routes
 * clicks on the pay text and on the return button to the activity's single onViewClicked handler.
 * The constructor looks up every view under the given root and keeps the two clicked views. unbind
 * later uses those two references to detach the listeners and clear all fields.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class FoodStampActivity_ViewBinding implements Unbinder {
  private FoodStampActivity target;

  private View view1634;

  private View view20f4;

  @UiThread
  public FoodStampActivity_ViewBinding(FoodStampActivity target) {
    // With no explicit root, the window's decor view is used. setContentView must therefore have
    // run already, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodStampActivity_ViewBinding(final FoodStampActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.foodCouponTv = Utils.findRequiredViewAsType(source, R.id.food_coupon_tv, "field 'foodCouponTv'", TextView.class);
    // The view is found once and then cast, so the same view fills payTv and is also kept for
    // unbind. The debouncing listener drops a second click that arrives right after the first.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onViewClicked'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    view1634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.nodataCiew = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'nodataCiew'", TextView.class);
    // Only a listener is bound here, with no field. onViewClicked must tell its two sources apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view20f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodStampActivity target = this.target;
    // The target doubles as the bound flag, so calling unbind a second time throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.llRoot = null;
    target.foodCouponTv = null;
    target.payTv = null;
    target.listView = null;
    target.nodataCiew = null;

    // The listeners are removed as well as the references, so these views no longer call back into
    // the activity.
    view1634.setOnClickListener(null);
    view1634 = null;
    view20f4.setOnClickListener(null);
    view20f4 = null;
  }
}
