/*
 * Dialog with five NumberPicker wheels for year, month, day, hour and minute, built in code.
 * mSelected holds the chosen moment: show parses the initial time into it, each wheel change goes
 * through select, and clampAndRefresh keeps it between mStart and mEnd and resets every wheel's
 * range and value. Confirm passes mSelected, formatted with mFormat, to the handler and closes the
 * dialog; cancel only closes it. The start and end strings must parse, and nothing appears until
 * show is called.
 */
package com.dalvifen.zhizhu.view.datetimepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 年/月/日/时/分 滚轮选择对话框。起止时间和结果都用 "yyyy-MM-dd HH:mm"，
 * show() 也接受只有日期的 "yyyy-MM-dd"。可选范围限制在起止时间之间。
 */
public class CustomDatePicker {
    /**
     * Wheel i edits FIELDS[i]; select and clampAndRefresh rely on this order, with index 1 the
     * month and 2 the day.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final Dialog mDialog;
    /**
     * Read only in clampAndRefresh, so a change after show takes effect at the next wheel change.
     */
    private boolean mLoop;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mHandler = resultHandler;
        mStart.setTime(parse(startDate));
        mEnd.setTime(parse(endDate));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = addButton(context, buttons, "取消");
        TextView confirm = addButton(context, buttons, "确定");
        root.addView(buttons);
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            mPickers[i] = new NumberPicker(context);
            mPickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> select(index, newVal));
            // Equal weights give the wheels equal widths; hidden hour and minute wheels give up
            // their space.
            wheels.addView(mPickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        confirm.setOnClickListener(v -> {
            mHandler.handle(mFormat.format(mSelected.getTime()));
            mDialog.dismiss();
        });
    }

    private TextView addButton(Context context, LinearLayout parent, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private Date parse(String time) {
        try {
            // A 10-character string is taken as yyyy-MM-dd and set to midnight by appending "
            // 00:00"; null throws at the length check.
            return mFormat.parse(time.length() == 10 ? time + " 00:00" : time);
        } catch (ParseException e) {
            // Unparseable text, including the constructor's bounds, fails at once as
            // IllegalArgumentException carrying the text.
            throw new IllegalArgumentException(time, e);
        }
    }

    /**
     * 是否显示时和分
     */
    public void showSpecificTime(boolean show) {
        // Hiding hour and minute keeps their values in mSelected, so the result still includes a
        // time.
        mPickers[3].setVisibility(show ? View.VISIBLE : View.GONE);
        mPickers[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否允许循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        mLoop = isLoop;
    }

    public void show(String time) {
        mSelected.setTime(parse(time));
        // Out-of-range input is pulled to the nearer bound before the wheels are set.
        clampAndRefresh();
        mDialog.show();
    }

    private void select(int index, int value) {
        // The day wheel's range comes from the current month, so a day choice cannot spill into
        // the next month.
        if (index == 2) {
            mSelected.set(Calendar.DAY_OF_MONTH, value);
        } else {
            // Parking the day at 1 while another field changes stops Calendar from rolling a 31st
            // into the next month; the old day then comes back capped, so day 31 with month 2
            // chosen becomes 28 or 29.
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            // The month wheel shows 1 to 12 while Calendar months run 0 to 11, hence value - 1.
            mSelected.set(FIELDS[index], index == 1 ? value - 1 : value);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampAndRefresh();
    }

    private void clampAndRefresh() {
        // Seconds and milliseconds are cleared because the result format drops them and
        // before/after compare to the millisecond.
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        if (mSelected.before(mStart)) {
            mSelected.setTime(mStart.getTime());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTime(mEnd.getTime());
        }
        // atStart and atEnd stay true only while every larger field equals the bound's, so a wheel
        // is limited by mStart or mEnd only within the bound's own year, month and so on, and uses
        // the Calendar's full range elsewhere.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // With a start time of 10:30, on the start day the hour wheel starts at 10 and only at
            // hour 10 does the minute wheel start at 30; on a later day hours run 0 to 23.
            int min = atStart ? mStart.get(field) : mSelected.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field);
            // Month gets offset 1 so its wheel shows 1 to 12.
            int offset = i == 1 ? 1 : 0;
            mPickers[i].setMinValue(min + offset);
            mPickers[i].setMaxValue(max + offset);
            mPickers[i].setValue(mSelected.get(field) + offset);
            mPickers[i].setWrapSelectorWheel(mLoop);
            atStart = atStart && mSelected.get(field) == mStart.get(field);
            atEnd = atEnd && mSelected.get(field) == mEnd.get(field);
        }
    }
}
