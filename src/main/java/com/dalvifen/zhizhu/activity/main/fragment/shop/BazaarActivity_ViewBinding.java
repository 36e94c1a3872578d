/*
 * Puts the views of a BazaarActivity layout into the activity's fields, and later clears those
 * fields. The constructor looks up each required view by id under a root view and casts it to the
 * field's type. unbind sets the same fields to null and marks the binding as used, so the binding
 * works once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.dalvifen.zhizhu.R;

public class BazaarActivity_ViewBinding implements Unbinder {
  private BazaarActivity target;

  @UiThread
  public BazaarActivity_ViewBinding(BazaarActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BazaarActivity_ViewBinding(BazaarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPagerBanner'", BannerViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BazaarActivity target = this.target;
    // The stored target also serves as the "still bound" flag, so a second call to unbind throws
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a repeated call stops at the check
    // above.
    this.target = null;

    target.returnBtn = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.llRoot = null;
    target.viewPagerBanner = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
