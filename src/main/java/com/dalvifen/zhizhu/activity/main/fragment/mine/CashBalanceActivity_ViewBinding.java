/*
 * Binds CashBalanceActivity's view fields and click handlers to a view hierarchy, then releases
 * them later. The constructor looks up each required view in the source and assigns typed fields
 * on the target. Clicks on three views are routed to the target's single onViewClicked method.
 * Those three views are kept in fields so unbind can detach their listeners. unbind may run only
 * once, after binding.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class CashBalanceActivity_ViewBinding implements Unbinder {
  private CashBalanceActivity target;

  private View view7f0905f2;

  private View view7f090568;

  private View view7f090774;

  @UiThread
  public CashBalanceActivity_ViewBinding(CashBalanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashBalanceActivity_ViewBinding(final CashBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.balance_keti_tv = Utils.findRequiredViewAsType(source, R.id.balance_keti_tv, "field 'balance_keti_tv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Looked up as a plain View first because the same view is both stored as ivSm and given a
    // click listener; the description string names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.shuoming, "field 'ivSm' and method 'onViewClicked'");
    target.ivSm = Utils.castView(view, R.id.shuoming, "field 'ivSm'", ImageView.class);
    view7f0905f2 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    view7f090774 = view;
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
    CashBalanceActivity target = this.target;
    // A second unbind fails fast here, because target was set to null by the first call, instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.llRoot = null;
    target.balance_tv = null;
    target.balance_keti_tv = null;
    target.listView = null;
    target.ivSm = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the target.
    view7f0905f2.setOnClickListener(null);
    view7f0905f2 = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090774.setOnClickListener(null);
    view7f090774 = null;
  }
}
