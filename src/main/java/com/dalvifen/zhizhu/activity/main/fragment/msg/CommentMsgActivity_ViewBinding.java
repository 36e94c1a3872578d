/*
 * Connects CommentMsgActivity's view fields to the views of its layout. The constructor looks up
 * return_img, listView and ll_root by id and assigns them to the target, and unbind sets those
 * fields back to null and drops the target reference.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class CommentMsgActivity_ViewBinding implements Unbinder {
    private CommentMsgActivity target;

    @UiThread
    public CommentMsgActivity_ViewBinding(CommentMsgActivity target) {
        // With no root view given, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentMsgActivity_ViewBinding(CommentMsgActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentMsgActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnImg = null;
        target.listView = null;
        target.llRoot = null;
    }
}
