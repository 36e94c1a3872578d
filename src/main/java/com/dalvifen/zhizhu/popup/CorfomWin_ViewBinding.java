/*
 * Attaches a debouncing click listener to the confirm popup's close icon that calls
 * iv_dialog_close, and removes it again in unbind.
 */
package com.dalvifen.zhizhu.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class CorfomWin_ViewBinding implements Unbinder {
  private CorfomWin target;

  private View view7f090198;

  @UiThread
  public CorfomWin_ViewBinding(final CorfomWin target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'iv_dialog_close'");
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_dialog_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090198.setOnClickListener(null);
    view7f090198 = null;
  }
}
