/*
 * Binds AdoptSignUpMsgActivity's title, root and RecyclerView fields to the views with matching
 * ids under a source view; binding fails if any view is absent or of another type. Debounced
 * clicks on the return button go to the no-argument onViewClicked. unbind may be called only once:
 * it drops the target, nulls the fields and detaches the listener.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class AdoptSignUpMsgActivity_ViewBinding implements Unbinder {
  private AdoptSignUpMsgActivity target;

  /**
   * Holds the return button so unbind can remove the listener set on it.
   */
  private View view7f090568;

  @UiThread
  public AdoptSignUpMsgActivity_ViewBinding(AdoptSignUpMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptSignUpMsgActivity_ViewBinding(final AdoptSignUpMsgActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptSignUpMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;
    target.recyclerview = null;

    view7f090568.setOnClickListener(null);
    view7f090568 = null;
  }
}
