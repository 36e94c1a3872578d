/*
 * Binds MyArDynamicPresenter's two views: the constructor first runs the base binding, then looks
 * up recycler_mine and srl_friend_dynamic in source, and findRequiredViewAsType throws if either
 * is absent or of another type. unbind nulls both fields before delegating to the base unbind.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ardynamic.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class MyArDynamicPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private MyArDynamicPresenter target;

  @UiThread
  public MyArDynamicPresenter_ViewBinding(MyArDynamicPresenter target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerMine = Utils.findRequiredViewAsType(source, R.id.recycler_mine, "field 'recyclerMine'", RecyclerView.class);
    target.srlFriendDynamic = Utils.findRequiredViewAsType(source, R.id.srl_friend_dynamic, "field 'srlFriendDynamic'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyArDynamicPresenter target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMine = null;
    target.srlFriendDynamic = null;

    super.unbind();
  }
}
