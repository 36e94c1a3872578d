/*
 * Binds GroupPresenter's list field to the RecyclerView found by id in a source view, after the
 * base binding runs, and clears it again on unbind. findRequiredViewAsType throws if the view is
 * missing. A second unbind throws because the target is already null.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class GroupPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private GroupPresenter target;

  @UiThread
  public GroupPresenter_ViewBinding(GroupPresenter target, View source) {
    super(target, source);

    this.target = target;

    target.recycle_group = Utils.findRequiredViewAsType(source, R.id.recycle_group, "field 'recycle_group'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_group = null;

    super.unbind();
  }
}
