/*
 * Binds CompanyIdenifyDetailActivity's six views by id and routes clicks on the finish button to
 * onViewClicked through a debouncing listener. The button view is also kept in its own field so
 * unbind can detach its listener after clearing the activity's fields. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. A second
 * unbind throws because target has already been cleared.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class CompanyIdenifyDetailActivity_ViewBinding implements Unbinder {
  private CompanyIdenifyDetailActivity target;

  private View finishBtnView;

  @UiThread
  public CompanyIdenifyDetailActivity_ViewBinding(CompanyIdenifyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIdenifyDetailActivity_ViewBinding(final CompanyIdenifyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.licenseImage = Utils.findRequiredViewAsType(source, R.id.license_image, "field 'licenseImage'", SimpleDraweeView.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", SimpleDraweeView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    // The finish button is first found without a type so that the same view can be cast for the
    // field and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
    finishBtnView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been reset
    // on the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIdenifyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.licenseImage = null;
    target.shopImage = null;
    target.mobileTv = null;
    target.finishBtn = null;
    target.returnImg = null;

    // Removing the listener drops the reference back to the activity that the anonymous listener
    // holds through target.
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
