/*
 * Connects BootPresenter's three view fields to their views in the boot layout and disconnects
 * them again.
 */
package com.dalvifen.zhizhu.activity.boot.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class BootPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private BootPresenter target;

  @UiThread
  public BootPresenter_ViewBinding(BootPresenter target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source view or the view has a
    // different type, so a layout change shows up as soon as binding runs.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.background, "field 'frameLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BootPresenter target = this.target;
    // Each binding can be cleared only once, and a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.frameLayout = null;
    target.imageView = null;

    super.unbind();
  }
}
