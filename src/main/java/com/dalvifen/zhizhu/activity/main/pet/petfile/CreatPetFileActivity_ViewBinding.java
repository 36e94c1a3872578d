/*
 * Connects CreatPetFileActivity's view fields to the views in its layout and routes clicks on
 * seven of them to the activity's onViewClicked method. The constructor looks up every view by id,
 * stores it in the activity's fields, and keeps each clickable view in a private field. unbind
 * later nulls the activity's fields and removes those click listeners, and it may run only once
 * per binding. Both steps are marked to run on the UI thread.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.PetFileSelectView;

public class CreatPetFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CreatPetFileActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. This includes return_btn,
   * which has no matching activity field.
   */
  private View petfileVarietyView;
  private View petfileBirthView;
  private View petfileXuqiuView;
  private View petfileAddressView;
  private View petStoryView;
  private View submitView;
  private View returnBtnView;

  @UiThread
  public CreatPetFileActivity_ViewBinding(CreatPetFileActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatPetFileActivity_ViewBinding(final CreatPetFileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // the wrong type. A layout change therefore breaks binding right away instead of leaving a
    // null field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerViewSex = Utils.findRequiredViewAsType(source, R.id.petfile_sex_sel, "field 'recyclerViewSex'", RecyclerView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.petfile_image_list, "field 'recyclerViewImage'", RecyclerView.class);
    target.petSelBtnYM = Utils.findRequiredViewAsType(source, R.id.petfile_yimiao_petsel, "field 'petSelBtnYM'", PetFileSelectView.class);
    target.petSelBtnQC = Utils.findRequiredViewAsType(source, R.id.petfile_quchong_petsel, "field 'petSelBtnQC'", PetFileSelectView.class);
    target.petSelBtnPublic = Utils.findRequiredViewAsType(source, R.id.petfile_public_petsel, "field 'petSelBtnPublic'", PetFileSelectView.class);
    target.petfileName = Utils.findRequiredViewAsType(source, R.id.petfile_name, "field 'petfileName'", EditText.class);
    View view;
    // A clickable view is looked up first and cast separately, so the error text can mention both
    // the field and the onViewClicked method. The same view object goes into the activity field
    // and into petfileVarietyView.
    view = Utils.findRequiredView(source, R.id.petfile_variety, "field 'petfileariety' and method 'onViewClicked'");
    target.petfileariety = Utils.castView(view, R.id.petfile_variety, "field 'petfileariety'", TextView.class);
    petfileVarietyView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap triggers onViewClicked only once. All seven views share that method, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petfile_birth, "field 'petfileBirth' and method 'onViewClicked'");
    target.petfileBirth = Utils.castView(view, R.id.petfile_birth, "field 'petfileBirth'", TextView.class);
    petfileBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petfile_xuqiu, "field 'petfileXuqiu' and method 'onViewClicked'");
    target.petfileXuqiu = Utils.castView(view, R.id.petfile_xuqiu, "field 'petfileXuqiu'", TextView.class);
    petfileXuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petfile_address, "field 'petfileAddress' and method 'onViewClicked'");
    target.petfileAddress = Utils.castView(view, R.id.petfile_address, "field 'petfileAddress'", TextView.class);
    petfileAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.petfileAddressLayout = Utils.findRequiredViewAsType(source, R.id.petfile_address_layout, "field 'petfileAddressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.petfile_add_story, "field 'petStoryTv' and method 'onViewClicked'");
    target.petStoryTv = Utils.castView(view, R.id.petfile_add_story, "field 'petStoryTv'", TextView.class);
    petStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit, "field 'submitBtn'", ImageView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is attached here, because the activity has no field for the back button.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    returnBtnView = view;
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
    CreatPetFileActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    // Activity fields are nulled so the activity no longer holds the views after unbinding.
    target.titleName = null;
    target.llRoot = null;
    target.recyclerViewSex = null;
    target.recyclerViewImage = null;
    target.petSelBtnYM = null;
    target.petSelBtnQC = null;
    target.petSelBtnPublic = null;
    target.petfileName = null;
    target.petfileariety = null;
    target.petfileBirth = null;
    target.petfileXuqiu = null;
    target.petfileAddress = null;
    target.petfileAddressLayout = null;
    target.petStoryTv = null;
    target.submitBtn = null;

    // Removing the listeners drops their references to the activity, so the views stop keeping it
    // reachable through their click handlers.
    petfileVarietyView.setOnClickListener(null);
    petfileVarietyView = null;
    petfileBirthView.setOnClickListener(null);
    petfileBirthView = null;
    petfileXuqiuView.setOnClickListener(null);
    petfileXuqiuView = null;
    petfileAddressView.setOnClickListener(null);
    petfileAddressView = null;
    petStoryView.setOnClickListener(null);
    petStoryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
