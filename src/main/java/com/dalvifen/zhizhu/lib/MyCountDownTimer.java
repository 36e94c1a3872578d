package com.dalvifen.zhizhu.lib;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时
 */
public class MyCountDownTimer extends CountDownTimer {

    private TextView timeButton;

    OnTimeFinish onTimeFinish;

    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView timeButton) {
        super(millisInFuture, countDownInterval);
        this.timeButton = timeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Re-applied on every tick so the button stays disabled for the whole countdown.
        timeButton.setClickable(false);
        // Integer division truncates, e.g. 9500 ms gives 9 and shows 09.
        long secondDuration = millisUntilFinished/1000;
        if(secondDuration>9){
            timeButton.setText("剩余 "+secondDuration+"秒");
        }else if(secondDuration>0){
            timeButton.setText("剩余 0"+secondDuration+"秒");
        }else if(secondDuration==0){
            // Zero whole seconds left still reads as 01 so the label never shows 00 before
            // onFinish.
            timeButton.setText("剩余 01秒");
        }
    }

    @Override
    public void onFinish() {
        timeButton.setText("重新获取");
        // onTimeFinish is stored but not called here; only the button is reset.
        timeButton.setClickable(true);
    }


    public void setOnTimeFinish(OnTimeFinish onTimeFinish) {
        this.onTimeFinish = onTimeFinish;
    }

    public interface OnTimeFinish{
        void onFinish();
    }
}
