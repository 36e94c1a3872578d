/*
 * Attaches the presenter's three annotated views from the layout and routes clicks on them. The
 * title-bar label drives save() and the avatar drives updataHean(), each through a debouncing
 * listener that ignores rapid repeat taps. unbind clears everything it set and may run only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class UpdataGroupNickHeanPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private UpdataGroupNickHeanPresenter target;

  private View tvTopRightView;

  private View sdvFriendHeadpicView;

  @UiThread
  public UpdataGroupNickHeanPresenter_ViewBinding(UpdataGroupNickHeanPresenter target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without the
    // save button fails here and not later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'save'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    // Holding each clicked view lets unbind remove its listener after the target's fields are
    // nulled.
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_friend_headpic, "field 'sdvFriendHeadpic' and method 'updataHean'");
    target.sdvFriendHeadpic = Utils.castView(view, R.id.sdv_friend_headpic, "field 'sdvFriendHeadpic'", SimpleDraweeView.class);
    sdvFriendHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataHean();
      }
    });
    target.edGroupnick = Utils.findRequiredViewAsType(source, R.id.ed_groupnick, "field 'edGroupnick'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdataGroupNickHeanPresenter target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopRight = null;
    target.sdvFriendHeadpic = null;
    target.edGroupnick = null;

    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    sdvFriendHeadpicView.setOnClickListener(null);
    sdvFriendHeadpicView = null;

    // The base class releases its own bindings only after this class has cleared its own.
    super.unbind();
  }
}
