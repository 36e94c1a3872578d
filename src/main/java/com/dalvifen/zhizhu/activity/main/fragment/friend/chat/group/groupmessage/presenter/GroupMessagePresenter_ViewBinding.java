/*
 * Connects GroupMessagePresenter's annotated view fields to the views in a given root view, and
 * clears them again on unbind. The base binding handles the inherited fields before and after this
 * class's own fields.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.groupmessage.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class GroupMessagePresenter_ViewBinding extends BasePresenter_ViewBinding {
  private GroupMessagePresenter target;

  @UiThread
  public GroupMessagePresenter_ViewBinding(GroupMessagePresenter target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has the wrong type, so a layout without these ids breaks at bind time.
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.rlGroupMessage = Utils.findRequiredViewAsType(source, R.id.rl_groupMessage, "field 'rlGroupMessage'", ListView.class);
  }

  @Override
  public void unbind() {
    GroupMessagePresenter target = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopRight = null;
    target.rlGroupMessage = null;

    super.unbind();
  }
}
