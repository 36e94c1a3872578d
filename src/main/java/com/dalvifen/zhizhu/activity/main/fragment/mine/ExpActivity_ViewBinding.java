/*
 * Fills ExpActivity's five view fields from a view hierarchy and nulls them on unbind. There are
 * no click listeners to detach.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ExpActivity_ViewBinding implements Unbinder {
    private ExpActivity target;

    @UiThread
    public ExpActivity_ViewBinding(ExpActivity target) {
        // Binds against the decor view, which requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpActivity_ViewBinding(ExpActivity target, View source) {
        this.target = target;

        // The return control is looked up as a RelativeLayout, so the view in the layout must have
        // that type or binding throws.
        target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.expValueTv = Utils.findRequiredViewAsType(source, R.id.expValue_tv, "field 'expValueTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpActivity target = this.target;
        // A repeated unbind throws rather than clearing again, because target became null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.llRoot = null;
        target.listView = null;
        target.nameTv = null;
        target.expValueTv = null;
    }
}
