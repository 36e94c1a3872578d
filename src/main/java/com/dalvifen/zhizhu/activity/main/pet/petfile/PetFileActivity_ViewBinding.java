/*
 * Connects PetFileActivity's @BindView fields to views found under a source view and routes clicks
 * on title_right, petfile_add and return_btn to the single onViewClicked(View), which tells them
 * apart by view id. unbind() reverses all of it. Each clickable view is kept in its own field so
 * its listener can be removed later.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class PetFileActivity_ViewBinding implements Unbinder {
  private PetFileActivity target;

  private View view7f09066b;

  private View view7f0904a2;

  private View view7f090568;

  @UiThread
  public PetFileActivity_ViewBinding(PetFileActivity target) {
    // Uses the window's decor view as the search root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetFileActivity_ViewBinding(final PetFileActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // title_right is both a field and a click target. It is found once as a plain View, cast to
    // TextView for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view7f09066b = view;
    // Passes the clicked view on so onViewClicked can switch on its id; debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.petfile_add, "field 'imageViewAdd' and method 'onViewClicked'");
    target.imageViewAdd = Utils.castView(view, R.id.petfile_add, "field 'imageViewAdd'", ImageView.class);
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // return_btn has only a click handler and no field.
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
    PetFileActivity target = this.target;
    // Clearing target first makes a second call to unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleRight = null;
    target.llRoot = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.imageViewAdd = null;

    // Removing the listeners stops the held views from calling back into the activity.
    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
  }
}
