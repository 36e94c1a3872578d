/*
 * Binds MainPresenter's three annotated view fields from the source view at construction and
 * clears them on unbind. Each lookup is required, so a missing id or wrong view type fails at once
 * with a message naming the field. unbind may run once; a second call throws IllegalStateException
 * because target has been set to null.
 */
package com.dalvifen.zhizhu.activity.main.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;
import com.dalvifen.zhizhu.view.NoScrollViewPager;

public class MainPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private MainPresenter target;

  @UiThread
  public MainPresenter_ViewBinding(MainPresenter target, View source) {
    super(target, source);

    this.target = target;

    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", NoScrollViewPager.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRoot = null;
    target.viewPager = null;
    target.bottomLayout = null;

    // The base class releases its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}
