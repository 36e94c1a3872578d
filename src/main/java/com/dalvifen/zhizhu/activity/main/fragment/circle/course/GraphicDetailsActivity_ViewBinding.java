/*
 * Binds GraphicDetailsActivity's five view fields to views found by id in the given root, and
 * clears them on unbind. findRequiredViewAsType looks up each id and casts the view to the field's
 * type.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dalvifen.zhizhu.R;

public class GraphicDetailsActivity_ViewBinding implements Unbinder {
  private GraphicDetailsActivity target;

  @UiThread
  public GraphicDetailsActivity_ViewBinding(GraphicDetailsActivity target) {
    // With no root given, the activity window's decor view is used, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphicDetailsActivity_ViewBinding(GraphicDetailsActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.graphic_title, "field 'titleTv'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_graphic_details, "field 'webview'", WebView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview_graphic_details, "field 'recycleview'", RecyclerView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goodsLayout'", LinearLayout.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scrollerLayout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicDetailsActivity target = this.target;
    // unbind works once; clearing target makes a second call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.webview = null;
    target.recycleview = null;
    target.goodsLayout = null;
    target.scrollerLayout = null;
  }
}
