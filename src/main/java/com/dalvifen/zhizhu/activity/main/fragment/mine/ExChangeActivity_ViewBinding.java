/*
 * Assigns ExChangeActivity's four view fields from a view hierarchy and nulls them again on
 * unbind. It adds no listeners, because the activity wires its own clicks.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ExChangeActivity_ViewBinding implements Unbinder {
    private ExChangeActivity target;

    @UiThread
    public ExChangeActivity_ViewBinding(ExChangeActivity target) {
        // Searches from the window's decor view, so setContentView must already have run, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExChangeActivity_ViewBinding(ExChangeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
        // layout mismatch shows up at bind time.
        target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExChangeActivity target = this.target;
        // target is cleared right after this check, so any repeated unbind call trips it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.titleTv = null;
        target.llRoot = null;
        target.listView = null;
    }
}
