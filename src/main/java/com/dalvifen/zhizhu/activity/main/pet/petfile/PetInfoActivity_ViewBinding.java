/*
 * Connects a PetInfoActivity to the views of its layout and later disconnects them. The
 * constructor finds each required view by id, casts it to the type of the matching activity field
 * and stores it there. It also gives six views a debouncing click listener, and all six forward to
 * the activity's single onViewClicked handler, which must tell them apart by view id. Those six
 * views are also held in this object's own fields, so unbind can remove their listeners after it
 * clears the activity's references. unbind may run only once.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhpan.bannerview.BannerViewPager;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.MyNestedScrollView;

public class PetInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PetInfoActivity target;

  /**
   * Holds the edit layout so unbind can remove its listener. The other view fields below do the
   * same for the return, share, adopt, kind and adopt-submit views.
   */
  private View view7f0904c4;

  private View view7f090568;

  private View view7f0905e0;

  private View view7f090479;

  private View view7f0904c6;

  private View view7f090484;

  @UiThread
  public PetInfoActivity_ViewBinding(PetInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetInfoActivity_ViewBinding(final PetInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is absent, so
    // a layout missing any of these ids fails here instead of leaving a field null.
    view = Utils.findRequiredView(source, R.id.petinfo_top, "field 'spaceView'");
    target.spaceView = Utils.castView(view, R.id.petinfo_top, "field 'spaceView'", Space.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", BannerViewPager.class);
    target.bannerNum = Utils.findRequiredViewAsType(source, R.id.banner_number, "field 'bannerNum'", TextView.class);
    target.petinfoName = Utils.findRequiredViewAsType(source, R.id.petinfo_name, "field 'petinfoName'", TextView.class);
    target.petinfoSex = Utils.findRequiredViewAsType(source, R.id.petinfo_sex, "field 'petinfoSex'", ImageView.class);
    target.petinfoState = Utils.findRequiredViewAsType(source, R.id.petinfo_state, "field 'petinfoState'", ImageView.class);
    target.petinfoKind = Utils.findRequiredViewAsType(source, R.id.petinfo_kind, "field 'petinfoKind'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.petinfo_list, "field 'recyclerView'", RecyclerView.class);
    target.petinfoStoryTitle = Utils.findRequiredViewAsType(source, R.id.petinfo_story_title, "field 'petinfoStoryTitle'", TextView.class);
    target.petinfoStory = Utils.findRequiredViewAsType(source, R.id.petinfo_story, "field 'petinfoStory'", TextView.class);
    target.lookNumTv = Utils.findRequiredViewAsType(source, R.id.petinfo_look, "field 'lookNumTv'", TextView.class);
    // petinfo_edit is both stored in a field and made clickable, so it is looked up once and then
    // cast on its own.
    view = Utils.findRequiredView(source, R.id.petinfo_edit, "field 'petEditLy' and method 'onViewClicked'");
    target.petEditLy = Utils.castView(view, R.id.petinfo_edit, "field 'petEditLy'", LinearLayout.class);
    view7f0904c4 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.petAdoptlayout = Utils.findRequiredViewAsType(source, R.id.petinfo_bottom_layout, "field 'petAdoptlayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedScrollView'", MyNestedScrollView.class);
    // Stored as a plain View, so no cast is checked for this one.
    target.petinfo_top_bg = Utils.findRequiredView(source, R.id.petinfo_top_bg, "field 'petinfo_top_bg'");
    target.petinfoStoryDef = Utils.findRequiredViewAsType(source, R.id.petinfo_story_def, "field 'petinfoStoryDef'", ImageView.class);
    target.petinfoStoryLayout = Utils.findRequiredViewAsType(source, R.id.petinfo_story_layout, "field 'petinfoStoryLayout'", LinearLayout.class);
    target.petinfoStoryIv1 = Utils.findRequiredViewAsType(source, R.id.petinfo_story_iv1, "field 'petinfoStoryIv1'", ImageView.class);
    target.petinfoStoryIv2 = Utils.findRequiredViewAsType(source, R.id.petinfo_story_iv2, "field 'petinfoStoryIv2'", ImageView.class);
    // Views needed only for clicks are kept in this binding's fields and never in the activity.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_adopt_btn, "method 'onViewClicked'");
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petinfo_kindLy, "method 'onViewClicked'");
    view7f0904c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_adopt_submit, "method 'onViewClicked'");
    view7f090484 = view;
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
    PetInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's 19 view fields are null after this, and code that runs later must not touch
    // them.
    target.spaceView = null;
    target.bannerViewPager = null;
    target.bannerNum = null;
    target.petinfoName = null;
    target.petinfoSex = null;
    target.petinfoState = null;
    target.petinfoKind = null;
    target.recyclerView = null;
    target.petinfoStoryTitle = null;
    target.petinfoStory = null;
    target.lookNumTv = null;
    target.petEditLy = null;
    target.petAdoptlayout = null;
    target.nestedScrollView = null;
    target.petinfo_top_bg = null;
    target.petinfoStoryDef = null;
    target.petinfoStoryLayout = null;
    target.petinfoStoryIv1 = null;
    target.petinfoStoryIv2 = null;

    // Clearing each listener drops the anonymous class that holds the activity, so a view that
    // outlives the binding no longer reaches onViewClicked.
    view7f0904c4.setOnClickListener(null);
    view7f0904c4 = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
    view7f0904c6.setOnClickListener(null);
    view7f0904c6 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
  }
}
