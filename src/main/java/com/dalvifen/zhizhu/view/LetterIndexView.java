/*
 * Vertical letter index that starts with A to Z, lets callers insert entries, draws each entry
 * centred in an equal-height cell and maps a touch's y position to a cell. mCurrent links drawing
 * and touch: it drives the highlight, is passed as the old value to the listener, and is cleared
 * on release or cancel without a callback.
 */
package com.dalvifen.zhizhu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧 A-Z 字母索引条。手指按下或滑到另一个字母时回调监听，抬起后清除选中。
 */
public class LetterIndexView extends View {
    private final List<String> mLetters = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Entry under the finger; null when not touching.
     */
    private String mCurrent;
    private OnStateChangeListener mListener;

    public interface OnStateChangeListener {
        /**
         * @param id          本索引条的 view id
         * @param oldState    之前选中的字母，本次按下的第一个字母时为 null
         * @param currentState 现在选中的字母
         * @param viewType    触摸事件的 action
         */
        void onStateChange(int id, String oldState, String currentState, int viewType);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) {
            mLetters.add(String.valueOf(c));
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 units times scaledDensity, so the size follows the user's font scale.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * index follows List.add rules: 0 to size inclusive, otherwise IndexOutOfBoundsException.
     */
    public void addLetter(int index, String letter) {
        mLetters.add(index, letter);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells share the height evenly; 26 entries in 520 px give 20 px each.
        float cellHeight = getHeight() / (float) mLetters.size();
        for (int i = 0; i < mLetters.size(); i++) {
            String letter = mLetters.get(i);
            mPaint.setColor(letter.equals(mCurrent) ? Color.RED : Color.DKGRAY);
            // ascent is negative, so (cellHeight - ascent - descent) / 2 puts the text's vertical
            // middle on the cell's middle.
            canvas.drawText(letter, getWidth() / 2f, cellHeight * i + (cellHeight - mPaint.ascent() - mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Release clears the highlight but does not call the listener.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mCurrent = null;
            invalidate();
            return true;
        }
        // y maps to a cell and is clamped so touches outside pick the first or last entry; y 105
        // in 520 px with 26 entries gives 5.25, so index 5.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        String letter = mLetters.get(index);
        // Fires only on a change of entry, so moving inside one cell sends nothing; the raw action
        // goes out as viewType.
        if (!letter.equals(mCurrent)) {
            String old = mCurrent;
            mCurrent = letter;
            invalidate();
            if (mListener != null) {
                mListener.onStateChange(getId(), old, letter, action);
            }
        }
        // Always consuming the event keeps later MOVE and UP events coming to this view.
        return true;
    }
}
