/*
 * Connects CircleDetailActivity's annotated fields and click handlers to the inflated views. The
 * constructor looks each view up by id and type, failing at once if one is missing or has the
 * wrong type. It then attaches debounced click listeners: circle_add calls onViewClicked(View) and
 * the root view calls the no-argument onViewClicked(). unbind reverses this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class CircleDetailActivity_ViewBinding extends MvpActivity_ViewBinding {
  private CircleDetailActivity target;

  private View circleAddView;

  private View sourceView;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // With no root given, the window's decor view is searched, so every bound id must be inside
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.joinTv = Utils.findRequiredViewAsType(source, R.id.join_tv, "field 'joinTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.avaterImg = Utils.findRequiredViewAsType(source, R.id.avater_img, "field 'avaterImg'", SimpleDraweeView.class);
    target.joinBtn = Utils.findRequiredViewAsType(source, R.id.join_btn, "field 'joinBtn'", Button.class);
    // Kept as a raw view first so it can both be cast into the field and be given the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.circle_add, "field 'circleAdd' and method 'onViewClicked'");
    target.circleAdd = Utils.castView(view, R.id.circle_add, "field 'circleAdd'", ImageView.class);
    circleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    sourceView = source;
    // Clicks on the root view itself go to the no-argument onViewClicked.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.nameTv = null;
    target.joinTv = null;
    target.detailTv = null;
    target.vpMain = null;
    target.avaterImg = null;
    target.joinBtn = null;
    target.circleAdd = null;
    target.tabLayout = null;

    // Listeners are removed so the views no longer hold a reference to the activity through
    // target.
    circleAddView.setOnClickListener(null);
    circleAddView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;

    super.unbind();
  }
}
