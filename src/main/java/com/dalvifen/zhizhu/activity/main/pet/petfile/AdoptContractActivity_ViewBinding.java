/*
 * Connects AdoptContractActivity's annotated fields and click handler to views found under a
 * source view. The one-argument constructor uses the window's decor view as that source. The other
 * constructor looks up each required view by id, casts it, and adds a debouncing click listener
 * that forwards to onViewClicked. unbind reverses this once: it nulls the fields and detaches the
 * listener, and a second call throws.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class AdoptContractActivity_ViewBinding implements Unbinder {
  private AdoptContractActivity target;

  /**
   * Holds the return button so unbind can remove the listener set on it.
   */
  private View view7f090568;

  @UiThread
  public AdoptContractActivity_ViewBinding(AdoptContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptContractActivity_ViewBinding(final AdoptContractActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.petAdoptContractIv = Utils.findRequiredViewAsType(source, R.id.peitadopt_contract, "field 'petAdoptContractIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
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
    AdoptContractActivity target = this.target;
    // this.target is cleared before the fields, so any later unbind finds null and fails at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;
    target.petAdoptContractIv = null;

    view7f090568.setOnClickListener(null);
    view7f090568 = null;
  }
}
