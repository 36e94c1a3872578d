/*
 * Binds the two views of AllCircleActivity from the window's decor view, or from a given root
 * view, when constructed. unbind nulls both fields and may run only once per binding.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class AllCircleActivity_ViewBinding implements Unbinder {
    private AllCircleActivity target;

    @UiThread
    public AllCircleActivity_ViewBinding(AllCircleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllCircleActivity_ViewBinding(AllCircleActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view has the wrong type.
        target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCircleActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnImg = null;
        target.recyclerView = null;
    }
}
