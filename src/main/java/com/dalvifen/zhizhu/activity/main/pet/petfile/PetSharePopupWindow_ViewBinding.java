/*
 * Connects a PetSharePopupWindow to the views under a given root. Each required id is looked up,
 * cast to the type of its field and stored, and unbind later sets those fields to null. No click
 * listeners are attached here, so the popup's buttons depend on the wiring in its own
 * onCreateContentView. unbind works once, and a second call throws.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class PetSharePopupWindow_ViewBinding implements Unbinder {
  private PetSharePopupWindow target;

  @UiThread
  public PetSharePopupWindow_ViewBinding(PetSharePopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.petinfo_list, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageViewShare'", SimpleDraweeView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    target.petinfoName = Utils.findRequiredViewAsType(source, R.id.petinfo_name, "field 'petinfoName'", TextView.class);
    target.petinfoSex = Utils.findRequiredViewAsType(source, R.id.petinfo_sex, "field 'petinfoSex'", ImageView.class);
    target.petinfoAge = Utils.findRequiredViewAsType(source, R.id.petinfo_age, "field 'petinfoAge'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.pet_share_ewm = Utils.findRequiredViewAsType(source, R.id.pet_share_ewm, "field 'pet_share_ewm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetSharePopupWindow target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The popup's view fields are null after this, and later calls that use them would fail.
    target.recyclerView = null;
    target.llRoot = null;
    target.imageViewShare = null;
    target.shareLayout = null;
    target.petinfoName = null;
    target.petinfoSex = null;
    target.petinfoAge = null;
    target.contentLayout = null;
    target.pet_share_ewm = null;
  }
}
