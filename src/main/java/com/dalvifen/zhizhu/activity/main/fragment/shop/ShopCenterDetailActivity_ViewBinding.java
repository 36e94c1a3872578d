/*
 * Binds the three @BindView fields of ShopCenterDetailActivity by view id and clears them on
 * unbind. ButterKnife.bind(this) uses the one-argument constructor, which searches the window's
 * decor view, so setContentView must run first.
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

public class ShopCenterDetailActivity_ViewBinding implements Unbinder {
  private ShopCenterDetailActivity target;

  @UiThread
  public ShopCenterDetailActivity_ViewBinding(ShopCenterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCenterDetailActivity_ViewBinding(ShopCenterDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that message.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCenterDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.recyclerView = null;
    target.llRoot = null;
  }
}
