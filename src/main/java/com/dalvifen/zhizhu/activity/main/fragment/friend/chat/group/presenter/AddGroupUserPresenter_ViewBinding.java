/*
 * Binds AddGroupUserPresenter's recycler view and top-right text view from a root view, and routes
 * clicks on that text view to submit. It keeps the clicked view so unbind can detach the listener
 * and clear the fields after the target is released.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class AddGroupUserPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private AddGroupUserPresenter target;

  private View topRightView;

  @UiThread
  public AddGroupUserPresenter_ViewBinding(final AddGroupUserPresenter target, View source) {
    super(target, source);

    this.target = target;

    target.rvGroupUserList = Utils.findRequiredViewAsType(source, R.id.rv_groupUserList, "field 'rvGroupUserList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click binding, so a missing id reports both in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tv_top_right' and method 'submit'");
    target.tv_top_right = Utils.castView(view, R.id.tv_top_right, "field 'tv_top_right'", TextView.class);
    topRightView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap does not start two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddGroupUserPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroupUserList = null;
    target.tv_top_right = null;

    // Removing the listener stops the view from keeping a reference to the released presenter.
    topRightView.setOnClickListener(null);
    topRightView = null;

    super.unbind();
  }
}
