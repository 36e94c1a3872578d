/*
 * Full-screen image viewer that reads two comma-separated lists from the intent, image URLs and
 * image names. It pairs them by index into Fresco SimpleDraweeView pages and shows a row of dot
 * indicators that follow the selected page. The two lists must have the same number of entries.
 * Otherwise no page or indicator is built and only an error toast appears. The back image closes
 * the activity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.ImagesPagerAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewGroup)
    LinearLayout viewGroup;
    @BindView(R.id.return_image)
    ImageView returnImage;
    /**
     * Holds one dot per image. It is filled after the adapter and listener are set, and the page
     * listener only reads it once a page is selected.
     */
    private ImageView[] tips;
    /**
     * Pages in the same order as the URL list, so page i shows urlStr[i].
     */
    private List<SimpleDraweeView> images = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        returnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String imageName = getIntent().getStringExtra("imageName");
        // For example, imageUrl "a,b" with imageName "x.jpg,y.jpg" gives two pages. Their URLs
        // come from Http.Media.getFileUrl for (a, x.jpg) and (b, y.jpg).
        String[] urlStr = imageUrl.split(",");
        String[] nameStr = imageName.split(",");
        if (urlStr.length == nameStr.length) {
            for (int i = 0; i < urlStr.length; i++) {
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this);
                // FIT_CENTER scales each image to fit inside the page without cropping.
                simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                simpleDraweeView.setImageURI(Http.Media.getFileUrl(urlStr[i], nameStr[i]));
                images.add(simpleDraweeView);
            }
            viewPager.setAdapter(new ImagesPagerAdapter(images));
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < tips.length; i++) {
                        // With n pages the position runs from 0 to n-1, so position % n equals
                        // position here. For example, selecting page 2 of 3 marks dot 2 with
                        // icon_slide_1 and dots 0 and 1 with icon_slide_2.
                        if (i == position % urlStr.length) {
                            tips[i].setBackgroundResource(R.drawable.icon_slide_1);
                        } else {
                            tips[i].setBackgroundResource(R.drawable.icon_slide_2);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tips = new ImageView[urlStr.length];
            for (int i = 0; i < tips.length; i++) {
                ImageView imageView = new ImageView(this);
                // These 10x10 params are replaced by the wrap-content params passed to addView
                // below.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                tips[i] = imageView;
                // The first dot starts with icon_slide_2 and the others with icon_slide_1. Every
                // dot is restyled by the listener on the first page selection.
                if (i == 0) {
                    tips[i].setBackgroundResource(R.drawable.icon_slide_2);
                } else {
                    tips[i].setBackgroundResource(R.drawable.icon_slide_1);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Margins are raw pixels, not dp.
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                viewGroup.addView(imageView, layoutParams);
            }
        } else {
            ToastUtils.showToast("图片数据有错误");
        }

    }
}
