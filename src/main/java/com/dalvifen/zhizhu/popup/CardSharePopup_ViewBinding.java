/*
 * Wires the share popup's four clickable views to its close, save2Local, wx and qq methods, and
 * undoes that wiring in unbind. The constructor looks up each view in the given source view and
 * installs a debouncing click listener that calls the matching target method. Each view is kept in
 * a field so that unbind can detach its listener and drop the reference.
 */
package com.dalvifen.zhizhu.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class CardSharePopup_ViewBinding implements Unbinder {
  private CardSharePopup target;

  private View view7f090290;

  private View view7f090514;

  private View view7f090515;

  private View view7f090513;

  @UiThread
  public CardSharePopup_ViewBinding(final CardSharePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, so the layout must
    // contain all four ids.
    view = Utils.findRequiredView(source, R.id.popup_share_close, "method 'close'");
    view7f090290 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls close at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_popup_save_2_local, "method 'save2Local'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save2Local();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_popup_wx, "method 'wx'");
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_popup_qq, "method 'qq'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qq();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing listeners stops stale clicks from reaching a popup whose binding has been released.
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
  }
}
