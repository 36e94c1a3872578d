/*
 * ButterKnife binding that finds each annotated view of DonatRankingActivity by id and stores it
 * in the matching field, then nulls those fields again on unbind.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class DonatRankingActivity_ViewBinding implements Unbinder {
  private DonatRankingActivity target;

  @UiThread
  public DonatRankingActivity_ViewBinding(DonatRankingActivity target) {
    // Binding against the window's decor view searches the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonatRankingActivity_ViewBinding(DonatRankingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // so a layout change shows up here at bind time.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    target.countTimerTv = Utils.findRequiredViewAsType(source, R.id.countTimer_tv, "field 'countTimerTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonatRankingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.ruleTv = null;
    target.countTimerTv = null;
    target.listView = null;
    target.llRoot = null;
    target.swipeRefresh = null;
  }
}
