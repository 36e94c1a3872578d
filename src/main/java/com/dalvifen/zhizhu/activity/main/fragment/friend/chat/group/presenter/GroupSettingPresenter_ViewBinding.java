/*
 * Connects GroupSettingPresenter to its layout: it finds each required view in source, stores it
 * in the presenter's matching field and routes four clicks to the presenter's handlers. unbind
 * undoes this: it clears the fields, detaches the click listeners and then lets the base class
 * clear its own bindings. It must be built after the layout exists, and unbind may run only once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class GroupSettingPresenter_ViewBinding extends BasePresenter_ViewBinding {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private GroupSettingPresenter target;

  /**
   * These click-only view references exist so unbind can remove their listeners later.
   */
  private View imgTopRightClickView;

  private View layoutModifyMynameClickView;

  private View llGroupmessagerecordClickView;

  private View llGroupMsgClickView;

  @UiThread
  public GroupSettingPresenter_ViewBinding(GroupSettingPresenter target, View source) {
    // The base binding runs first, so the views it binds for the parent class are in place before
    // this class's fields.
    super(target, source);

    this.target = target;

    target.recycler_group_setting = Utils.findRequiredViewAsType(source, R.id.recycler_group_setting, "field 'recycler_group_setting'", RecyclerView.class);
    // One lookup serves both the field and the settingGroup click, so the same View is cast for
    // the field and also kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.img_top_right, "field 'img_top_right' and method 'settingGroup'");
    target.img_top_right = Utils.castView(view, R.id.img_top_right, "field 'img_top_right'", ImageView.class);
    imgTopRightClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished posting, so a quick double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingGroup();
      }
    });
    target.switvh_do_not_distrb = Utils.findRequiredViewAsType(source, R.id.switvh_do_not_distrb, "field 'switvh_do_not_distrb'", SwitchCompat.class);
    target.sdv_group_image = Utils.findRequiredViewAsType(source, R.id.sdv_group_image, "field 'sdv_group_image'", SimpleDraweeView.class);
    target.tv_group_setting_name = Utils.findRequiredViewAsType(source, R.id.tv_group_setting_name, "field 'tv_group_setting_name'", TextView.class);
    target.tv_group_setting_nickname = Utils.findRequiredViewAsType(source, R.id.tv_group_setting_nickname, "field 'tv_group_setting_nickname'", TextView.class);
    target.tv_group_user_size = Utils.findRequiredViewAsType(source, R.id.tv_group_user_size, "field 'tv_group_user_size'", TextView.class);
    // This view is only a click target, so it is kept here and not stored in the presenter.
    view = Utils.findRequiredView(source, R.id.layout_modify_myname, "method 'myname'");
    layoutModifyMynameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myname();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_groupmessagerecord, "method 'groupmessagerecord'");
    llGroupmessagerecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupmessagerecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_groupMsg, "method 'groupNickHead'");
    llGroupMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupNickHead();
      }
    });
  }

  @Override
  public void unbind() {
    GroupSettingPresenter target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_group_setting = null;
    target.img_top_right = null;
    target.switvh_do_not_distrb = null;
    target.sdv_group_image = null;
    target.tv_group_setting_name = null;
    target.tv_group_setting_nickname = null;
    target.tv_group_user_size = null;

    // Removing the listeners stops these views from holding the presenter after unbinding.
    imgTopRightClickView.setOnClickListener(null);
    imgTopRightClickView = null;
    layoutModifyMynameClickView.setOnClickListener(null);
    layoutModifyMynameClickView = null;
    llGroupmessagerecordClickView.setOnClickListener(null);
    llGroupmessagerecordClickView = null;
    llGroupMsgClickView.setOnClickListener(null);
    llGroupMsgClickView = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
