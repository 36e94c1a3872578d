/*
 * Wires AccountPresenter's RecyclerView field to the view with that id in a source hierarchy and
 * clears it on unbind, after the superclass handles the base presenter's fields.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.account.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class AccountPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private AccountPresenter target;

  @UiThread
  public AccountPresenter_ViewBinding(AccountPresenter target, View source) {
    super(target, source);

    this.target = target;

    // Throws if recycler_account is missing or is not a RecyclerView, naming the field in the
    // message.
    target.recycler_account = Utils.findRequiredViewAsType(source, R.id.recycler_account, "field 'recycler_account'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountPresenter target = this.target;
    // Guards against a second unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_account = null;

    super.unbind();
  }
}
