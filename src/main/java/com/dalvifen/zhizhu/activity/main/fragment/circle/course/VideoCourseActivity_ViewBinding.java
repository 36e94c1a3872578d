/*
 * Connects VideoCourseActivity's annotated fields and click handler to the views of its inflated
 * layout, and disconnects them again. The constructor looks up each required view in the source
 * view, stores it in the target's field, and sends clicks on the three clickable views to
 * onViewClicked through debounced listeners. It keeps those three views so that unbind can remove
 * their listeners and clear every field it set.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.dalvifen.zhizhu.R;

public class VideoCourseActivity_ViewBinding implements Unbinder {
    private VideoCourseActivity target;

    private View view7f09056b;
    private View view7f090430;
    private View view7f090540;

    @UiThread
    public VideoCourseActivity_ViewBinding(VideoCourseActivity target) {
        // For an activity, the window's decor view is used as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoCourseActivity_ViewBinding(final VideoCourseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, so a layout without one of these views
        // fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.return_img, "field 'returnImg' and method 'onViewClicked'");
        target.returnImg = Utils.castView(view, R.id.return_img, "field 'returnImg'", ImageView.class);
        view7f09056b = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing the event on to
        // target.onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newhand_layout, "field 'newhandLayout' and method 'onViewClicked'");
        target.newhandLayout = Utils.castView(view, R.id.newhand_layout, "field 'newhandLayout'", RelativeLayout.class);
        view7f090430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_layout, "field 'questionLayout' and method 'onViewClicked'");
        target.questionLayout = Utils.castView(view, R.id.question_layout, "field 'questionLayout'", RelativeLayout.class);
        view7f090540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound with a type check only; they have no click wiring, so they are not
        // kept for unbind.
        target.firstCataLayout = Utils.findRequiredViewAsType(source, R.id.firstCataLayout, "field 'firstCataLayout'", FlowLayout.class);
        target.secondCataLayout = Utils.findRequiredViewAsType(source, R.id.secondCataLayout, "field 'secondCataLayout'", FlowLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCourseActivity target = this.target;
        // target is set to null below, so a second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnImg = null;
        target.newhandLayout = null;
        target.questionLayout = null;
        target.firstCataLayout = null;
        target.secondCataLayout = null;
        target.llRoot = null;
        target.recyclerView = null;

        // Removing the listeners releases the anonymous listeners, which hold a reference to the
        // target activity.
        view7f09056b.setOnClickListener(null);
        view7f09056b = null;
        view7f090430.setOnClickListener(null);
        view7f090430 = null;
        view7f090540.setOnClickListener(null);
        view7f090540 = null;
    }
}
