/*
 * Wires SystemNotificationActivity's views. The one-argument constructor binds against the
 * window's decor view. The other looks up each required view by id, casts it to the field's type,
 * and attaches a debounced click listener on the back view that calls onViewClicked. unbind()
 * reverses this by nulling the fields and removing the listener.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.notification;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  private View tvTopBackView;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    // Uses the whole window as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(final SystemNotificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so layout changes
    // show up at bind time.
    target.rlTop2 = Utils.findRequiredViewAsType(source, R.id.rl_top2, "field 'rlTop2'", RelativeLayout.class);
    target.tvNotificationname = Utils.findRequiredViewAsType(source, R.id.tv_notificationname, "field 'tvNotificationname'", TextView.class);
    target.tvNotificationmsg = Utils.findRequiredViewAsType(source, R.id.tv_notificationmsg, "field 'tvNotificationmsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_back, "method 'onViewClicked'");
    tvTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop2 = null;
    target.tvNotificationname = null;
    target.tvNotificationmsg = null;

    tvTopBackView.setOnClickListener(null);
    tvTopBackView = null;
  }
}
