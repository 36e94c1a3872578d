/*
 * Finds CompanyIdentifyActivity's views, assigns them to its fields and installs debounced click
 * listeners. The license, storefront and finish buttons call onViewClicked(View), and the return
 * image calls the no-argument onViewClicked. The four view fields keep the clickable views so
 * unbind can remove their listeners and drop every reference.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class CompanyIdentifyActivity_ViewBinding implements Unbinder {
  private CompanyIdentifyActivity target;

  /**
   * Clickable views kept for unbind: license add, storefront add, finish button and return image,
   * in that order.
   */
  private View view7f0901d1;

  private View view7f090427;

  private View view7f09012a;

  private View view7f0903c1;

  @UiThread
  public CompanyIdentifyActivity_ViewBinding(CompanyIdentifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIdentifyActivity_ViewBinding(final CompanyIdentifyActivity target, View source) {
    this.target = target;

    View view;
    target.licenseImage = Utils.findRequiredViewAsType(source, R.id.license_image, "field 'licenseImage'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.license_add, "field 'licenseAdd' and method 'onViewClicked'");
    target.licenseAdd = Utils.castView(view, R.id.license_add, "field 'licenseAdd'", ImageView.class);
    view7f0901d1 = view;
    // The debounced listener ignores a click that comes before the previous click's reset is
    // posted, so a fast double tap usually opens the picker or starts the upload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_add, "field 'shopsAdd' and method 'onViewClicked'");
    target.shopsAdd = Utils.castView(view, R.id.shops_add, "field 'shopsAdd'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "field 'returnImg' and method 'onViewClicked'");
    target.returnImg = Utils.castView(view, R.id.return_img, "field 'returnImg'", ImageView.class);
    view7f0903c1 = view;
    // CompanyIdentifyActivity replaces this listener in onCreate after binding.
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
    CompanyIdentifyActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be freed with the activity even if this binding
    // object lives on.
    target.licenseImage = null;
    target.licenseAdd = null;
    target.shopsAdd = null;
    target.finishBtn = null;
    target.shopImage = null;
    target.returnImg = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
