/*
 * Wires a PetFileStoryActivity to its views. The constructor looks up the title, root layout,
 * right-hand title button and story edit box in the given view tree and stores them in the
 * activity's fields. Clicks on the right title button and the return button go to onViewClicked
 * through debouncing listeners. unbind works once: it clears those fields and detaches both
 * listeners, and a second call throws.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class PetFileStoryActivity_ViewBinding implements Unbinder {
  private PetFileStoryActivity target;

  private View viewTitleRight;

  private View viewReturnBtn;

  @UiThread
  public PetFileStoryActivity_ViewBinding(PetFileStoryActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetFileStoryActivity_ViewBinding(final PetFileStoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    // Both clicked views are kept here so unbind can detach their listeners. return_btn has no
    // field in the activity, so viewReturnBtn is its only reference.
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.petStoryEdittext = Utils.findRequiredViewAsType(source, R.id.pet_story_edittext, "field 'petStoryEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    viewReturnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PetFileStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of touching views that are already gone.
    this.target = null;

    target.titleName = null;
    target.llRoot = null;
    target.titleRight = null;
    target.petStoryEdittext = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewReturnBtn.setOnClickListener(null);
    viewReturnBtn = null;
  }
}
