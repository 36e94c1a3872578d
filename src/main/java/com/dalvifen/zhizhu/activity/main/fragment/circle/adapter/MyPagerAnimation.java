/*
 * Page transformer that shrinks, shifts and fades pages as they slide; pages more than one page
 * away from the centre are fully transparent.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyPagerAnimation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {

        int pageWidth = page.getWidth();

        int pageHeight = page.getHeight();


        if (position < -1){

            page.setAlpha(0);

        } else if (position <= 1){

            // [-1,1]

            // Modify the default slide transition to shrink the page as well

            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            // Example at position 0.1 with height 1000: scale is max(0.85, 0.9) = 0.9, margin is
            // 1000*0.1/2 = 50, the shift is -25, and alpha is 0.5 + (0.05/0.15)*0.5 ≈ 0.67. From
            // 0.15 outward the scale stays at 0.85 and alpha at 0.5.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;

            if (position < 0){

                page.setTranslationX(vertMargin - vertMargin / 2);

            } else {

                page.setTranslationX(-vertMargin + vertMargin / 2);

            }


            // Scale the page down (between MIN_SCALE and 1)

            page.setScaleX(scaleFactor);

            page.setScaleY(scaleFactor);


            // Fade the page relative to its size.

            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /

                    (1 - MIN_SCALE) * (1 - MIN_ALPHA));


        } else {

            page.setAlpha(0);

        }

    }

}
