/*
 * Binds the views of ModifyMessageActivity2's layout into the activity's fields and attaches click
 * handlers. The constructor looks up each view by id under a root view and casts it to the field's
 * type; a missing view or wrong type fails during binding rather than later. Six views get
 * listeners: the back view calls back(), and the other five all call onViewClicked(v). Those six
 * views are also kept in this object so that unbind() can detach the listeners. unbind() may run
 * only once, and afterwards every bound field on the activity is null.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class ModifyMessageActivity2_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind(); a null value means the bindings were already cleared.
     */
    private ModifyMessageActivity2 target;

    /**
     * Each of these six fields keeps one clickable view, so unbind() can remove its listener
     * without searching the layout again.
     */
    private View view7f090522;
    private View view7f0900a0;
    private View view7f09012a;
    private View view7f09041b;
    private View view7f090073;
    private View view7f090063;

    @UiThread
    public ModifyMessageActivity2_ViewBinding(ModifyMessageActivity2 target) {
        // Uses the window's decor view as the root, so lookups search the whole activity window;
        // the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMessageActivity2_ViewBinding(final ModifyMessageActivity2 target, View source) {
        this.target = target;

        View view;
        target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Lookup and cast are split here because the same view is both stored on the activity and
        // given a listener; the description string is used in the failure message.
        view = Utils.findRequiredView(source, R.id.tv_top_back, "field 'tvTopBack'");
        target.tvTopBack = Utils.castView(view, R.id.tv_top_back, "field 'tvTopBack'", ImageView.class);
        this.view7f090522 = view;
        // The debouncing listener ignores further clicks until a reset posted to the main thread
        // has run, so a quick double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_title_left, "field 'tvTopTitleLeft'", TextView.class);
        target.tvTopOk = Utils.findRequiredViewAsType(source, R.id.tv_top_ok, "field 'tvTopOk'", TextView.class);
        target.imgTopOk = Utils.findRequiredViewAsType(source, R.id.img_top_ok, "field 'imgTopOk'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
        // The description names both the field and the handler method, so a failure message points
        // at both uses of this view.
        view = Utils.findRequiredView(source, R.id.change_photo, "field 'changePhoto' and method 'onViewClicked'");
        target.changePhoto = Utils.castView(view, R.id.change_photo, "field 'changePhoto'", ImageView.class);
        this.view7f0900a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view through so onViewClicked can tell which of the five
                // shared-handler views was clicked.
                target.onViewClicked(v);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
        target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        target.signEdit = Utils.findRequiredViewAsType(source, R.id.sign_edit, "field 'signEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
        this.view7f09012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onViewClicked'");
        target.sexLayout = Utils.castView(view, R.id.sex_layout, "field 'sexLayout'", RelativeLayout.class);
        this.view7f09041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onViewClicked'");
        target.birthdayLayout = Utils.castView(view, R.id.birthday_layout, "field 'birthdayLayout'", RelativeLayout.class);
        this.view7f090073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
        target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", RelativeLayout.class);
        this.view7f090063 = view;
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
        // Copies the target and nulls the field before any other work, so a second call finds null
        // and throws instead of repeating the teardown.
        ModifyMessageActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any access to them
        // after unbind() sees null.
        target.topTv = null;
        target.progressBar = null;
        target.tvTopBack = null;
        target.tvTopTitle = null;
        target.tvTopTitleLeft = null;
        target.tvTopOk = null;
        target.imgTopOk = null;
        target.rlTop = null;
        target.llRoot = null;
        target.userAvatar = null;
        target.changePhoto = null;
        target.nameEdit = null;
        target.sexTv = null;
        target.birthdayTv = null;
        target.areaTv = null;
        target.signEdit = null;
        target.finishBtn = null;
        target.sexLayout = null;
        target.birthdayLayout = null;
        target.areaLayout = null;

        // Removing the listeners matters because each anonymous listener captures target, so a
        // view that outlives the binding would otherwise keep the activity reachable.
        view7f090522.setOnClickListener(null);
        view7f090522 = null;
        view7f0900a0.setOnClickListener(null);
        view7f0900a0 = null;
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f09041b.setOnClickListener(null);
        view7f09041b = null;
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f090063.setOnClickListener(null);
        view7f090063 = null;
    }
}
