/*
 * Binds AddLabelActivity's views and routes taps on the two tab labels to onViewClicked, on top of
 * the bindings made by MvpActivity_ViewBinding. The constructor runs the superclass binding first.
 * unbind clears this class's fields and listeners, then calls the superclass unbind last.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class AddLabelActivity_ViewBinding extends MvpActivity_ViewBinding {
  private AddLabelActivity target;

  /**
   * Keeps the two tab views so unbind can detach their click listeners.
   */
  private View view7f090157;

  private View view7f090251;

  @UiThread
  public AddLabelActivity_ViewBinding(AddLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLabelActivity_ViewBinding(final AddLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The lookup and the cast are separate steps because the same view is needed both as a field
    // and as the host of a click listener.
    view = Utils.findRequiredView(source, R.id.hotLabel_tv, "field 'hotLabelTv' and method 'onViewClicked'");
    target.hotLabelTv = Utils.castView(view, R.id.hotLabel_tv, "field 'hotLabelTv'", TextView.class);
    view7f090157 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.newLabel_tv, "field 'newLabelTv' and method 'onViewClicked'");
    target.newLabelTv = Utils.castView(view, R.id.newLabel_tv, "field 'newLabelTv'", TextView.class);
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    AddLabelActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.hotLabelTv = null;
    target.newLabelTv = null;
    target.searchEdit = null;
    target.listView = null;

    // Removing the listeners stops the views from referring to the activity through the anonymous
    // listener objects.
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;

    super.unbind();
  }
}
