/*
 * Binds MyRankingActivity's four view fields to views looked up by id and nulls them on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup throws if a view is
 * missing or has the wrong class. Once unbind has run, target is null, so a second unbind throws
 * IllegalStateException.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class MyRankingActivity_ViewBinding implements Unbinder {
  private MyRankingActivity target;

  @UiThread
  public MyRankingActivity_ViewBinding(MyRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRankingActivity_ViewBinding(MyRankingActivity target, View source) {
    this.target = target;

    // The id and field spelling recylerView must match the layout, or this lookup fails with a
    // message naming the field.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.joinImg = Utils.findRequiredViewAsType(source, R.id.join_img, "field 'joinImg'", ImageView.class);
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.joinBtn = Utils.findRequiredViewAsType(source, R.id.join_btn, "field 'joinBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerView = null;
    target.joinImg = null;
    target.returnImg = null;
    target.joinBtn = null;
  }
}
