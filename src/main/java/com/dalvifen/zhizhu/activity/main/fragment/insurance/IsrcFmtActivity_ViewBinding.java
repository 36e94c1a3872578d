/*
 * Binds IsrcFmtActivity's root layout and title into its fields and sends back-button clicks to
 * onViewClicked. unbind clears both fields and the listener, and throws if it is called a second
 * time.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class IsrcFmtActivity_ViewBinding implements Unbinder {
  private IsrcFmtActivity target;

  private View view2131297289;

  @UiThread
  public IsrcFmtActivity_ViewBinding(IsrcFmtActivity target) {
    // Searches from the decor view, so it must run after setContentView, as the activity does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsrcFmtActivity_ViewBinding(final IsrcFmtActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The back view is a click source only and has no activity field; it is kept here so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view2131297289 = view;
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
    IsrcFmtActivity target = this.target;
    // A repeated unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.titleName = null;

    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
