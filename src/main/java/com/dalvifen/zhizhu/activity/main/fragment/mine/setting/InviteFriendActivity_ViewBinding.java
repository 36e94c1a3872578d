/*
 * Fills InviteFriendActivity's view fields by looking up each id under a root view and checking
 * its class, and nulls them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, so it only finds the views after setContentView has inflated the layout.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    private InviteFriendActivity target;

    @UiThread
    public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
        // Uses the whole window as the search root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, fails here at bind time, with the field
        // name in the message, rather than later at first use.
        target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.inviteCodeTv = Utils.findRequiredViewAsType(source, R.id.inviteCode_tv, "field 'inviteCodeTv'", TextView.class);
        target.copyImg = Utils.findRequiredViewAsType(source, R.id.copy_img, "field 'copyImg'", ImageView.class);
        target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendActivity target = this.target;
        // unbind may run only once; a second call throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.listView = null;
        target.inviteCodeTv = null;
        target.copyImg = null;
        target.successTv = null;
    }
}
