/*
 * Connects ArEntertainmentPresenter to its views. The constructor stores rl_top2 in target.rlTop2
 * and adds debouncing click listeners on lajifenlei and duiduile, each calling the presenter
 * method of the same name. Both views are kept in fields so unbind can detach their listeners and
 * clear every reference. The required-view lookups throw if an id is absent from source, and the
 * quoted text names the field or method involved.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ar.ptesenter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class ArEntertainmentPresenter_ViewBinding extends BasePresenter_ViewBinding {
    private ArEntertainmentPresenter target;
    private View lajifenleiView;
    private View duiduileView;

    @UiThread
    public ArEntertainmentPresenter_ViewBinding(final ArEntertainmentPresenter target, View source) {
        // The base binding runs first, so the views shared through BasePresenter are bound before
        // this class's views.
        super(target, source);
        this.target = target;
        target.rlTop2 = Utils.findRequiredViewAsType(source, R.id.rl_top2, "field 'rlTop2'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.lajifenlei, "method 'lajifenlei'");
        lajifenleiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lajifenlei();
            }
        });
        view = Utils.findRequiredView(source, R.id.duiduile, "method 'duiduile'");
        duiduileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.duiduile();
            }
        });
    }

    @Override
    public void unbind() {
        ArEntertainmentPresenter target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop2 = null;

        // Removing the listeners stops the views from keeping the presenter reachable after
        // unbind.
        lajifenleiView.setOnClickListener(null);
        lajifenleiView = null;
        duiduileView.setOnClickListener(null);
        duiduileView = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
