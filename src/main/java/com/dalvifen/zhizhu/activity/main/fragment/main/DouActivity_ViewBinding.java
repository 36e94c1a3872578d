/*
 * Fills DouActivity's four view fields from a view tree by id and clears them again on unbind. The
 * one-argument constructor searches the whole window through its decor view.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

/** @noinspection ALL*/
public class DouActivity_ViewBinding implements Unbinder {
  private DouActivity target;

  @UiThread
  public DouActivity_ViewBinding(DouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouActivity_ViewBinding(DouActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all four views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", FrameLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.returnImage = Utils.findRequiredViewAsType(source, R.id.return_image, "field 'returnImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final DouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llRoot = null;
    target.topLayout = null;
    target.returnImage = null;
  }
}
