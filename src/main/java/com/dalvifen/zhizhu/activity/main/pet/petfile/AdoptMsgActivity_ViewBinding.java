/*
 * Connects AdoptMsgActivity to its layout. It finds the title, root, list and NotifyTextview badge
 * by id and casts each to its field type. Both the return button and the sign-up row get
 * debouncing listeners that pass the clicked view to onViewClicked, which tells them apart by id.
 * unbind may run only once: it clears the target reference first, nulls the four fields and
 * removes both listeners.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.NotifyTextview;

public class AdoptMsgActivity_ViewBinding implements Unbinder {
  private AdoptMsgActivity target;

  /**
   * The return button and sign-up row are held so unbind can remove their listeners.
   */
  private View view7f090568;

  private View view7f0905f5;

  @UiThread
  public AdoptMsgActivity_ViewBinding(AdoptMsgActivity target) {
    // Using the decor view as the source lets the lookups reach every view in the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptMsgActivity_ViewBinding(final AdoptMsgActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.notifyTextview = Utils.findRequiredViewAsType(source, R.id.notice_icon, "field 'notifyTextview'", NotifyTextview.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_layout, "method 'onViewClicked'");
    view7f0905f5 = view;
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
    AdoptMsgActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;
    target.recyclerview = null;
    target.notifyTextview = null;

    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f0905f5.setOnClickListener(null);
    view7f0905f5 = null;
  }
}
