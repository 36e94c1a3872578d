/*
 * Attaches the views of the post-activity layout to SendActivatActivity fields and wires two taps,
 * the location image to clickLocation and the top OK text to sendActivate. The constructor must
 * run before the activity reads those fields, and the base binding runs first through super.
 * unbind reverses everything once: it nulls the fields, removes both listeners and then clears the
 * base binding. A second unbind throws, because the target reference doubles as the "still bound"
 * flag.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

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

import com.nex3z.flowlayout.FlowLayout;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class SendActivatActivity_ViewBinding extends MvpActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null and checks it to reject a second call.
     */
    private SendActivatActivity target;

    /**
     * Kept only so unbind can remove the click listener it set here.
     */
    private View locationImgClickView;
    private View  sendActivateView;

    @UiThread
    public SendActivatActivity_ViewBinding(SendActivatActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SendActivatActivity_ViewBinding(final SendActivatActivity target, View source) {
        // Base-class fields are bound before this class's fields, and unbind releases them in the
        // reverse order.
        super(target, source);
        this.target = target;
        // Each lookup fails at bind time if the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
        target.permission_tv = Utils.findRequiredViewAsType(source, R.id.permission_tv, "field 'permission_tv'", TextView.class);

        // One lookup serves both the locationImg field and its click handler, so the view is cast
        // separately below.
        View locationView = Utils.findRequiredView(source, R.id.location_img, "field 'locationImg' and method 'clickLocation'");
        target.locationImg = Utils.castView(locationView, R.id.location_img, "field 'locationImg'", ImageView.class);
        this.locationImgClickView = locationView;
        // The debouncing listener swallows repeat taps that arrive too quickly, so one burst of
        // taps calls clickLocation once.
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.clickLocation();
            }
        });

        target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.imgTopOk = Utils.findRequiredViewAsType(source, R.id.img_top_ok, "field 'imgTopOk'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.permissionImg = Utils.findRequiredViewAsType(source, R.id.permission_img, "field 'permissionImg'", ImageView.class);
        target.chaImage = Utils.findRequiredViewAsType(source, R.id.cha_image, "field 'chaImage'", ImageView.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);


        // This view only gets a click handler, with no field, which is why only the listener and
        // this private reference are kept.
        View sendView = Utils.findRequiredView(source, R.id.tv_top_ok, "method 'sendActivate'");
        this.sendActivateView = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.sendActivate();
            }
        });
    }

    public void unbind() {
        SendActivatActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so the guard above rejects any later
            // unbind.
            this.target = null;
            target.editText = null;
            target.flowLayout = null;
            target.videoView = null;
            target.locationTv = null;
            target.permission_tv = null;
            target.locationImg = null;
            target.topTv = null;
            target.progressBar = null;
            target.rlTop = null;
            target.imgTopOk = null;
            target.recyclerView = null;
            target.permissionImg = null;
            target.chaImage = null;
            target.videoLayout = null;
            // Removing the listener drops the anonymous class's reference to the activity held by
            // the view.
            this.locationImgClickView.setOnClickListener(null);
            this.locationImgClickView = null;

            this.sendActivateView.setOnClickListener(null);
            this.sendActivateView = null;
            // Base bindings are released last, after this class's own references.
            super.unbind();
        }
    }
}
