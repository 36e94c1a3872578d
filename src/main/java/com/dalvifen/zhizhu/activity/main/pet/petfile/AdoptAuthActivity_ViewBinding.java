/*
 * Connects AdoptAuthActivity's fields and click handling to the views under a root view, and
 * releases them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. The submit button, both photo views and the return button all forward clicks
 * to onViewClicked, which tells them apart by view id. Each clickable view is also kept in a
 * field, so that unbind can remove its listener.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class AdoptAuthActivity_ViewBinding implements Unbinder {
  private AdoptAuthActivity target;

  private View view7f090568;

  private View view7f09006c;

  private View view7f09006b;

  private View view7f09061c;

  @UiThread
  public AdoptAuthActivity_ViewBinding(AdoptAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptAuthActivity_ViewBinding(final AdoptAuthActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type,
    // and the message names the field the lookup was for.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit, "field 'submitTv'", TextView.class);
    view7f09061c = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adopt_image_zheng, "field 'adoptImageZheng' and method 'onViewClicked'");
    target.adoptImageZheng = Utils.castView(view, R.id.adopt_image_zheng, "field 'adoptImageZheng'", SimpleDraweeView.class);
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adopt_image_fan, "field 'adoptImageFan' and method 'onViewClicked'");
    target.adoptImageFan = Utils.castView(view, R.id.adopt_image_fan, "field 'adoptImageFan'", SimpleDraweeView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once, because a second call finds target null and throws. It clears the
   * activity's view fields and every listener set in the constructor.
   */
  @CallSuper
  @Override
  public void unbind() {
    AdoptAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.submitTv = null;
    target.llRoot = null;
    target.adoptImageZheng = null;
    target.adoptImageFan = null;

    view7f09061c.setOnClickListener(null);
    view7f09061c = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
  }
}
