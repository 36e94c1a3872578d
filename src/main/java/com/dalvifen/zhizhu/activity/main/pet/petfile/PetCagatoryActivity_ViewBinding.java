/*
 * Binds PetCagatoryActivity's four annotated views under a root view and sends return and search
 * taps through debouncing listeners to onViewClicked. Each lookup throws if the id is absent or
 * the view has the wrong type. unbind nulls the fields and detaches the listeners, and it may run
 * only once.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;

public class PetCagatoryActivity_ViewBinding implements Unbinder {
  private PetCagatoryActivity target;

  private View returnBtnView;

  private View searchLayoutView;

  @UiThread
  public PetCagatoryActivity_ViewBinding(PetCagatoryActivity target) {
    // Uses the window's decor view as the root, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetCagatoryActivity_ViewBinding(final PetCagatoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    // Each clickable view is kept in a field so unbind can detach its listener.
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PetCagatoryActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listeners removes the views' references back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
