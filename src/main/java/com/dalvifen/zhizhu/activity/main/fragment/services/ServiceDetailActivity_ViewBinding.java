/*
 * Binds ServiceDetailActivity's views from a root view into its fields, sends clicks on layout1,
 * layout2 and serviceAdd to its onViewClicked, and undoes both in unbind. The base binding runs
 * first, so the superclass's fields are bound before these and released after them. Each required
 * lookup throws an exception naming the field if the id is missing or the view has another type.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class ServiceDetailActivity_ViewBinding extends MvpActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private ServiceDetailActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View layout1View;
  private View layout2View;
  private View serviceAddView;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", FrameLayout.class);
    layout1View = view;
    // The debounced listener passes the clicked view on, so onViewClicked tells the three targets
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dot1 = Utils.findRequiredViewAsType(source, R.id.dot1, "field 'dot1'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", FrameLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dot2 = Utils.findRequiredViewAsType(source, R.id.dot2, "field 'dot2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.service_add, "field 'serviceAdd' and method 'onViewClicked'");
    target.serviceAdd = Utils.castView(view, R.id.service_add, "field 'serviceAdd'", ImageView.class);
    serviceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target before releasing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.textView1 = null;
    target.layout1 = null;
    target.dot1 = null;
    target.textView2 = null;
    target.layout2 = null;
    target.dot2 = null;
    target.serviceAdd = null;
    target.vpMain = null;
    target.titleTv = null;

    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    serviceAddView.setOnClickListener(null);
    serviceAddView = null;

    // The superclass is released last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
