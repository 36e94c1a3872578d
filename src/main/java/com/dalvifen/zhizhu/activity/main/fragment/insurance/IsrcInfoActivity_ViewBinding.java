/*
 * Wires the detail screen's views to fields on IsrcInfoActivity and routes clicks on nine views to
 * that activity's single onViewClicked handler. The constructor looks up each view in the supplied
 * root, stores it on the activity, and keeps its own reference to every clickable view. unbind
 * undoes both steps: it nulls the activity's fields, then detaches and drops the listeners. The
 * constructor runs once when the activity binds, and unbind may run at most once afterwards.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class IsrcInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private IsrcInfoActivity target;

  /**
   * Each of these nine fields holds a view that got a click listener, so unbind can remove exactly
   * those listeners, including ones on views that have no activity field.
   */
  private View viewIsrcImage1;

  private View viewIsrcImage2;

  private View viewIsrcInfoCode;

  private View viewReturnBtn;

  private View viewIsrcInfoKefu;

  private View viewIsrcInfoLipei;

  private View viewIsrcInfoSm;

  private View viewIsrcInfoHs;

  private View viewIsrcInfoPl;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated content.
   */
  @UiThread
  public IsrcInfoActivity_ViewBinding(IsrcInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type, so a layout
   * change that drops or retypes one of these ids fails here at bind time rather than later with a
   * null field.
   */
  @UiThread
  public IsrcInfoActivity_ViewBinding(final IsrcInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field and a listener; each block below
    // reassigns it before use.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.isrcInfoName = Utils.findRequiredViewAsType(source, R.id.isrc_info_name, "field 'isrcInfoName'", TextView.class);
    target.isrcInfoNo = Utils.findRequiredViewAsType(source, R.id.isrc_info_no, "field 'isrcInfoNo'", TextView.class);
    target.isrcInfoGs = Utils.findRequiredViewAsType(source, R.id.isrc_info_gs, "field 'isrcInfoGs'", TextView.class);
    target.isrcInfoBasisText1 = Utils.findRequiredViewAsType(source, R.id.isrc_info_basis_text1, "field 'isrcInfoBasisText1'", TextView.class);
    target.isrcInfoBasisText2 = Utils.findRequiredViewAsType(source, R.id.isrc_info_basis_text2, "field 'isrcInfoBasisText2'", TextView.class);
    target.isrcInfoBasisText3 = Utils.findRequiredViewAsType(source, R.id.isrc_info_basis_text3, "field 'isrcInfoBasisText3'", TextView.class);
    target.isrcInfoBasisText4 = Utils.findRequiredViewAsType(source, R.id.isrc_info_basis_text4, "field 'isrcInfoBasisText4'", TextView.class);
    target.isrcInfoBasisText5 = Utils.findRequiredViewAsType(source, R.id.isrc_info_basis_text5, "field 'isrcInfoBasisText5'", TextView.class);
    target.isrcInfoPetText1 = Utils.findRequiredViewAsType(source, R.id.isrc_info_pet_text1, "field 'isrcInfoPetText1'", TextView.class);
    target.isrcInfoPetText2 = Utils.findRequiredViewAsType(source, R.id.isrc_info_pet_text2, "field 'isrcInfoPetText2'", TextView.class);
    target.isrcInfoPetText3 = Utils.findRequiredViewAsType(source, R.id.isrc_info_pet_text3, "field 'isrcInfoPetText3'", TextView.class);
    target.isrcInfoPetText4 = Utils.findRequiredViewAsType(source, R.id.isrc_info_pet_text4, "field 'isrcInfoPetText4'", TextView.class);
    target.isrcInfoPetText5 = Utils.findRequiredViewAsType(source, R.id.isrc_info_pet_text5, "field 'isrcInfoPetText5'", TextView.class);
    target.isrcInfoPetText6 = Utils.findRequiredViewAsType(source, R.id.isrc_info_pet_text6, "field 'isrcInfoPetText6'", TextView.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also kept
    // for the listener; the description string names both uses and appears in the error if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.isrc_image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.isrc_image1, "field 'image1'", SimpleDraweeView.class);
    viewIsrcImage1 = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap on the image
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked, so the activity
        // must tell sources apart by the passed view, typically by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isrc_image2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.isrc_image2, "field 'image2'", SimpleDraweeView.class);
    viewIsrcImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Status image is bound as a field only; it gets no click listener and therefore no held
    // reference here.
    target.isrcinfoStatus = Utils.findRequiredViewAsType(source, R.id.isrcinfo_status, "field 'isrcinfoStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.isrc_info_code, "field 'isrc_info_code' and method 'onViewClicked'");
    target.isrc_info_code = Utils.castView(view, R.id.isrc_info_code, "field 'isrc_info_code'", ImageView.class);
    viewIsrcInfoCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Return button is bound for its click only; the activity has no field for it, which is why
    // only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    viewReturnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isrc_info_kefu, "method 'onViewClicked'");
    viewIsrcInfoKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isrc_info_lipei, "method 'onViewClicked'");
    viewIsrcInfoLipei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isrc_info_sm, "method 'onViewClicked'");
    viewIsrcInfoSm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isrc_info_hs, "method 'onViewClicked'");
    viewIsrcInfoHs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isrc_info_pl, "method 'onViewClicked'");
    viewIsrcInfoPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * One-shot teardown: the target is read into a local and this.target cleared first, so a
   * repeated call throws instead of touching fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    IsrcInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the view tree held through the activity once the
    // views are discarded.
    target.titleName = null;
    target.llRoot = null;
    target.isrcInfoName = null;
    target.isrcInfoNo = null;
    target.isrcInfoGs = null;
    target.isrcInfoBasisText1 = null;
    target.isrcInfoBasisText2 = null;
    target.isrcInfoBasisText3 = null;
    target.isrcInfoBasisText4 = null;
    target.isrcInfoBasisText5 = null;
    target.isrcInfoPetText1 = null;
    target.isrcInfoPetText2 = null;
    target.isrcInfoPetText3 = null;
    target.isrcInfoPetText4 = null;
    target.isrcInfoPetText5 = null;
    target.isrcInfoPetText6 = null;
    target.image1 = null;
    target.image2 = null;
    target.isrcinfoStatus = null;
    target.isrc_info_code = null;

    // Listeners are removed because each anonymous listener captures the activity; leaving them
    // would keep the activity reachable from any view that outlives it.
    viewIsrcImage1.setOnClickListener(null);
    viewIsrcImage1 = null;
    viewIsrcImage2.setOnClickListener(null);
    viewIsrcImage2 = null;
    viewIsrcInfoCode.setOnClickListener(null);
    viewIsrcInfoCode = null;
    viewReturnBtn.setOnClickListener(null);
    viewReturnBtn = null;
    viewIsrcInfoKefu.setOnClickListener(null);
    viewIsrcInfoKefu = null;
    viewIsrcInfoLipei.setOnClickListener(null);
    viewIsrcInfoLipei = null;
    viewIsrcInfoSm.setOnClickListener(null);
    viewIsrcInfoSm = null;
    viewIsrcInfoHs.setOnClickListener(null);
    viewIsrcInfoHs = null;
    viewIsrcInfoPl.setOnClickListener(null);
    viewIsrcInfoPl = null;
  }
}
