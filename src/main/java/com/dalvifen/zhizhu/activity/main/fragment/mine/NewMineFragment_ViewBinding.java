/*
 * Connects NewMineFragment's view fields to the views with matching ids under source, and attaches
 * click listeners that forward to the fragment. onViewClicked handles the settings, modify, my,
 * like and service views; onViewClicked2 handles both focus views and both fans views. Required
 * lookups fail with the quoted field description if an id is missing or the view has the wrong
 * type. unbind undoes all of this once: it clears the fragment's fields, removes each listener and
 * drops the saved views.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.NotifyView;

public class NewMineFragment_ViewBinding implements Unbinder {
  private NewMineFragment target;

  /**
   * Clickable views are kept here because unbind must remove their listeners after the fragment's
   * own fields are cleared.
   */
  private View settingBtnView;
  private View modifyBtnView;
  private View myTvView;
  private View likeTvView;
  private View focusTvView;
  private View focusTextView;
  private View fansTvView;
  private View fansTextView;
  private View serviceTvView;

  /**
   * Must run on the UI thread. Plain fields are found and typed in one step, while each clickable
   * view is found untyped, cast for the fragment and also kept untyped for unbind.
   */
  @UiThread
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onViewClicked'");
    target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", Button.class);
    settingBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // posted frame. Rapid repeat taps therefore reach the fragment at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_btn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = Utils.castView(view, R.id.modify_btn, "field 'modifyBtn'", Button.class);
    modifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_tv, "field 'myTv' and method 'onViewClicked'");
    target.myTv = Utils.castView(view, R.id.my_tv, "field 'myTv'", TextView.class);
    myTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_tv, "field 'likeTv' and method 'onViewClicked'");
    target.likeTv = Utils.castView(view, R.id.like_tv, "field 'likeTv'", TextView.class);
    likeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zanTv'", TextView.class);
    // Both the focus count and its label route to onViewClicked2, so the handler must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.focus_tv, "field 'focusTv' and method 'onViewClicked2'");
    target.focusTv = Utils.castView(view, R.id.focus_tv, "field 'focusTv'", TextView.class);
    focusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_text, "field 'focusText' and method 'onViewClicked2'");
    target.focusText = Utils.castView(view, R.id.focus_text, "field 'focusText'", TextView.class);
    focusTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    // The fans count and its label also go to onViewClicked2, like the focus pair.
    view = Utils.findRequiredView(source, R.id.fans_tv, "field 'fansTv' and method 'onViewClicked2'");
    target.fansTv = Utils.castView(view, R.id.fans_tv, "field 'fansTv'", TextView.class);
    fansTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_text, "field 'fansText' and method 'onViewClicked2'");
    target.fansText = Utils.castView(view, R.id.fans_text, "field 'fansText'", TextView.class);
    fansTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    target.msgBtn = Utils.findRequiredViewAsType(source, R.id.msg_btn, "field 'msgBtn'", ImageView.class);
    target.notifyIcon = Utils.findRequiredViewAsType(source, R.id.notify_icon, "field 'notifyIcon'", NotifyView.class);
    // The service view goes to onViewClicked, unlike the focus and fans views just above it.
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'serviceTv' and method 'onViewClicked'");
    target.serviceTv = Utils.castView(view, R.id.service_tv, "field 'serviceTv'", TextView.class);
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vImage = Utils.findRequiredViewAsType(source, R.id.vImage, "field 'vImage'", ImageView.class);
    target.identifyTv = Utils.findRequiredViewAsType(source, R.id.identify_tv, "field 'identifyTv'", TextView.class);
  }

  /**
   * Callable once: target is nulled before anything else, so a second call throws instead of
   * touching freed views. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.signTv = null;
    target.userAvatar = null;
    target.settingBtn = null;
    target.modifyBtn = null;
    target.vpMain = null;
    target.myTv = null;
    target.likeTv = null;
    target.zanTv = null;
    target.focusTv = null;
    target.focusText = null;
    target.fansTv = null;
    target.fansText = null;
    target.msgBtn = null;
    target.notifyIcon = null;
    target.serviceTv = null;
    target.vImage = null;
    target.identifyTv = null;

    // Each anonymous listener captured target. Setting the listener to null releases the fragment
    // from these views even if they live on.
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
    myTvView.setOnClickListener(null);
    myTvView = null;
    likeTvView.setOnClickListener(null);
    likeTvView = null;
    focusTvView.setOnClickListener(null);
    focusTvView = null;
    focusTextView.setOnClickListener(null);
    focusTextView = null;
    fansTvView.setOnClickListener(null);
    fansTvView = null;
    fansTextView.setOnClickListener(null);
    fansTextView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
  }
}
