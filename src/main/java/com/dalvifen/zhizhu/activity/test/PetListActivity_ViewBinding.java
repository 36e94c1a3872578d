/*
 * Wires the activity's @BindView fields to views found in its layout, and clears them again on
 * unbind.
 */
package com.dalvifen.zhizhu.activity.test;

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

public class PetListActivity_ViewBinding implements Unbinder {
  private PetListActivity target;

  @UiThread
  public PetListActivity_ViewBinding(PetListActivity target) {
    // When only the activity is given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetListActivity_ViewBinding(PetListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or its view has a
    // different type.
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call and this check then
    // sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llRoot = null;
  }
}
