/*
 * Provides the ButterKnife binding for BasePresenter. The constructor looks up every header view
 * as optional, so a missing id leaves its field null instead of throwing. It also wires clicks on
 * the back view to target.back. unbind reverses this by nulling each field and removing the click
 * listener; subclass bindings call it last from their own unbind.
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

public class BasePresenter_ViewBinding implements Unbinder {
  private BasePresenter target;

  /**
   * Kept so that unbind can remove the listener attached here.
   */
  private View backView;

  @UiThread
  public BasePresenter_ViewBinding(final BasePresenter target, View source) {
    this.target = target;

    target.llRoot = Utils.findOptionalViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llRoot2 = Utils.findOptionalViewAsType(source, R.id.ll_root2, "field 'llRoot2'", LinearLayout.class);
    target.img_top_ok = Utils.findOptionalViewAsType(source, R.id.img_top_ok, "field 'img_top_ok'", ImageView.class);
    target.tv_top_ok = Utils.findOptionalViewAsType(source, R.id.tv_top_ok, "field 'tv_top_ok'", TextView.class);
    target.tv_top_title_left = Utils.findOptionalViewAsType(source, R.id.tv_top_title_left, "field 'tv_top_title_left'", TextView.class);
    View view;
    // Looked up with plain findViewById because the field is typed View, so any view type with
    // this id can act as the back button.
    view = source.findViewById(R.id.tv_top_back);
    target.tv_top_back = view;
    if (view != null) {
      backView = view;
      // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
      // settled, so back does not run twice in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
    target.tv_top_title = Utils.findOptionalViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePresenter target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.llRoot2 = null;
    target.img_top_ok = null;
    target.tv_top_ok = null;
    target.tv_top_title_left = null;
    target.tv_top_back = null;
    target.tv_top_title = null;

    // backView is null when the layout had no back view, and in that case no listener was
    // attached.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
