/*
 * Wires a VerifiedActivity to its layout. The constructor finds the root layout, the title, two
 * text inputs and two clear icons by id and stores them in the activity's fields. It also gives
 * the two clear icons, the return button and the submit view debounced click listeners, which all
 * forward to the activity's onViewClicked. The View fields keep the clicked views so unbind can
 * later detach their listeners. unbind must be called once after construction; a second call
 * throws, because the target has already been cleared.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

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

public class VerifiedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private VerifiedActivity target;

  /**
   * Kept so unbind can remove each listener. The return and submit views have no activity field,
   * so these fields are the only references to them.
   */
  private View view7f090116;

  private View view7f090115;

  private View view7f090568;

  private View view7f090281;

  @UiThread
  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.isrcVerifiedNameEdit = Utils.findRequiredViewAsType(source, R.id.isrc_verified_name_edit, "field 'isrcVerifiedNameEdit'", EditText.class);
    // Found untyped first because this one view is both stored in a field and given a listener.
    // The description names both, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.clear_name_iv, "field 'clearNameIv' and method 'onViewClicked'");
    target.clearNameIv = Utils.castView(view, R.id.clear_name_iv, "field 'clearNameIv'", ImageView.class);
    view7f090116 = view;
    // Every listener forwards to the same onViewClicked, which has to tell the views apart from
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isrcVerifiedCardEdit = Utils.findRequiredViewAsType(source, R.id.isrc_verified_card_edit, "field 'isrcVerifiedCardEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_card_iv, "field 'clearCardIv' and method 'onViewClicked'");
    target.clearCardIv = Utils.castView(view, R.id.clear_card_iv, "field 'clearCardIv'", ImageView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isrc_verified_submit, "method 'onViewClicked'");
    view7f090281 = view;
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
    VerifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.titleName = null;
    target.isrcVerifiedNameEdit = null;
    target.clearNameIv = null;
    target.isrcVerifiedCardEdit = null;
    target.clearCardIv = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
  }
}
