/*
 * Connects PetBaiKeActivity's annotated fields and its onViewClicked method to views found under a
 * root view, and undoes the connection in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each required lookup throws if the id is absent or the view has the
 * wrong type. All four clickable views feed debouncing listeners into the one onViewClicked, which
 * tells them apart by id.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class PetBaiKeActivity_ViewBinding implements Unbinder {
  private PetBaiKeActivity target;

  private View mainLayoutView;

  private View petBaikeMenuView;

  private View mainLayout2View;

  private View popPetbaikeMenuCloseView;

  @UiThread
  public PetBaiKeActivity_ViewBinding(PetBaiKeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetBaiKeActivity_ViewBinding(final PetBaiKeActivity target, View source) {
    this.target = target;

    View view;
    target.petBaikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.pet_baike_list, "field 'petBaikeRecyclerView'", RecyclerView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.pop_petbaike_menu_list, "field 'menuRecyclerView'", RecyclerView.class);
    // mainLayout is both the menuLinearLayout field and a click source, so it is found once, cast
    // to LinearLayout, and then given its listener.
    view = Utils.findRequiredView(source, R.id.mainLayout, "field 'menuLinearLayout' and method 'onViewClicked'");
    target.menuLinearLayout = Utils.castView(view, R.id.mainLayout, "field 'menuLinearLayout'", LinearLayout.class);
    // Each clickable view is kept in a field so unbind can detach its listener later.
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_baike_menu, "method 'onViewClicked'");
    petBaikeMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainLayout2, "method 'onViewClicked'");
    mainLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_petbaike_menu_close, "method 'onViewClicked'");
    popPetbaikeMenuCloseView = view;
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
    PetBaiKeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petBaikeRecyclerView = null;
    target.menuRecyclerView = null;
    target.menuLinearLayout = null;

    // Clearing the listeners drops the references that the views hold back to the activity.
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    petBaikeMenuView.setOnClickListener(null);
    petBaikeMenuView = null;
    mainLayout2View.setOnClickListener(null);
    mainLayout2View = null;
    popPetbaikeMenuCloseView.setOnClickListener(null);
    popPetbaikeMenuCloseView = null;
  }
}
