/*
 * Binds the title-bar fields of MvpActivity to views in a given root view and wires the back
 * view's click to back(). The one-argument constructor uses the window's decor view as that root.
 * Each lookup is optional, so a missing view leaves its field null. unbind clears the fields and
 * removes the click listener, and may run only once.
 */
package com.dalvifen.zhizhu.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class MvpActivity_ViewBinding implements Unbinder {
  private MvpActivity target;

  /**
   * Holds the back view so unbind can remove the listener attached to it.
   */
  private View view7f090522;

  @UiThread
  public MvpActivity_ViewBinding(MvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MvpActivity_ViewBinding(final MvpActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findOptionalViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tv_top_ok = Utils.findOptionalViewAsType(source, R.id.tv_top_ok, "field 'tv_top_ok'", TextView.class);
    target.tv_top_title_left = Utils.findOptionalViewAsType(source, R.id.tv_top_title_left, "field 'tv_top_title_left'", TextView.class);
    view = source.findViewById(R.id.tv_top_back);
    // The back view is found directly, not through findOptionalViewAsType, so the same reference
    // can carry the click listener.
    target.tv_top_back = Utils.castView(view, R.id.tv_top_back, "field 'tv_top_back'", ImageView.class);
    if (view != null) {
      view7f090522 = view;
      // The debounced listener drops clicks that come in rapid succession, so back() is not
      // triggered repeatedly by one burst of taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.back();
        }
      });
    }
    target.tv_top_title = Utils.findOptionalViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvpActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tv_top_ok = null;
    target.tv_top_title_left = null;
    target.tv_top_back = null;
    target.tv_top_title = null;

    if (view7f090522 != null) {
      view7f090522.setOnClickListener(null);
      view7f090522 = null;
    }
  }
}
