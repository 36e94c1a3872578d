/*
 * Wires an AccountActivity to its layout. The constructor finds the title, root layout and the two
 * amount texts, stores them in the activity's fields, and gives the return button and four entry
 * layouts debounced click listeners that all forward to onViewClicked. The entry views are held
 * only by this object, so unbind can detach their listeners. unbind must be called once; a second
 * call throws, because the target is already cleared.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private AccountActivity target;

  /**
   * These five clicked views have no activity field, so these fields are the only way to reach
   * them when detaching their listeners.
   */
  private View view7f090568;

  private View view7f0901b3;

  private View view7f090345;

  private View view7f090417;

  private View view7f090418;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Searches the window's decor view, so the content view must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The field descriptions go into the error raised when an id is missing or the view has the
    // wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.foodCouponTv = Utils.findRequiredViewAsType(source, R.id.food_coupon_tv, "field 'foodCouponTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    // Every listener forwards to the same onViewClicked, which switches on the view's id to pick
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expLayout, "method 'onViewClicked'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kindLayout, "method 'onViewClicked'");
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_food_cash_layout, "method 'onViewClicked'");
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_food_stamp_layout, "method 'onViewClicked'");
    view7f090418 = view;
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
    AccountActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.llRoot = null;
    target.foodCouponTv = null;
    target.balanceTv = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that capture the activity.
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
  }
}
