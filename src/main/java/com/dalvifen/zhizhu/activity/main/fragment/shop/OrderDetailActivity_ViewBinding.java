/*
 * Connects OrderDetailActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that connection on unbind. return_btn is both stored in returnBtn and given a
 * listener, logisticslayout only gets a listener, and the remaining ids are looked up, cast to the
 * field types and assigned. Both listeners call target.onViewClicked, which dispatches on the view
 * id. unbind nulls every field and detaches both listeners, and it may be called only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this to null, so a second unbind sees null and throws.
   */
  private OrderDetailActivity target;

  /**
   * Keeps the return_btn view so its listener can be detached in unbind.
   */
  private View view7f090568;

  /**
   * Keeps the logisticslayout view for the same reason; no field of the activity refers to that
   * view.
   */
  private View view7f0903a7;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the window's decor view, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The return button is fetched once and used twice: castView checks that it is an ImageView
    // before it goes into returnBtn, and the same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    view7f090568 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap on the logistics row does not start LogisticsActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType throws IllegalStateException, naming the field, if its id is
    // missing or the view has another type. Removing or retyping one of these views in the layout
    // therefore fails at bind time.
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNo_tv, "field 'orderNoTv'", TextView.class);
    target.datetimeTv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetimeTv'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.coverImage, "field 'coverImage'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.payTypeIv = Utils.findRequiredViewAsType(source, R.id.order_details_paytype, "field 'payTypeIv'", ImageView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.order_details_paytype_text, "field 'payTypeTv'", TextView.class);
    target.priceAllTv = Utils.findRequiredViewAsType(source, R.id.order_details_priceall, "field 'priceAllTv'", TextView.class);
    target.lpTv = Utils.findRequiredViewAsType(source, R.id.order_details_lp, "field 'lpTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.order_details_pricepay, "field 'payTv'", TextView.class);
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.logistics_text, "field 'logisticsTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.relativeLayoutTop = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'relativeLayoutTop'", RelativeLayout.class);
    // logisticslayout is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.logisticslayout, "method 'onViewClicked'");
    view7f0903a7 = view;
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
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails fast instead of nulling the fields again.
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.returnBtn = null;
    target.contactTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.commentTv = null;
    target.orderNoTv = null;
    target.datetimeTv = null;
    target.llRoot = null;
    target.coverImage = null;
    target.nameTv = null;
    target.countTv = null;
    target.payTypeIv = null;
    target.payTypeTv = null;
    target.priceAllTv = null;
    target.lpTv = null;
    target.payTv = null;
    target.logisticsTv = null;
    target.titleTv = null;
    target.simpleDraweeView = null;
    target.relativeLayoutTop = null;

    // Clearing the listeners removes the anonymous listeners, which hold target, from the views.
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
  }
}
