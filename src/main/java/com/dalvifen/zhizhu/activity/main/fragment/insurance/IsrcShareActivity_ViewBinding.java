/*
 * Binds IsrcShareActivity's list, root layout and title views and sends clicks on the title-right
 * text and the return button to its onViewClicked. References to both clickable views are kept so
 * unbind can remove their listeners after clearing the activity's fields. A repeated unbind
 * throws, because target is cleared on the first call.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class IsrcShareActivity_ViewBinding implements Unbinder {
  private IsrcShareActivity target;

  private View viewTitleRight;

  private View viewReturnBtn;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * binding.
   */
  @UiThread
  public IsrcShareActivity_ViewBinding(IsrcShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsrcShareActivity_ViewBinding(final IsrcShareActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    // Title-right view gets both a field and a click listener, so it is fetched once and cast,
    // keeping one reference for both uses.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward to the same handler, which switches on the view id to choose back
        // navigation or the rules screen.
        target.onViewClicked(p0);
      }
    });
    // Return button has no activity field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    viewReturnBtn = view;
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
    IsrcShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llRoot = null;
    target.titleTv = null;
    target.titleRight = null;

    // Listeners capture the activity, so they are removed to stop these views from keeping it
    // reachable.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewReturnBtn.setOnClickListener(null);
    viewReturnBtn = null;
  }
}
