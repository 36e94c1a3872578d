/*
 * Binds rvNotification from the source view for the presenter after the base class binds its own
 * views, and clears it again on unbind. unbind may run only once: a second call finds target null
 * and throws.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg.presnter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class SysteamNotificationListPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private SysteamNotificationListPresenter target;

  @UiThread
  public SysteamNotificationListPresenter_ViewBinding(SysteamNotificationListPresenter target,
      View source) {
    super(target, source);

    this.target = target;

    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rvNotification'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SysteamNotificationListPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotification = null;

    super.unbind();
  }
}
