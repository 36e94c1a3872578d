/*
 * Binds the views of a FriendBusinessCardActivity2 layout to the activity's fields and routes
 * clicks on seven of them to the activity's onViewClicked. The constructor looks up each id under
 * one root view and fails fast if any view is missing or has the wrong type. It also keeps the
 * clickable views so that unbind can detach their listeners later. unbind must be called exactly
 * once, after binding, and clears both the activity's fields and the stored click views.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.DrawableTextView;

public class FriendBusinessCardActivity2_ViewBinding implements Unbinder {
    private FriendBusinessCardActivity2 target;

    /**
     * Each ...ClickTarget field holds the view whose listener was set in the constructor. unbind
     * nulls the activity's fields first and then removes the listeners through these references.
     */
    private View myTvClickTarget;
    private View likeTvClickTarget;
    private View returnBtnClickTarget;
    private View chatBtnClickTarget;
    private View focusBtnClickTarget;
    private View cancelFocusClickTarget;
    private View serviceTvClickTarget;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window. The
     * activity's content must already be set, or the required lookups throw.
     */
    @UiThread
    public FriendBusinessCardActivity2_ViewBinding(FriendBusinessCardActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. findRequiredView and castView throw if an id is
     * absent or the view has a different type, and the quoted description names the field in the
     * error message.
     */
    @UiThread
    public FriendBusinessCardActivity2_ViewBinding(final FriendBusinessCardActivity2 target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        // Click-bound views are first fetched untyped, so the same View can be kept for unbinding
        // and given the listener, and only then cast for the field.
        View view = Utils.findRequiredView(source, R.id.my_tv, "field 'myTv' and method 'onViewClicked'");
        target.myTv = Utils.castView(view, R.id.my_tv, "field 'myTv'", TextView.class);
        this.myTvClickTarget = view;
        // DebouncingOnClickListener ignores further clicks until its reset is posted, so a quick
        // double tap calls the handler once. All seven buttons pass the clicked view to the same
        // onViewClicked, which must tell them apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.like_tv, "field 'likeTv' and method 'onViewClicked'");
        target.likeTv = Utils.castView(view, R.id.like_tv, "field 'likeTv'", TextView.class);
        this.likeTvClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        this.returnBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_btn, "field 'chatBtn' and method 'onViewClicked'");
        target.chatBtn = Utils.castView(view, R.id.chat_btn, "field 'chatBtn'", Button.class);
        this.chatBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get no listener and are cast directly.
        target.focusTv = Utils.findRequiredViewAsType(source, R.id.focus_tv, "field 'focusTv'", TextView.class);
        target.zanTv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zanTv'", TextView.class);
        target.fansTv = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'fansTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.focus_btn, "field 'focusBtn' and method 'onViewClicked'");
        target.focusBtn = Utils.castView(view, R.id.focus_btn, "field 'focusBtn'", DrawableTextView.class);
        this.focusBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_focus, "field 'cancelFocus' and method 'onViewClicked'");
        target.cancelFocus = Utils.castView(view, R.id.cancel_focus, "field 'cancelFocus'", Button.class);
        this.cancelFocusClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.service_tv, "field 'serviceTv' and method 'onViewClicked'");
        target.serviceTv = Utils.castView(view, R.id.service_tv, "field 'serviceTv'", TextView.class);
        this.serviceTvClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meiliTv = Utils.findRequiredViewAsType(source, R.id.meili_tv, "field 'meiliTv'", TextView.class);
        target.meiliLayout = Utils.findRequiredViewAsType(source, R.id.meili_layout, "field 'meiliLayout'", LinearLayout.class);
        target.identifyTv = Utils.findRequiredViewAsType(source, R.id.identify_tv, "field 'identifyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendBusinessCardActivity2 target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any repeated call trips the guard above.
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object lives
        // on; any later use of these fields fails with a NullPointerException.
        target.nameTv = null;
        target.signTv = null;
        target.userAvatar = null;
        target.vpMain = null;
        target.myTv = null;
        target.likeTv = null;
        target.returnBtn = null;
        target.chatBtn = null;
        target.focusTv = null;
        target.zanTv = null;
        target.fansTv = null;
        target.focusBtn = null;
        target.cancelFocus = null;
        target.chatLayout = null;
        target.serviceTv = null;
        target.meiliTv = null;
        target.meiliLayout = null;
        target.identifyTv = null;

        // The anonymous listeners capture the activity, so each one is removed before its
        // reference is dropped; otherwise the view tree would keep the activity reachable.
        this.myTvClickTarget.setOnClickListener(null);
        this.myTvClickTarget = null;
        this.likeTvClickTarget.setOnClickListener(null);
        this.likeTvClickTarget = null;
        this.returnBtnClickTarget.setOnClickListener(null);
        this.returnBtnClickTarget = null;
        this.chatBtnClickTarget.setOnClickListener(null);
        this.chatBtnClickTarget = null;
        this.focusBtnClickTarget.setOnClickListener(null);
        this.focusBtnClickTarget = null;
        this.cancelFocusClickTarget.setOnClickListener(null);
        this.cancelFocusClickTarget = null;
        this.serviceTvClickTarget.setOnClickListener(null);
        this.serviceTvClickTarget = null;
    }
}
