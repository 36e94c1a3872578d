// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview) written for this project: a ViewPager of holder-made pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from an adapter built in create, dots are drawn over them in dispatchDraw, and a
 * posted runnable drives autoplay; unlike the library, a touch or drag on the banner does not
 * pause that timer.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {
    private final ViewPager mViewPager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> mList = new ArrayList<>();
    private HolderCreator<VH> mHolderCreator;
    private OnPageClickListener mOnPageClickListener;
    private boolean mShowIndicator = true;
    private int mNormalColor = 0x80FFFFFF, mCheckedColor = 0xFFFFFFFF;
    private int mInterval = 3000;
    private boolean mAutoPlay, mCanLoop;
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            int next = mViewPager.getCurrentItem() + 1;
            // Wrapping here scrolls back across every page to page 0, because the page count is
            // just the list size; the library's looping banner keeps moving forward instead.
            if (next < mList.size() || mCanLoop) mViewPager.setCurrentItem(next % mList.size(), true);
            startLoop();
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T, VH> showIndicator(boolean show) {
        mShowIndicator = show;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        return showIndicator(visibility == VISIBLE);
    }

    public BannerViewPager<T, VH> setIndicatorColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        return this;
    }

    /** Dots are always drawn centred at the bottom. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** Pages slide with the ViewPager's own scroll speed. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T, VH> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    /** Shows one page per item, each made by a holder from the holder creator. */
    public void create(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                VH holder = mHolderCreator.createViewHolder();
                View view = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
                holder.onBind(view, mList.get(position), position, mList.size());
                view.setOnClickListener(v -> {
                    if (mOnPageClickListener != null) mOnPageClickListener.onPageClick(position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(mLoop);
        if (mAutoPlay && mList.size() > 1 && isAttachedToWindow()) postDelayed(mLoop, mInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoop);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = mList.size();
        if (!mShowIndicator || size < 2) return;
        float radius = 3 * getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f - (size - 1) * radius * 2, y = getHeight() - radius * 4;
        for (int i = 0; i < size; i++) {
            mPaint.setColor(i == mViewPager.getCurrentItem() ? mCheckedColor : mNormalColor);
            canvas.drawCircle(x + i * radius * 4, y, radius, mPaint);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
