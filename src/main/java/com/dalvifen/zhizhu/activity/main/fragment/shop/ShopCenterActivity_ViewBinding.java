/*
 * Looks up ShopCenterActivity's three annotated views by id under a source view, assigns them to
 * its fields, and clears those fields on unbind.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ShopCenterActivity_ViewBinding implements Unbinder {
  private ShopCenterActivity target;

  @UiThread
  public ShopCenterActivity_ViewBinding(ShopCenterActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCenterActivity_ViewBinding(ShopCenterActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCenterActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.recyclerView = null;
    target.llRoot = null;
  }
}
