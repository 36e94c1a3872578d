/*
 * Binds ten views of the brand shop screen to fields of a ShopActivity by id under a root view and
 * clears those fields again on unbind. No click listeners are attached here. The back button's
 * listener is set by the activity itself, and a second unbind call throws because the target
 * reference is cleared on the first.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.R;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    @UiThread
    public ShopActivity_ViewBinding(ShopActivity target) {
        // Uses the window's decor view as the root, so the content view must be set first, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActivity_ViewBinding(ShopActivity target, View source) {
        this.target = target;

        // Bound as a plain View with no type check, since only its layout params are used.
        target.nullView = Utils.findRequiredView(source, R.id.shop_stateview, "field 'nullView'");
        target.titleNameTop = Utils.findRequiredViewAsType(source, R.id.shop_name_top, "field 'titleNameTop'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'titleName'", TextView.class);
        target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        target.imageShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imageShop'", SimpleDraweeView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'viewPager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.imageBg = Utils.findRequiredViewAsType(source, R.id.bg_shop_image, "field 'imageBg'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopActivity target = this.target;
        // A repeated unbind throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the activity holds; the activity's own listeners on these
        // views are not removed here.
        target.nullView = null;
        target.titleNameTop = null;
        target.titleName = null;
        target.returnBtn = null;
        target.imageShop = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.appBarLayout = null;
        target.imageBg = null;
        target.titleLayout = null;
    }
}
