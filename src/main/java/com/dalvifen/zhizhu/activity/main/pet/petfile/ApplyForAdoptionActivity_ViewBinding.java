/*
 * Binds ApplyForAdoptionActivity's title and root layout, and connects four clickable views to its
 * onViewClicked through one shared debounced listener; unbind reverses all of it. It implements
 * Unbinder directly, so there is no superclass binding to run first or release last.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ApplyForAdoptionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses it to detect a repeat call.
   */
  private ApplyForAdoptionActivity target;

  /**
   * The four click views are held only so unbind can remove the listener from each one.
   */
  private View viewReturn;

  private View viewAuth;

  private View viewContract;

  private View viewSubmit;

  @UiThread
  public ApplyForAdoptionActivity_ViewBinding(ApplyForAdoptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForAdoptionActivity_ViewBinding(final ApplyForAdoptionActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // A single listener instance serves all four views, and onViewClicked tells them apart by the
    // view's id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The click views are looked up without a type cast, since only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.apply_adopt_auth, "method 'onViewClicked'");
    viewAuth = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.pet_contract, "method 'onViewClicked'");
    viewContract = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForAdoptionActivity target = this.target;
    // Throws on a second unbind, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;

    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewAuth.setOnClickListener(null);
    viewAuth = null;
    viewContract.setOnClickListener(null);
    viewContract = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
