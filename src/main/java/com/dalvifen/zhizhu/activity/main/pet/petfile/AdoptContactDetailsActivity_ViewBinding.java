/*
 * Connects AdoptContactDetailsActivity's fifteen view fields and its two click targets to the
 * views under a root view, and undoes this in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The return button and the content view both forward
 * clicks to onViewClicked, which tells them apart by view id. Both are also stored in fields so
 * that unbind can remove their listeners.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class AdoptContactDetailsActivity_ViewBinding implements Unbinder {
  private AdoptContactDetailsActivity target;

  private View view7f090568;

  private View view7f090135;

  @UiThread
  public AdoptContactDetailsActivity_ViewBinding(AdoptContactDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptContactDetailsActivity_ViewBinding(final AdoptContactDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has another
    // type, so the layout must contain all fifteen bound views or the screen fails while binding.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.itemPetfileImageView = Utils.findRequiredViewAsType(source, R.id.item_petfile_imageView, "field 'itemPetfileImageView'", SimpleDraweeView.class);
    target.itemPetfileName = Utils.findRequiredViewAsType(source, R.id.item_petfile_name, "field 'itemPetfileName'", TextView.class);
    target.itemPetfileSex = Utils.findRequiredViewAsType(source, R.id.item_petfile_sex, "field 'itemPetfileSex'", ImageView.class);
    target.itemPetfileKind = Utils.findRequiredViewAsType(source, R.id.item_petfile_kind, "field 'itemPetfileKind'", TextView.class);
    target.itemPetfileAge = Utils.findRequiredViewAsType(source, R.id.item_petfile_age, "field 'itemPetfileAge'", TextView.class);
    target.petAdoptIvJy = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_jy, "field 'petAdoptIvJy'", ImageView.class);
    target.petAdoptIvQc = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_qc, "field 'petAdoptIvQc'", ImageView.class);
    target.petAdoptIvYm = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_ym, "field 'petAdoptIvYm'", ImageView.class);
    target.petAdoptContractIv = Utils.findRequiredViewAsType(source, R.id.peitadopt_contract, "field 'petAdoptContractIv'", ImageView.class);
    target.petSyName = Utils.findRequiredViewAsType(source, R.id.pet_sy_name, "field 'petSyName'", TextView.class);
    target.petSyCard = Utils.findRequiredViewAsType(source, R.id.pet_sy_card, "field 'petSyCard'", TextView.class);
    target.petLyName = Utils.findRequiredViewAsType(source, R.id.pet_ly_name, "field 'petLyName'", TextView.class);
    target.petLyCard = Utils.findRequiredViewAsType(source, R.id.pet_ly_card, "field 'petLyCard'", TextView.class);
    // The return button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view7f090568 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap cannot finish the
    // screen or open the pet page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the content view reach onViewClicked, which opens the pet page only once the pet
    // id has been loaded.
    view = Utils.findRequiredView(source, R.id.content, "method 'onViewClicked'");
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once, because a second call finds target null and throws. It sets every bound
   * field in the activity to null and removes both click listeners, so neither the activity nor
   * the views keep references to each other.
   */
  @CallSuper
  @Override
  public void unbind() {
    AdoptContactDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llRoot = null;
    target.itemPetfileImageView = null;
    target.itemPetfileName = null;
    target.itemPetfileSex = null;
    target.itemPetfileKind = null;
    target.itemPetfileAge = null;
    target.petAdoptIvJy = null;
    target.petAdoptIvQc = null;
    target.petAdoptIvYm = null;
    target.petAdoptContractIv = null;
    target.petSyName = null;
    target.petSyCard = null;
    target.petLyName = null;
    target.petLyCard = null;

    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
  }
}
