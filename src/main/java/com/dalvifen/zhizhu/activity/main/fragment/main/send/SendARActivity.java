/*
 * Opens the AR publishing screen and hands all its work to a SendARPresenter. The activity builds
 * the presenter in onCreate, calls its init(), and then forwards onActivityResult and onDestroy to
 * it. That forwarding depends on onCreate having run first.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.presenter.SendARPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class SendARActivity extends BaseActivity {

    public static final String INTENT_KEY_CAM = "INTENT_KEY_CAM";
    public static final String INTENT_KEY_OTHER = "INTENT_KEY_OTHER";

    private SendARPresenter sendARPresenter;

    /**
     * Packs the two strings as extras under INTENT_KEY_CAM and INTENT_KEY_OTHER and starts this
     * screen without asking for a result. Null values are stored as given.
     */
    public static void to(Context context, String cam, String other) {
        Intent intent = new Intent(context, SendARActivity.class);
        intent.putExtra(INTENT_KEY_CAM, cam);
        intent.putExtra(INTENT_KEY_OTHER, other);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_ar);
        // Created here so the later onActivityResult and onDestroy callbacks have a presenter to
        // forward to.
        sendARPresenter = new SendARPresenter(SendARActivity.this);
        sendARPresenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sendARPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendARPresenter.onDestroy();
    }
}
