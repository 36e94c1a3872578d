/*
 * Connects WithdrawActivity's annotated fields to views under a given root and sends clicks on
 * five of those views to onViewClicked. The constructor finds each view by id, which throws if a
 * required view is missing, casts it to the field's type, and keeps the clickable views so that
 * unbind can remove their listeners later. unbind may run only once: it clears the activity's
 * fields and the held views, and a second call throws.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null means the bindings are already cleared.
     */
    private WithdrawActivity target;

    /**
     * One held view per click target, kept only so unbind can detach its listener.
     */
    private View view7f09066b;

    private View view7f090782;

    private View view7f0905f2;

    private View view7f090568;

    private View view7f090774;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        // The text names both the field and the method, and is used in the error raised if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRightTv' and method 'onViewClicked'");
        target.titleRightTv = Utils.castView(view, R.id.title_right, "field 'titleRightTv'", TextView.class);
        view7f09066b = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession before passing
        // the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
        target.balance_keti_tv = Utils.findRequiredViewAsType(source, R.id.balance_keti_tv, "field 'balance_keti_tv'", TextView.class);
        target.wxBindTv = Utils.findRequiredViewAsType(source, R.id.wx_bind, "field 'wxBindTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wx_to_bind, "field 'wxToBindTv' and method 'onViewClicked'");
        target.wxToBindTv = Utils.castView(view, R.id.wx_to_bind, "field 'wxToBindTv'", TextView.class);
        view7f090782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shuoming, "field 'ivSm' and method 'onViewClicked'");
        target.ivSm = Utils.castView(view, R.id.shuoming, "field 'ivSm'", ImageView.class);
        view7f0905f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        // return_btn and withdraw have no field, so only the view is kept, for its listener.
        view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
        view7f090568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
        view7f090774 = view;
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
        WithdrawActivity target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity holds no views after unbinding.
        target.titleTv = null;
        target.titleRightTv = null;
        target.llRoot = null;
        target.balance_tv = null;
        target.balance_keti_tv = null;
        target.wxBindTv = null;
        target.wxToBindTv = null;
        target.ivSm = null;
        target.recycleview = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view7f09066b.setOnClickListener(null);
        view7f09066b = null;
        view7f090782.setOnClickListener(null);
        view7f090782 = null;
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;
        view7f090568.setOnClickListener(null);
        view7f090568 = null;
        view7f090774.setOnClickListener(null);
        view7f090774 = null;
    }
}
