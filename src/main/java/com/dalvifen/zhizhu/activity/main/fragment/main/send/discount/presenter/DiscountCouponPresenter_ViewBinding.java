/*
 * Connects DiscountCouponPresenter's annotated fields to views in the given source view and clears
 * them again. The constructor runs the base binding first and then looks up the list, the
 * empty-state frame and the refresh layout by id. unbind() reverses this once, nulling the fields
 * before the base class unbinds.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.discount.presenter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class DiscountCouponPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private DiscountCouponPresenter target;

  @UiThread
  public DiscountCouponPresenter_ViewBinding(DiscountCouponPresenter target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a changed layout fails right at bind time.
    target.recycleDiscountcoupon = Utils.findRequiredViewAsType(source, R.id.recycle_discountcoupon, "field 'recycleDiscountcoupon'", RecyclerView.class);
    target.flNocoupons = Utils.findRequiredViewAsType(source, R.id.fl_nocoupons, "field 'flNocoupons'", FrameLayout.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscountCouponPresenter target = this.target;
    // A second unbind() call throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleDiscountcoupon = null;
    target.flNocoupons = null;
    target.swiperefreshlayout = null;

    // The subclass fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
