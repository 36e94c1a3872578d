/*
 * ButterKnife binding for ChatDeedbackActivity. The constructor finds each required view under the
 * source view, assigns it to the activity's field, and attaches debouncing click listeners that
 * call back() and onViewClicked(). The two clickable views are kept in fields so unbind can detach
 * their listeners later. unbind clears the activity's view fields and those listeners, and it may
 * run only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ChatDeedbackActivity_ViewBinding implements Unbinder {
  private ChatDeedbackActivity target;

  private View view7f090725;

  private View view7f0906ca;

  @UiThread
  public ChatDeedbackActivity_ViewBinding(ChatDeedbackActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDeedbackActivity_ViewBinding(final ChatDeedbackActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails using this description, so
    // binding breaks at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_top_back, "field 'tvTopBack' and method 'back'");
    target.tvTopBack = Utils.castView(view, R.id.tv_top_back, "field 'tvTopBack'", ImageView.class);
    view7f090725 = view;
    // The debouncing listener ignores a click that comes right after another, which keeps a quick
    // double tap from calling the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.edFeedbcak = Utils.findRequiredViewAsType(source, R.id.ed_feedbcak, "field 'edFeedbcak'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // tv_feedback has no field on the activity. Only its click listener is bound, and the view is
    // kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the null check above throw on any second unbind
    // call.
    this.target = null;

    target.tvTopBack = null;
    target.tvTopTitle = null;
    target.edFeedbcak = null;
    target.llRoot = null;

    view7f090725.setOnClickListener(null);
    view7f090725 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
  }
}
