/*
 * Binds ActivatPermissionActivity's annotated view fields to views in the activity's layout and
 * clears them again. The two-argument constructor looks up each id in the source view and assigns
 * the view to the matching field. unbind nulls every field and the stored target, and may be
 * called only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ActivatPermissionActivity_ViewBinding implements Unbinder {
  private ActivatPermissionActivity target;

  @UiThread
  public ActivatPermissionActivity_ViewBinding(ActivatPermissionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivatPermissionActivity_ViewBinding(ActivatPermissionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", ImageView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_title_left, "field 'tvTopTitleLeft'", TextView.class);
    target.tvTopOk = Utils.findRequiredViewAsType(source, R.id.tv_top_ok, "field 'tvTopOk'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.publicRb = Utils.findRequiredViewAsType(source, R.id.public_rb, "field 'publicRb'", RadioButton.class);
    target.friendRb = Utils.findRequiredViewAsType(source, R.id.friend_rb, "field 'friendRb'", RadioButton.class);
    target.privateRb = Utils.findRequiredViewAsType(source, R.id.private_rb, "field 'privateRb'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.publicLayout = Utils.findRequiredViewAsType(source, R.id.public_layout, "field 'publicLayout'", LinearLayout.class);
    target.friendLayout = Utils.findRequiredViewAsType(source, R.id.friend_layout, "field 'friendLayout'", LinearLayout.class);
    target.privateLayout = Utils.findRequiredViewAsType(source, R.id.private_layout, "field 'privateLayout'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivatPermissionActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first means the binding no longer refers to the activity once
    // unbinding begins.
    this.target = null;

    // Nulling each view field releases the view hierarchy from the activity object.
    target.tvTopBack = null;
    target.tvTopTitle = null;
    target.tvTopTitleLeft = null;
    target.tvTopOk = null;
    target.rlTop = null;
    target.publicRb = null;
    target.friendRb = null;
    target.privateRb = null;
    target.radioGroup = null;
    target.publicLayout = null;
    target.friendLayout = null;
    target.privateLayout = null;
    target.llRoot = null;
  }
}
