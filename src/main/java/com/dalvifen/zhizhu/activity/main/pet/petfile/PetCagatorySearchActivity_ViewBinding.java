/*
 * Connects PetCagatorySearchActivity's @BindView fields and its return-button click to views found
 * under a source view, and unbind() undoes both. The one-argument constructor searches the
 * activity's decor view, so it must run after the content view is set.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class PetCagatorySearchActivity_ViewBinding implements Unbinder {
  private PetCagatorySearchActivity target;

  /**
   * Keeps the return button so unbind() can detach its click listener.
   */
  private View view7f090568;

  @UiThread
  public PetCagatorySearchActivity_ViewBinding(PetCagatorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetCagatorySearchActivity_ViewBinding(final PetCagatorySearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pet_search_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    // DebouncingOnClickListener drops rapid repeat taps before passing the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PetCagatorySearchActivity target = this.target;
    // Setting target to null marks the binding as cleared, so a second unbind() throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;
    target.editText = null;
    target.recyclerView = null;

    view7f090568.setOnClickListener(null);
    view7f090568 = null;
  }
}
