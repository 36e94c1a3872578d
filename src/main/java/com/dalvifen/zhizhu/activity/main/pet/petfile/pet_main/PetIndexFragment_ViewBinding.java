/*
 * Fills six PetIndexFragment view fields from source and routes clicks on allTv and searchLayout
 * to the fragment's onViewClicked. The constructor throws if any required view is missing or of
 * the wrong class. unbind nulls those fields and detaches both listeners. It throws
 * IllegalStateException if called a second time.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;

public class PetIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind; a null here means the bindings were already cleared.
   */
  private PetIndexFragment target;

  /**
   * Each numbered field keeps a click-only view so unbind can remove its listener; these views
   * have no field on the fragment.
   */
  private View view2131296380;

  private View view2131297714;

  @UiThread
  public PetIndexFragment_ViewBinding(final PetIndexFragment target, View source) {
    this.target = target;

    View view;
    // Every one of the six fields is required, and a missing id fails here before onCreateView
    // uses any of them.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pet_index_cagatory, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'viewPager'", ViewPager.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_petfile, "field 'addIv'", ImageView.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    // Looked up only to attach a debounced listener; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.allTv, "method 'onViewClicked'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchLayout, "method 'onViewClicked'");
    view2131297714 = view;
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
    // Read into a local, then cleared, so the first call finishes its work and any later call hits
    // the check.
    PetIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.addIv = null;
    target.appbarlayout = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // fragment reachable.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
  }
}
