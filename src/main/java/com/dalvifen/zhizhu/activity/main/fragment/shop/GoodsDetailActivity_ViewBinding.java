/*
 * Fills each view field of GoodsDetailActivity by looking up its id under a root view, and sets
 * all those fields back to null on unbind. The one-argument constructor uses the window's decor
 * view as the root. The target field holds the activity only between binding and unbind, so a
 * second unbind call throws IllegalStateException.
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
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhpan.bannerview.BannerViewPager;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.MyNestedScrollView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind clears it first, which lets a repeated unbind be detected.
   */
  private GoodsDetailActivity target;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error message.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BannerViewPager.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.mian = Utils.findRequiredViewAsType(source, R.id.mian, "field 'mian'", TextView.class);
    target.goodsTv = Utils.findRequiredViewAsType(source, R.id.goods_tv, "field 'goodsTv'", TextView.class);
    target.coupnTv = Utils.findRequiredViewAsType(source, R.id.coupn_tv, "field 'coupnTv'", TextView.class);
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'storeTv'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", ImageView.class);
    target.bannerNumberTv = Utils.findRequiredViewAsType(source, R.id.banner_number, "field 'bannerNumberTv'", TextView.class);
    target.liangpiaoLayout = Utils.findRequiredViewAsType(source, R.id.lp_layout, "field 'liangpiaoLayout'", LinearLayout.class);
    target.liangpiaoTv = Utils.findRequiredViewAsType(source, R.id.lp_text, "field 'liangpiaoTv'", TextView.class);
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.brand_layout, "field 'brandLayout'", LinearLayout.class);
    target.brandImg = Utils.findRequiredViewAsType(source, R.id.brand_image, "field 'brandImg'", SimpleDraweeView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandTv'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedScrollView'", MyNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Any call after the first unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's hold on these views; afterwards, any code that
    // reads one of these fields gets null.
    target.returnBtn = null;
    target.viewPager = null;
    target.layout = null;
    target.mian = null;
    target.goodsTv = null;
    target.coupnTv = null;
    target.storeTv = null;
    target.imageLayout = null;
    target.llRoot = null;
    target.payBtn = null;
    target.bannerNumberTv = null;
    target.liangpiaoLayout = null;
    target.liangpiaoTv = null;
    target.brandLayout = null;
    target.brandImg = null;
    target.brandTv = null;
    target.nestedScrollView = null;
  }
}
