/*
 * Connects SendPermissionPresenter's list field and OK click handler to views in the given source
 * view and clears them again. The constructor looks up the RecyclerView and the OK button by id. A
 * click on the OK button calls tv_send_permission_ok(). unbind() works once: it nulls the field
 * and detaches that click listener.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.permission.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class SendPermissionPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private SendPermissionPresenter target;

  /**
   * Holds the OK button so unbind() can remove its listener.
   */
  private View view7f09050f;

  @UiThread
  public SendPermissionPresenter_ViewBinding(final SendPermissionPresenter target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler_permission = Utils.findRequiredViewAsType(source, R.id.recycler_permission, "field 'recycler_permission'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_permission_ok, "method 'tv_send_permission_ok'");
    view7f09050f = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks sends at most one
    // result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_permission_ok();
      }
    });
  }

  @Override
  public void unbind() {
    SendPermissionPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_permission = null;

    // Detaching the listener stops a later click from calling into the presenter after it has been
    // unbound.
    view7f09050f.setOnClickListener(null);
    view7f09050f = null;

    super.unbind();
  }
}
