/*
 * Binds NotificationListPresenter's fields to views found under the given root and wires three
 * click handlers. The system and friend rows both call onViewClicked with the tapped view, and the
 * consent text calls consent(). Each clickable view is also kept in a private field, so unbind()
 * can remove its listener after nulling the presenter's fields and before the base class unbinds.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.notification.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class NotificationListPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private NotificationListPresenter target;

  private View llSysntificationView;

  private View tvConsentView;

  private View llFriendnotificationView;

  @UiThread
  public NotificationListPresenter_ViewBinding(NotificationListPresenter target, View source) {
    // The base class bindings run before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.tvMsgHeaderContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_header_content, "field 'tvMsgHeaderContent'", TextView.class);
    // Looked up once as a plain View and then cast, so a single lookup serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_sysntification, "field 'llSysntification' and method 'onViewClicked'");
    target.llSysntification = Utils.castView(view, R.id.ll_sysntification, "field 'llSysntification'", LinearLayout.class);
    llSysntificationView = view;
    // DebouncingOnClickListener drops clicks that follow the first too quickly, so a double tap
    // leads to one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background views are bound as plain View, since the presenter only changes their
    // visibility.
    target.bgView1 = Utils.findRequiredView(source, R.id.bg_view1, "field 'bgView1'");
    target.bgView2 = Utils.findRequiredView(source, R.id.bg_view2, "field 'bgView2'");
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friendName, "field 'tvFriendName'", TextView.class);
    target.tvFriendmsgHeaderContent = Utils.findRequiredViewAsType(source, R.id.tv_friendmsg_header_content, "field 'tvFriendmsgHeaderContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consent, "field 'tvConsent' and method 'consent'");
    target.tvConsent = Utils.castView(view, R.id.tv_consent, "field 'tvConsent'", TextView.class);
    tvConsentView = view;
    // consent() takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consent();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friendnotification, "field 'llFriendnotification' and method 'onViewClicked'");
    target.llFriendnotification = Utils.castView(view, R.id.ll_friendnotification, "field 'llFriendnotification'", LinearLayout.class);
    llFriendnotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationListPresenter target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgHeaderContent = null;
    target.llSysntification = null;
    target.bgView1 = null;
    target.bgView2 = null;
    target.tvFriendName = null;
    target.tvFriendmsgHeaderContent = null;
    target.tvConsent = null;
    target.llFriendnotification = null;

    // Removing the listeners means these views no longer hold the presenter through the anonymous
    // listener objects.
    llSysntificationView.setOnClickListener(null);
    llSysntificationView = null;
    tvConsentView.setOnClickListener(null);
    tvConsentView = null;
    llFriendnotificationView.setOnClickListener(null);
    llFriendnotificationView = null;

    super.unbind();
  }
}
