/*
 * Binds an InsuranceActivity's layout views into its fields and sends clicks from eleven views to
 * the activity's single onViewClicked method, then undoes all of it in unbind. The two-argument
 * constructor looks up each required view under the given root and casts it where a field has a
 * declared type. It keeps every click-bound view in a private field of its own, so unbind can
 * detach the listeners later. Construction must come before unbind, and unbind may run only once:
 * a second call finds target cleared and throws IllegalStateException.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.CustomViewPager;

public class InsuranceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private InsuranceActivity target;

  /**
   * Each View field like this one holds one view that was given a click listener, so unbind can
   * remove the listener without looking the view up again.
   */
  private View view2131297289;

  private View view2131296544;

  private View view2131297408;

  private View view2131297428;

  private View view2131297409;

  private View view2131297405;

  private View view2131297406;

  private View view2131297900;

  private View view2131297436;

  private View view2131297452;

  private View view2131297450;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field from its description string, if
    // the id is absent or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.imageViewTop1 = Utils.findRequiredViewAsType(source, R.id.isrc_imageview_top_1, "field 'imageViewTop1'", ImageView.class);
    target.imageViewTop2 = Utils.findRequiredViewAsType(source, R.id.isrc_imageview_top_2, "field 'imageViewTop2'", ImageView.class);
    // share_layout is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    view2131297900 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to the same onViewClicked, which has to tell the sources
        // apart by the clicked view passed as p0.
        target.onViewClicked(p0);
      }
    });
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageViewShare'", ImageView.class);
    // From here on, each view is only a click source with no activity field; the local variable
    // view is reused for every lookup.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insurance_to, "method 'onViewClicked'");
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insurance_server, "method 'onViewClicked'");
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share_data, "method 'onViewClicked'");
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share, "method 'onViewClicked'");
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'onViewClicked'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx_zone, "method 'onViewClicked'");
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_zone, "method 'onViewClicked'");
    view2131297406 = view;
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
    InsuranceActivity target = this.target;
    // A repeated unbind lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call throws at the check above.
    this.target = null;

    // Nulls the activity's view fields so it stops holding the views; the activity must not use
    // them after unbinding.
    target.titleName = null;
    target.llRoot = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imageViewTop1 = null;
    target.imageViewTop2 = null;
    target.shareLayout = null;
    target.imageViewShare = null;

    // Removing each listener drops that anonymous listener's hold on target; the field is then
    // nulled so the binding keeps no views either.
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
