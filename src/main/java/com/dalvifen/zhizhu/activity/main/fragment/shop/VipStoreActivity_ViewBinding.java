/*
 * Connects the four views that VipStoreActivity marks with @BindView to its fields. Each view is
 * looked up by id under the given root, which is the window's decor view when only the activity is
 * passed. unbind clears those fields and the stored target, so calling unbind a second time throws
 * IllegalStateException.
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

public class VipStoreActivity_ViewBinding implements Unbinder {
  private VipStoreActivity target;

  @UiThread
  public VipStoreActivity_ViewBinding(VipStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipStoreActivity_ViewBinding(VipStoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is absent or the
    // view has a different type, so the layout and the field types must agree.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.returnBtn = null;
    target.llRoot = null;
    target.recyclerView = null;
  }
}
