/*
 * Connects InvotePresenter's recycler_invote field to the RecyclerView with that id under the
 * given root view. On unbind it clears the field, then lets the base class release its own
 * bindings.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.invite.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class InvotePresenter_ViewBinding extends BasePresenter_ViewBinding {
  private InvotePresenter target;

  @UiThread
  public InvotePresenter_ViewBinding(InvotePresenter target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_invote = Utils.findRequiredViewAsType(source, R.id.recycler_invote, "field 'recycler_invote'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvotePresenter target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_invote = null;

    super.unbind();
  }
}
