/*
 * Attaches CreateGroupPresenter's three view fields to views found in a source view, and detaches
 * them again. The constructor lets the base binding run first, then looks up each view by id with
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind sets the
 * target to null before clearing the fields, so a second call throws instead of clearing twice.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.group.create.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class CreateGroupPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private CreateGroupPresenter target;

  @UiThread
  public CreateGroupPresenter_ViewBinding(CreateGroupPresenter target, View source) {
    super(target, source);

    this.target = target;

    target.recycle_create_group = Utils.findRequiredViewAsType(source, R.id.recycle_create_group, "field 'recycle_create_group'", RecyclerView.class);
    target.tv_create_group_num = Utils.findRequiredViewAsType(source, R.id.tv_create_group_num, "field 'tv_create_group_num'", TextView.class);
    target.et_create_group = Utils.findRequiredViewAsType(source, R.id.et_create_group, "field 'et_create_group'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateGroupPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_create_group = null;
    target.tv_create_group_num = null;
    target.et_create_group = null;

    super.unbind();
  }
}
