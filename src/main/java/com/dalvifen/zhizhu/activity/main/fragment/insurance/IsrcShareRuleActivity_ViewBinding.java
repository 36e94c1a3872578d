/*
 * Binds the root layout, title and rules text views of IsrcShareRuleActivity to its fields and
 * clears them again on unbind. No click listeners are set here, so unbinding only nulls fields. A
 * second unbind throws because the stored target is cleared on the first call.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class IsrcShareRuleActivity_ViewBinding implements Unbinder {
  private IsrcShareRuleActivity target;

  /**
   * Searches from the window's decor view, so content must be set before this runs.
   */
  @UiThread
  public IsrcShareRuleActivity_ViewBinding(IsrcShareRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsrcShareRuleActivity_ViewBinding(IsrcShareRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing from the layout or has a different view
    // type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.isrc_rule_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsrcShareRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.titleTv = null;
    target.textView = null;
  }
}
