/*
 * Binds DeedbackActivity's views and its two click handlers: the back icon calls back() and the
 * submit view calls onViewClicked(). Both clicked views are kept in fields so that unbind can
 * remove their listeners. Removing them drops the listeners' hold on the activity after unbind. As
 * with the other bindings, the one-argument constructor searches the window's decor view, so the
 * layout must already be set.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class DeedbackActivity_ViewBinding implements Unbinder {
    private DeedbackActivity target;

    private View view2131297570;
    private View view2131297485;

    @UiThread
    public DeedbackActivity_ViewBinding(DeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeedbackActivity_ViewBinding(final DeedbackActivity target, View source) {
        this.target = target;

        View view;
        // tv_top_back serves both as a field and as a click target, hence the two-part description
        // used in the error message.
        view = Utils.findRequiredView(source, R.id.tv_top_back, "field 'tvTopBack' and method 'back'");
        target.tvTopBack = Utils.castView(view, R.id.tv_top_back, "field 'tvTopBack'", ImageView.class);
        view2131297570 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.edFeedbcak = Utils.findRequiredViewAsType(source, R.id.ed_feedbcak, "field 'edFeedbcak'", EditText.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // tv_feedback has no field of its own; it is looked up only so the submit handler can be
        // attached, and it is kept in view2131297485 for unbind.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        view2131297485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeedbackActivity target = this.target;
        // A second unbind throws, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopBack = null;
        target.tvTopTitle = null;
        target.edFeedbcak = null;
        target.llRoot = null;

        // The listeners are removed through the stored views. For tv_feedback, view2131297485 is
        // the only reference this binding holds, since target has no field for it.
        view2131297570.setOnClickListener(null);
        view2131297570 = null;
        view2131297485.setOnClickListener(null);
        view2131297485 = null;
    }
}
