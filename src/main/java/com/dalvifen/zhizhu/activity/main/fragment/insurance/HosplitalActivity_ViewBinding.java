/*
 * Connects HosplitalActivity to its layout. The constructor looks up four required views and
 * assigns them to the activity's fields. It then attaches to four clickable views a debouncing
 * click listener that forwards to onViewClicked. Those views are kept in fields so unbind can
 * detach their listeners and clear every reference.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.dalvifen.zhizhu.R;

public class HosplitalActivity_ViewBinding implements Unbinder {
    private HosplitalActivity target;

    private View view7f0902ee;

    private View view7f090310;

    private View view7f0903c4;

    private View view7f09021c;

    @UiThread
    public HosplitalActivity_ViewBinding(HosplitalActivity target) {
        // Searches from the window's decor view, so the activity must already have set its content
        // view, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HosplitalActivity_ViewBinding(HosplitalActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field or method, if the id is absent or the view
        // has a different type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.hos_title, "field 'titleTv'", TextView.class);
        target.adressTv = Utils.findRequiredViewAsType(source, R.id.hos_adress, "field 'adressTv'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.hosplita_layout, "field 'relativeLayout'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0902ee = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mylocation, "method 'onViewClicked'");
        view7f090310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_nav, "method 'onViewClicked'");
        view7f0903c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hosplita, "method 'onViewClicked'");
        view7f09021c = view;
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
        HosplitalActivity target = this.target;
        // A second unbind is refused with an exception instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.titleTv = null;
        target.adressTv = null;
        target.relativeLayout = null;

        // Listeners are detached before the references are dropped, so the views no longer reach
        // the activity through their anonymous listeners.
        view7f0902ee.setOnClickListener(null);
        view7f0902ee = null;
        view7f090310.setOnClickListener(null);
        view7f090310 = null;
        view7f0903c4.setOnClickListener(null);
        view7f0903c4 = null;
        view7f09021c.setOnClickListener(null);
        view7f09021c = null;
    }
}
