/*
 * Butter Knife binding for EditGroupPresenter: the constructor looks up the required name EditText
 * in the source view and assigns it to the presenter, and unbind clears it again before letting
 * the base binding release its own views.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.edittext;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class EditGroupPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private EditGroupPresenter target;

  @UiThread
  public EditGroupPresenter_ViewBinding(EditGroupPresenter target, View source) {
    super(target, source);

    this.target = target;

    target.edit_group_name = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'edit_group_name'", EditText.class);
  }

  @Override
  public void unbind() {
    EditGroupPresenter target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_group_name = null;

    super.unbind();
  }
}
