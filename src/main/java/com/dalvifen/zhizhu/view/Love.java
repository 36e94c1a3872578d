/*
 * Works as a plain RelativeLayout until a double-click listener is set; after that every touch is
 * fed to a GestureDetector. A confirmed double tap notifies the listener and adds a heart image at
 * the tap point, which is animated and then removed. A single tap confirmed more than 500 ms after
 * the last double tap is replayed to the parent as DOWN then UP. The isSingle flag then makes the
 * next touch reaching onTouchEvent be declined. The static factories build the linear
 * ObjectAnimators that make up the heart animation.
 */
package com.dalvifen.zhizhu.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalvifen.zhizhu.R;

import java.util.Random;

public class Love extends RelativeLayout {
    private Context mContext;

    /**
     * Rotation angles in degrees; each heart gets one picked at random.
     */
    float[] num = {-30, -20, 0, 20, 30};
    GestureDetector gestureDetector;
    DoubleClickListener listener;
    /**
     * Wall-clock milliseconds of the latest single-tap confirmation and double-tap event, compared
     * against the 500 ms window.
     */
    long timeSingle, timeDouble;
    /**
     * Set after a single tap is replayed to the parent; the next onTouchEvent call reads it,
     * clears it and returns false.
     */
    boolean isSingle = false;
    long likeCount = 0;

    public interface DoubleClickListener {
        void onDoubleClick();
    }

    public void setOnDoubleClickListener(DoubleClickListener listener) {
        this.listener = listener;
    }

    public Love(Context context) {
        super(context);
        initView(context);
    }

    public Love(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Love(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The empty listener only satisfies the constructor; the double-tap listener set below
        // carries all the handling.
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener(){});
        // 设置监听器
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            // 确定是双击事件, 在两次click中间的点击事件差小于某个范围会被调用。可以避免多次调用
            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                // Moves during the second tap are ignored, so only its DOWN and UP reach
                // startLike.
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                // Recorded so a single-tap confirmation arriving within 500 ms is not treated as a
                // tap.
                timeDouble = System.currentTimeMillis();
                startLike(e);
                return true;
            }

            // 单击确认。此回调之后，以后不再有第二次点击。
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                timeSingle=System.currentTimeMillis();
                //如果是双击事件的情况发生了，则不算单击事件（两次点击发生时间差小于 500ms）
                if (timeSingle-timeDouble>500) {
                    if (listener != null) {
                        isSingle=true;
                        // Converts the event from this view's coordinates to the parent's: e.g.
                        // left 20, top 500, parent scrollY 100 shifts it by (20, 400).
                        e.offsetLocation(getLeft() - ((ViewGroup)getParent()).getScrollX(), getTop() - ((ViewGroup)getParent()).getScrollY());
                        ((ViewGroup)getParent()).dispatchTouchEvent(e);//向父布局传递事件
                        e.setAction(MotionEvent.ACTION_UP);         //向父布局传递事件
                        ((ViewGroup)getParent()).dispatchTouchEvent(e);//向父布局传递事件
                        // Returned only after the tap has been replayed; every other case returns
                        // true.
                        return false;
                    }
                }
                return true;
            }

            // 双击手势。
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The real work happens in onDoubleTapEvent, which also sees the second tap's UP.
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);//只对设置了双击事件的控件进行拦截传递；
        } else {
            // Returning true keeps this view receiving the rest of each gesture, which the
            // detector needs to tell single taps from double taps.
            if (!isSingle){
                //将非单击事件的手势交给手势处理来处理
                gestureDetector.onTouchEvent(event);
                return true;
            }else {
                // Declines the single event that arrives after a replayed tap and resets the flag,
                // so the next gesture goes to the detector again.
                isSingle=false;
                return false;
            }

        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    private void startLike(final MotionEvent event){
        if(listener == null){
            return;
        }
        // A double tap reaches here twice (its second DOWN and UP; moves are skipped), so the
        // listener and the heart run on every second call (likeCount 2, 4, ...).
        likeCount ++;
        if (likeCount % 2 == 0) {
            listener.onDoubleClick();
            // A 300 x 300 px heart whose bottom centre sits at the tap point: a tap at (500, 800)
            // gives margins (350, 500).
            final ImageView imageView = new ImageView(mContext);
            LayoutParams params = new LayoutParams(300, 300);
            params.leftMargin = (int) event.getX() - 150;
            params.topMargin = (int) event.getY() - 300;
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.likes));
            imageView.setLayoutParams(params);
            addView(imageView);

            Log.e("Main", "来自Love");
            // Every animator starts together and the delays stagger them. From 0 to 100 ms the
            // heart shrinks from 2x to 0.9x and fades in, and from 150 to 200 ms it grows to 1x.
            // From 400 ms it fades out by 700 ms and grows to 3x by 1100 ms, while it rises 600 px
            // by 1200 ms. The rotation has zero duration, so it snaps to the random angle.
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(scale(imageView, "scaleX", 2, 0.9f, 100, 0))
                    .with(scale(imageView, "scaleY", 2, 0.9f, 100, 0))
                    .with(rotation(imageView, 0, 0, num[new Random().nextInt(num.length)]))
                    .with(alpha(imageView, 0, 1, 100, 0))
                    .with(scale(imageView, "scaleX", 0.9f, 1, 50, 150))
                    .with(scale(imageView, "scaleY", 0.9f, 1, 50, 150))
                    .with(translationY(imageView, 0, -600, 800, 400))
                    .with(alpha(imageView, 1, 0, 300, 400))
                    .with(scale(imageView, "scaleX", 1, 3f, 700, 400))
                    .with(scale(imageView, "scaleY", 1, 3f, 700, 400));
            animatorSet.start();
            // Registered after start(), which still catches the end; removeViewInLayout detaches
            // the heart without requesting a new layout.
            animatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    removeViewInLayout(imageView);
                }
            });
        }
    }

    /**
     * type is the animated property name, such as "scaleX" or "scaleY"; values change linearly
     * from start to end.
     */
    public static ObjectAnimator scale(View target, String type, float start, float end, long duration, long delay){
        final ObjectAnimator scale = ObjectAnimator.ofFloat(target, type, start, end);
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);
        scale.setDuration(duration);
        return scale;
    }

    public static ObjectAnimator translationX(View target, float start, float end, long duration, long delay){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator translationY(View target, float start, float end, long duration, long delay){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator alpha(View target, float start, float end, long duration, long delay){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * With one value, as startLike passes, the animation runs from the property's current value to
     * it; the interpolator returns its input, so progress is linear.
     */
    public static ObjectAnimator rotation(View target, long duration, long delay, float... values){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", values);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        return animator;
    }

}
