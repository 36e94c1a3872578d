/*
 * Binds TaskActivity's ten view fields (header, avatar, counters, list and the two tappable
 * layouts) to views found under a root. Each lookup fails immediately if the id is absent or the
 * view is of another type, so the layout and the fields must stay in step. unbind clears the
 * references so the activity stops holding its views. The activity sets its own click listeners,
 * so nothing else needs detaching.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the root, which only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // SimpleDraweeView is Fresco's image view; the activity later gives it an image URI.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.expTv = Utils.findRequiredViewAsType(source, R.id.exp_tv, "field 'expTv'", TextView.class);
    target.rankBtn = Utils.findRequiredViewAsType(source, R.id.rank_btn, "field 'rankBtn'", Button.class);
    target.foodCouponTv = Utils.findRequiredViewAsType(source, R.id.food_coupon_tv, "field 'foodCouponTv'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class);
    target.expLayout = Utils.findRequiredViewAsType(source, R.id.expLayout, "field 'expLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // The target doubles as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.returnBtn = null;
    target.nameTv = null;
    target.userAvatar = null;
    target.listView = null;
    target.expTv = null;
    target.rankBtn = null;
    target.foodCouponTv = null;
    target.couponLayout = null;
    target.expLayout = null;
  }
}
