/*
 * Binds FilterCagatoryActivity's four view fields and sends clicks on the return button and the
 * search area to its onViewClicked, then releases them again. The constructor finds each view in
 * the given root, and unbind clears the fields and listeners; unbind may run only once.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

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
import com.dalvifen.zhizhu.view.LetterIndexView;

public class FilterCagatoryActivity_ViewBinding implements Unbinder {

    private FilterCagatoryActivity target;

    private View view7f090568;
    private View view7f0905bd;

    @UiThread
    public FilterCagatoryActivity_ViewBinding(FilterCagatoryActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterCagatoryActivity_ViewBinding(final FilterCagatoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.letterIndexView = Utils.findRequiredViewAsType(source, R.id.vLetterIndex, "field 'letterIndexView'", LetterIndexView.class);
        view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
        // The view is kept so that unbind can remove its listener later.
        view7f090568 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
        view7f0905bd = view;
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
        FilterCagatoryActivity target = this.target;
        // The first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.llRoot = null;
        target.recyclerView = null;
        target.letterIndexView = null;

        view7f090568.setOnClickListener(null);
        view7f090568 = null;
        view7f0905bd.setOnClickListener(null);
        view7f0905bd = null;
    }
}
