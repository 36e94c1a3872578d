/*
 * Fills and clears the three views that ImagePagerActivity marks with @BindView, looking each up
 * by id. The lookup runs under the given root view, or the window's decor view by default. Passing
 * the field name to findRequiredViewAsType means a missing or wrongly typed view is reported under
 * that name.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
    target.returnImage = Utils.findRequiredViewAsType(source, R.id.return_image, "field 'returnImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    // unbind works only once. A second call throws, and after the first call the activity's three
    // view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewGroup = null;
    target.returnImage = null;
  }
}
