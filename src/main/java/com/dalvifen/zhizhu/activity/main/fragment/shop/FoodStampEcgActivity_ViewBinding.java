/*
 * Connects FoodStampEcgActivity's fields and click handler to its layout. The constructor finds
 * each required view by id and attaches the submit image and back button to onViewClicked through
 * debouncing listeners. It also gathers the six code boxes into a list in layout order. unbind
 * sets the fields to null, removes both listeners and marks the binding as used, so a second
 * unbind throws.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class FoodStampEcgActivity_ViewBinding implements Unbinder {
  private FoodStampEcgActivity target;

  /**
   * view729 and view637 keep the clicked views so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view729;

  private View view637;

  @UiThread
  public FoodStampEcgActivity_ViewBinding(FoodStampEcgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodStampEcgActivity_ViewBinding(final FoodStampEcgActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.foodstampecg_edit, "field 'editText'", EditText.class);
    // The submit view is looked up once and then cast. It serves both as the imageView field and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.code_submit, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.code_submit, "field 'imageView'", ImageView.class);
    view729 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity. It is kept only here, so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups either return a view or throw, so the list always holds six boxes in order
    // text1 to text6. That order matches the indexes the activity uses.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.foodstampecg_text1, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.foodstampecg_text2, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.foodstampecg_text3, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.foodstampecg_text4, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.foodstampecg_text5, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.foodstampecg_text6, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodStampEcgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.titleName = null;
    target.editText = null;
    target.imageView = null;
    target.textViews = null;

    // Removing the listeners drops the anonymous objects that still reference the activity.
    view729.setOnClickListener(null);
    view729 = null;
    view637.setOnClickListener(null);
    view637 = null;
  }
}
