/*
 * Binds NotifyMsgActivity's four annotated view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. Each lookup is
 * required and type-checked, so a missing view or a wrong type fails during binding rather than at
 * first use.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;

public class NotifyMsgActivity_ViewBinding implements Unbinder {
  private NotifyMsgActivity target;

  @UiThread
  public NotifyMsgActivity_ViewBinding(NotifyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyMsgActivity_ViewBinding(NotifyMsgActivity target, View source) {
    this.target = target;

    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyMsgActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llRoot = null;
  }
}
