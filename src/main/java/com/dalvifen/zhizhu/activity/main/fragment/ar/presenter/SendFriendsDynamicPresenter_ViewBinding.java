/*
 * Wires SendFriendsDynamicPresenter's annotated fields and click handlers to views under a given
 * root, and undoes both on unbind. Each clickable view is kept in its own field so unbind can
 * detach its listener after the presenter's fields are cleared. Both construction and unbind chain
 * to BasePresenter_ViewBinding, first in the constructor and last in unbind.
 */
package com.dalvifen.zhizhu.activity.main.fragment.ar.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

public class SendFriendsDynamicPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private SendFriendsDynamicPresenter target;

  private View ivSendLeftView;

  private View ivSendRightView;

  private View tvSendArPublishView;

  private View tvTopOkView;

  @UiThread
  public SendFriendsDynamicPresenter_ViewBinding(SendFriendsDynamicPresenter target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and castView throws if the
    // view is not the declared type. A layout without these ids therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_send_left, "field 'ivSendLeft' and method 'onViewClicked'");
    target.ivSendLeft = Utils.castView(view, R.id.iv_send_left, "field 'ivSendLeft'", SimpleDraweeView.class);
    ivSendLeftView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, so a quick double tap delivers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vvSendAr = Utils.findRequiredViewAsType(source, R.id.vv_send_ar, "field 'vvSendAr'", IjkplayerVideoView_TextureView.class);
    view = Utils.findRequiredView(source, R.id.iv_send_right, "field 'ivSendRight' and method 'onViewClicked'");
    target.ivSendRight = Utils.castView(view, R.id.iv_send_right, "field 'ivSendRight'", RCRelativeLayout.class);
    ivSendRightView = view;
    // Both image views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_ar_publish, "field 'tvSendArPublish' and method 'permissionPulish'");
    target.tvSendArPublish = Utils.castView(view, R.id.tv_send_ar_publish, "field 'tvSendArPublish'", TextView.class);
    tvSendArPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.permissionPulish();
      }
    });
    target.tv_send_ar_location = Utils.findRequiredViewAsType(source, R.id.tv_send_ar_location, "field 'tv_send_ar_location'", TextView.class);
    target.ed_publishedText = Utils.findRequiredViewAsType(source, R.id.ed_publishedText, "field 'ed_publishedText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_top_ok, "field 'tv_top_ok' and method 'send'");
    // tv_top_ok is declared as a plain View, so no cast is needed.
    target.tv_top_ok = view;
    tvTopOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    SendFriendsDynamicPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of touching
    // null views.
    this.target = null;

    target.ivSendLeft = null;
    target.vvSendAr = null;
    target.ivSendRight = null;
    target.tvSendArPublish = null;
    target.tv_send_ar_location = null;
    target.ed_publishedText = null;
    target.tv_top_ok = null;

    // Listeners are removed through the saved view references, because the presenter's fields were
    // set to null just above.
    ivSendLeftView.setOnClickListener(null);
    ivSendLeftView = null;
    ivSendRightView.setOnClickListener(null);
    ivSendRightView = null;
    tvSendArPublishView.setOnClickListener(null);
    tvSendArPublishView = null;
    tvTopOkView.setOnClickListener(null);
    tvTopOkView = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
