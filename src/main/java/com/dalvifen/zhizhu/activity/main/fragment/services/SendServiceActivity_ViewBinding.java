/*
 * Binds SendServiceActivity's eight view fields and two click targets: the location row to
 * chooseAddress and the send button to sendService. MvpActivity_ViewBinding binds the base class
 * first. unbind undoes this class's work and then calls the parent's unbind. Every view is
 * required, so a layout that lacks one fails at bind time.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class SendServiceActivity_ViewBinding extends MvpActivity_ViewBinding {
    private SendServiceActivity target;

    private View locationView;
    private View sendView;

    @UiThread
    public SendServiceActivity_ViewBinding(SendServiceActivity target) {
        // Without a source view, the lookups run on the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendServiceActivity_ViewBinding(final SendServiceActivity target, View source) {
        // The base-class bindings are made first, on the same source view.
        super(target, source);
        this.target = target;
        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.chaImage = Utils.findRequiredViewAsType(source, R.id.cha_image, "field 'chaImage'", ImageView.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
        target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The location row is kept in a field only so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_location, "method 'chooseAddress'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAddress();
            }
        });
        // Debouncing drops rapid repeat taps before they reach sendService, whose isLock check
        // refuses a send that is already running.
        view = Utils.findRequiredView(source, R.id.tv_top_ok, "method 'sendService'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendService();
            }
        });
    }

    @Override
    public void unbind() {
        SendServiceActivity target = this.target;
        // A second unbind throws instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.recyclerView = null;
        target.videoLayout = null;
        target.videoView = null;
        target.chaImage = null;
        target.locationTv = null;
        target.topTv = null;
        target.progressBar = null;

        // Removing the listeners releases their hold on the activity.
        locationView.setOnClickListener(null);
        locationView = null;
        sendView.setOnClickListener(null);
        sendView = null;

        // The parent's unbind comes last, after this class's fields are cleared, which reverses
        // the constructor's order.
        super.unbind();
    }
}
