/*
 * Ties PetFilesActivity's fourteen annotated fields to views in its layout and later releases
 * them. The one-argument constructor searches the activity window's decor view, so it must run
 * after setContentView. Every lookup is required and fails with a message naming the field when an
 * id is absent or the view has another class. unbind clears target first, then nulls each field so
 * the activity holds no views afterwards.
 */
package com.dalvifen.zhizhu.activity.main.fragment.petfiles;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class PetFilesActivity_ViewBinding implements Unbinder {
  private PetFilesActivity target;

  @UiThread
  public PetFilesActivity_ViewBinding(PetFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetFilesActivity_ViewBinding(PetFilesActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.characterTv = Utils.findRequiredViewAsType(source, R.id.character_tv, "field 'characterTv'", TextView.class);
    target.nationTv = Utils.findRequiredViewAsType(source, R.id.nation_tv, "field 'nationTv'", TextView.class);
    // Unlike its neighbours, this id has no underscore, so the layout must use easyofDiseaseTv
    // exactly.
    target.easyofDiseaseTv = Utils.findRequiredViewAsType(source, R.id.easyofDiseaseTv, "field 'easyofDiseaseTv'", TextView.class);
    target.lifeTv = Utils.findRequiredViewAsType(source, R.id.life_tv, "field 'lifeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
    target.featureTv = Utils.findRequiredViewAsType(source, R.id.feature_tv, "field 'featureTv'", TextView.class);
    target.characterFeatureTv = Utils.findRequiredViewAsType(source, R.id.characterFeature_tv, "field 'characterFeatureTv'", TextView.class);
    target.careTv = Utils.findRequiredViewAsType(source, R.id.care_tv, "field 'careTv'", TextView.class);
    target.feedPointsTv = Utils.findRequiredViewAsType(source, R.id.feedPoints_tv, "field 'feedPointsTv'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetFilesActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a field added to one list must also
    // be added to the other.
    target.image = null;
    target.nameTv = null;
    target.characterTv = null;
    target.nationTv = null;
    target.easyofDiseaseTv = null;
    target.lifeTv = null;
    target.priceTv = null;
    target.desTv = null;
    target.featureTv = null;
    target.characterFeatureTv = null;
    target.careTv = null;
    target.feedPointsTv = null;
    target.llRoot = null;
    target.scoreTv = null;
  }
}
