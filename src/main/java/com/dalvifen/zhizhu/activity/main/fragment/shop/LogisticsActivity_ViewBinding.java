/*
 * Connects LogisticsActivity's annotated fields and click handler to the views of its layout, and
 * undoes that connection on unbind. The constructor looks each required view up under the given
 * source root, casts it to the field's type and assigns it. It then attaches debouncing listeners
 * to return_btn and copytv, and both listeners call target.onViewClicked. The two listener views
 * are kept in fields so unbind can detach them, and unbind may run only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this to null, so a second unbind sees null and throws.
   */
  private LogisticsActivity target;

  /**
   * Holds the return_btn view so unbind can remove its listener.
   */
  private View view7f090568;

  /**
   * Holds the copytv view for the same reason.
   */
  private View view7f090142;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and the message names the field. A layout change that drops or retypes one of
    // these ids therefore fails here, at bind time.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativeLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.logsNameTv = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logsNameTv'", TextView.class);
    target.logsCodeTv = Utils.findRequiredViewAsType(source, R.id.logistics_code, "field 'logsCodeTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.logistics_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'shopTv'", TextView.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.coverImage, "field 'shopImage'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copytv, "method 'onViewClicked'");
    view7f090142 = view;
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
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeated call fails fast instead of touching the
    // fields again.
    this.target = null;

    target.llRoot = null;
    target.relativeLayout = null;
    target.linearLayout = null;
    target.titleName = null;
    target.logsNameTv = null;
    target.logsCodeTv = null;
    target.recyclerView = null;
    target.shopTv = null;
    target.shopImage = null;

    // Removing the listeners detaches the anonymous listeners, which capture target, so the views
    // no longer keep the activity reachable.
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
  }
}
