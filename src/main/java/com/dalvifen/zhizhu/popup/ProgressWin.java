/*
 * Shows a centred popup with a round numbered progress bar, which can be updated from any thread
 * once the popup has been shown. ButterKnife binds the bar in showPopupWindow, so earlier
 * setProgress calls are dropped.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.round.RoundProgressBarWidthNumber;

import razerdp.basepopup.BasePopupWindow;

public class ProgressWin extends BasePopupWindow {
    @BindView(R.id.progress)
    RoundProgressBarWidthNumber progressBarWidthNumber;

    public ProgressWin(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        // Gravity is set while the content is being created, before the base class shows it.
        setPopupGravity(Gravity.CENTER);
        return createPopupById(R.layout.window_progress);
    }

    public void setProgress(final int progress, final int max) {
        // The bar is null until showPopupWindow binds it, so calls made before the first show are
        // ignored.
        if (progressBarWidthNumber != null) {
            // Posting to the main looper lets callers on background threads update the bar.
            // Progress is set before max in the posted task.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    progressBarWidthNumber.setProgress(progress);
                    progressBarWidthNumber.setMax(max);
                }
            });
        }
    }

    public void setProgress(final int progress) {
        // Uses a max of 100, so 25 shows as a quarter of the ring.
        setProgress(progress, 100);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        ButterKnife.bind(this, getContentView());
    }
}
