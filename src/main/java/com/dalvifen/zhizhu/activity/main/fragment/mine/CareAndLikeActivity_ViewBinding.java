/*
 * Binds the activity's return button, tab layout and view pager by id, after the base activity's
 * bindings. The one-argument constructor uses the window's decor view as the lookup root. unbind
 * nulls these fields and can run only once before it hands off to the base.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class CareAndLikeActivity_ViewBinding extends MvpActivity_ViewBinding {
    /**
     * Non-null until unbind, where null marks the bindings as cleared.
     */
    private CareAndLikeActivity target;

    @UiThread
    public CareAndLikeActivity_ViewBinding(CareAndLikeActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CareAndLikeActivity_ViewBinding(CareAndLikeActivity target, View source) {
        // Base bindings are set up first.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CareAndLikeActivity target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnImg = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Base bindings are cleared after this class's own fields.
        super.unbind();
    }
}
