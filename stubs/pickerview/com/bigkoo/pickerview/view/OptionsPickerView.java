// Stand-in for Android-PickerView's OptionsPickerView written for this project: a dialog of up to three linked wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // Only a confirm button is added; unlike the library's picker there is no title or cancel
        // button, so leaving without a choice means cancelling the dialog, which never calls the
        // listener.
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onOptionsSelect(mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue(), v);
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        root.addView(confirm, buttonParams);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setVisibility(View.GONE);
            row.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fill(1));
        mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2));
        root.addView(row);
        mDialog.setContentView(root);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** The second and third wheels show the entries under the items picked in the wheels before them. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        // Each setPicker call resets every wheel to its first item, and nothing here stands in for
        // the library's setSelectOptions for preselecting items.
        fill(0);
    }

    private void fill(int wheel) {
        for (int i = wheel; i < 3; i++) {
            int a = mWheels[0].getValue(), b = mWheels[1].getValue();
            List<T> items = i == 0 ? mOptions1
                    : i == 1 ? (mOptions2 == null || a >= mOptions2.size() ? null : mOptions2.get(a))
                    : (mOptions3 == null || a >= mOptions3.size() || b >= mOptions3.get(a).size() ? null : mOptions3.get(a).get(b));
            NumberPicker picker = mWheels[i];
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setValue(0);
            if (items == null || items.isEmpty()) {
                picker.setMaxValue(0);
                picker.setVisibility(View.GONE);
                continue;
            }
            String[] names = new String[items.size()];
            for (int n = 0; n < names.length; n++) names[n] = String.valueOf(items.get(n));
            picker.setMaxValue(names.length - 1);
            picker.setDisplayedValues(names);
            picker.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        mDialog.show();
    }
}
