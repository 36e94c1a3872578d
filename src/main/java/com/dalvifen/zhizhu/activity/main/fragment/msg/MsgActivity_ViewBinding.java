/*
 * Connects MsgActivity's layout to its fields and its click handler. The constructor looks up the
 * root and the list into the activity's fields and routes five clickable views to onViewClicked;
 * unbind reverses all of it. Every view is looked up as required, so a layout that lacks one fails
 * while binding.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View returnImgView;
  private View commentMsgView;
  private View likeMsgView;
  private View fansMsgView;
  private View notifyMsgView;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Without an explicit source view, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. Each view is also kept in a field so that
    // unbind can detach its listener.
    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onViewClicked'");
    returnImgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_msg, "method 'onViewClicked'");
    commentMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_msg, "method 'onViewClicked'");
    likeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_msg, "method 'onViewClicked'");
    fansMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notify_msg, "method 'onViewClicked'");
    notifyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // A second unbind throws rather than running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.listView = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it in memory.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    commentMsgView.setOnClickListener(null);
    commentMsgView = null;
    likeMsgView.setOnClickListener(null);
    likeMsgView = null;
    fansMsgView.setOnClickListener(null);
    fansMsgView = null;
    notifyMsgView.setOnClickListener(null);
    notifyMsgView = null;
  }
}
