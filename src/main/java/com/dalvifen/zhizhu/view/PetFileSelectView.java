/*
 * Horizontal pair of text buttons built in code; a tap calls selectYes, which marks one button
 * selected, swaps their colours and reports "1" or "0" to the listener.
 */
package com.dalvifen.zhizhu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 宠物档案里的“是 / 否”二选一按钮；选中时把 "1"（是）或 "0"（否）交给监听。
 */
public class PetFileSelectView extends LinearLayout {
    private final TextView mYes;
    private final TextView mNo;
    private OnBtnSelectListener mListener;

    public interface OnBtnSelectListener {
        void onSelect(String isSelected);
    }

    public PetFileSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYes = addButton("是");
        mNo = addButton("否");
        // Each tap reports again, even when that button is already selected.
        mYes.setOnClickListener(v -> selectYes(true));
        mNo.setOnClickListener(v -> selectYes(false));
    }

    private TextView addButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // 16dp horizontal and 4dp vertical padding, converted to pixels with density.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 4, padding, padding / 4);
        addView(button);
        return button;
    }

    public void setOnBtnSelectListener(OnBtnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Calling this from code also fires the listener; set the listener afterwards to preset a
     * value without a callback.
     */
    public void selectYes(boolean yes) {
        mYes.setSelected(yes);
        mNo.setSelected(!yes);
        // The selected button is white on black, the other dark grey on transparent.
        mYes.setTextColor(yes ? Color.WHITE : Color.DKGRAY);
        mYes.setBackgroundColor(yes ? Color.BLACK : Color.TRANSPARENT);
        mNo.setTextColor(yes ? Color.DKGRAY : Color.WHITE);
        mNo.setBackgroundColor(yes ? Color.TRANSPARENT : Color.BLACK);
        if (mListener != null) {
            mListener.onSelect(yes ? "1" : "0");
        }
    }
}
