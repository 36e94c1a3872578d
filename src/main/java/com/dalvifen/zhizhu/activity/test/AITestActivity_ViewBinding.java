/*
 * Binds AITestActivity's views and click handlers. The constructor looks up each required view in
 * the source hierarchy, assigns it to the activity's field and attaches a debouncing click
 * listener that forwards to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.dalvifen.zhizhu.activity.test;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class AITestActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private AITestActivity target;

    /**
     * Views that got click listeners, kept so unbind can remove those listeners.
     */
    private View view7f0900c0;
    private View view7f0900cb;
    private View view7f0900bf;

    @UiThread
    public AITestActivity_ViewBinding(AITestActivity target) {
        // With only an activity given, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AITestActivity_ViewBinding(final AITestActivity target, View source) {
        this.target = target;

        View view;
        // Lookup fails with this description if the layout lacks the view, instead of leaving the
        // field null.
        view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btnCamera' and method 'onViewClicked'");
        target.btnCamera = Utils.castView(view, R.id.btn_camera, "field 'btnCamera'", Button.class);
        view7f0900c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_pet, "field 'btnPet', method 'onViewClicked', and method 'onViewClicked'");
        target.btnPet = Utils.castView(view, R.id.btn_pet, "field 'btnPet'", Button.class);
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // btn_pet has two bound handlers, so every click runs both, the View-taking one
                // first.
                target.onViewClicked(v);
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_baike, "field 'btnBaike' and method 'onViewClicked'");
        target.btnBaike = Utils.castView(view, R.id.btn_baike, "field 'btnBaike'", Button.class);
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AITestActivity target = this.target;
        // A second call is rejected because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCamera = null;
        target.recyclerView = null;
        target.llRoot = null;
        target.btnPet = null;
        target.btnBaike = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        view7f0900c0.setOnClickListener(null);
        view7f0900c0 = null;
        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
    }
}
