/*
 * Connects VipActivity's ten annotated view fields to views in its layout and releases them again.
 * The one-argument constructor searches the activity window's decor view, so the activity's
 * content view must already be set. Each lookup fails if its id is missing or the view's class
 * doesn't match. unbind nulls the fields so the activity keeps no view references, and it may run
 * only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    // The class argument must match the layout: return_img is a RelativeLayout and progressBar a
    // SeekBar. Changing either in XML needs matching changes here and in VipActivity's field
    // types.
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.vipExpTv = Utils.findRequiredViewAsType(source, R.id.vip_exp_tv, "field 'vipExpTv'", TextView.class);
    target.rechargeTv = Utils.findRequiredViewAsType(source, R.id.recharge_tv, "field 'rechargeTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeekBar.class);
    target.expMaxTv = Utils.findRequiredViewAsType(source, R.id.expMax_tv, "field 'expMaxTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.nameTv = null;
    target.vipExpTv = null;
    target.rechargeTv = null;
    target.progressBar = null;
    target.expMaxTv = null;
    target.titleTv = null;
    target.llRoot = null;
    target.userAvatar = null;
    target.vipLogo = null;
  }
}
