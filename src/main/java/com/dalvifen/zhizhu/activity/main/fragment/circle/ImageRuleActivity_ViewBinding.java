/*
 * ButterKnife binding for ImageRuleActivity that looks up the five annotated views by id, stores
 * them in its fields, and clears them again when unbound.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ImageRuleActivity_ViewBinding implements Unbinder {
  private ImageRuleActivity target;

  @UiThread
  public ImageRuleActivity_ViewBinding(ImageRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageRuleActivity_ViewBinding(ImageRuleActivity target, View source) {
    this.target = target;

    // Any id that is missing or has the wrong view type throws here, naming the field in the
    // message.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.joinTv = Utils.findRequiredViewAsType(source, R.id.join_tv, "field 'joinTv'", TextView.class);
    target.ruleImg = Utils.findRequiredViewAsType(source, R.id.rule_img, "field 'ruleImg'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageRuleActivity target = this.target;
    // Once cleared, target stays null, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.titleTv = null;
    target.joinTv = null;
    target.ruleImg = null;
    target.llRoot = null;
  }
}
