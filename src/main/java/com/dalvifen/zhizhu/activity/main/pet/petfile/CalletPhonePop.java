/*
 * Confirmation popup for placing a phone call. setPhone stores a number and shows it in the
 * prompt, the confirm button hands the stored number to the system dialer, and cancel only
 * dismisses the popup.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;

import razerdp.basepopup.BasePopupWindow;

public class CalletPhonePop extends BasePopupWindow {

    TextView textView;
    String phone;

    public CalletPhonePop(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_pet_call);
        textView = view.findViewById(R.id.phone);
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.certain_tv).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The number is read when the button is tapped, so a later setPhone call changes what
            // gets dialed. ACTION_DIAL only opens the dialer with the number filled in.
            Uri data = Uri.parse(String.format("tel:%s", phone));
            intent.setData(data);
            getContext().startActivity(intent);
        });
        return view;
    }

    /**
     * The label is skipped when the content view has not been inflated yet, but the number is
     * still kept for dialing.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        if (textView != null)
            textView.setText(String.format("是否拨打 %s", phone));
    }
}
