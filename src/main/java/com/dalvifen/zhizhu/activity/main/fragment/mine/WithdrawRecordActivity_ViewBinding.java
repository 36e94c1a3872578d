/*
 * Connects WithdrawRecordActivity's title, list and root fields to views under a given root and
 * sends clicks on return_btn and title_right to onViewClicked. unbind may run only once: it clears
 * the three fields and removes both listeners.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null means the bindings are already cleared.
     */
    private WithdrawRecordActivity target;

    /**
     * Held only so unbind can detach the return button's listener.
     */
    private View view7f090568;

    private View view7f09066b;


    @UiThread
    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
        // Searches ids across the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        // return_btn and title_right have no field; only their views are kept, for their
        // listeners.
        view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
        view7f090568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClicked'");
        view7f09066b = view;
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
        WithdrawRecordActivity target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llRoot = null;
        target.titleTv = null;

        // Each listener is detached before its reference is dropped.
        view7f090568.setOnClickListener(null);
        view7f090568 = null;
        view7f09066b.setOnClickListener(null);
        view7f09066b = null;
    }
}
