/*
 * Connects NewLoginActivity's four views and click handling to a view tree. The two-argument
 * constructor finds each required ID under source and casts it into the matching activity field.
 * It also keeps each view and installs a debounced listener that calls onViewClicked. The
 * one-argument form uses the window's decor view as source, and unbind undoes all of this exactly
 * once.
 */
package com.dalvifen.zhizhu.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.DrawableTextView;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewLoginActivity target;

  /**
   * The view fields are kept only so unbind can remove the click listeners it installed.
   */
  private View view7f090556;

  private View view7f09021e;

  private View view7f0902b3;

  private View view7f09014e;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID makes findRequiredView fail here with this description in its message, so the
    // layout must contain all four views.
    view = Utils.findRequiredView(source, R.id.wechatLayout, "field 'wechatLayout' and method 'onViewClicked'");
    target.wechatLayout = Utils.castView(view, R.id.wechatLayout, "field 'wechatLayout'", DrawableTextView.class);
    view7f090556 = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one too quickly, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileLayout, "field 'mobileLayout' and method 'onViewClicked'");
    target.mobileLayout = Utils.castView(view, R.id.mobileLayout, "field 'mobileLayout'", DrawableTextView.class);
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLayout, "field 'qqLayout' and method 'onViewClicked'");
    target.qqLayout = Utils.castView(view, R.id.qqLayout, "field 'qqLayout'", LinearLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLayout, "field 'goLayout' and method 'onViewClicked'");
    target.goLayout = Utils.castView(view, R.id.goLayout, "field 'goLayout'", LinearLayout.class);
    view7f09014e = view;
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
    NewLoginActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatLayout = null;
    target.mobileLayout = null;
    target.qqLayout = null;
    target.goLayout = null;

    // Removing the listeners stops the views from still reaching the activity through the
    // anonymous listeners that captured it.
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
  }
}
