/*
 * Binds OtherIsrcActivity's title and root fields to its layout and forwards debounced clicks on
 * the return button to onViewClicked. unbind sets those fields to null, removes the listener, and
 * throws if called twice.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class OtherIsrcActivity_ViewBinding implements Unbinder {
  private OtherIsrcActivity target;

  private View returnBtnView;

  @UiThread
  public OtherIsrcActivity_ViewBinding(OtherIsrcActivity target) {
    // Takes the window's decor view as the lookup root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIsrcActivity_ViewBinding(final OtherIsrcActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws during binding, with the field name in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    returnBtnView = view;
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
    OtherIsrcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
