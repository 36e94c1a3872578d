/*
 * Fills each of DouFragment's bound view fields by looking up its id in the inflated view, with a
 * cast to the field's type. ButterKnife fails the lookup when a view is missing or has another
 * type. unbind nulls the same fields, and it may run only once per binding.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class DouFragment_ViewBinding implements Unbinder {
  private DouFragment target;

  @UiThread
  public DouFragment_ViewBinding(DouFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.send_image = Utils.findRequiredViewAsType(source, R.id.send_image, "field 'send_image'", ImageView.class);
    target.returnImage = Utils.findRequiredViewAsType(source, R.id.return_image, "field 'returnImage'", ImageView.class);
    target.careTv = Utils.findRequiredViewAsType(source, R.id.care_tv, "field 'careTv'", TextView.class);
    // careImg and recommendImg are plain View fields, so they are looked up without a cast.
    target.careImg = Utils.findRequiredView(source, R.id.care_img, "field 'careImg'");
    target.careLayout = Utils.findRequiredViewAsType(source, R.id.care_layout, "field 'careLayout'", LinearLayout.class);
    target.recommendImg = Utils.findRequiredView(source, R.id.recommend_img, "field 'recommendImg'");
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.recyclerView = null;
    target.titleTv = null;
    target.send_image = null;
    target.returnImage = null;
    target.careTv = null;
    target.careImg = null;
    target.careLayout = null;
    target.recommendImg = null;
    target.recommendLayout = null;
    target.topLayout = null;
    target.emptyLayout = null;
  }
}
