/*
 * Connects the views of the PetIndexChildFragment layout to that fragment's fields and sends
 * clicks on six of them to its onViewClicked method. The constructor looks up each view by id in
 * source and casts it to the expected type. It stores the view on the target and keeps its own
 * reference to each clickable view. unbind reverses all of this. It must run only once: the target
 * reference is cleared first, so a second call throws IllegalStateException.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class PetIndexChildFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private PetIndexChildFragment target;

  /**
   * Each numbered field keeps a clickable view so unbind can detach its listener after the
   * target's own fields have been nulled.
   */
  private View view2131297879;

  private View view2131297880;

  private View view2131297877;

  private View view2131297878;

  private View view2131297245;

  private View view2131297413;

  @UiThread
  public PetIndexChildFragment_ViewBinding(final PetIndexChildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.petIndexList = Utils.findRequiredViewAsType(source, R.id.pet_index_list, "field 'petIndexList'", RecyclerView.class);
    // Found as a plain View first because the same instance is both cast into the field and given
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.petindex_filter_place, "field 'petindexFilterPlace' and method 'onViewClicked'");
    target.petindexFilterPlace = Utils.castView(view, R.id.petindex_filter_place, "field 'petindexFilterPlace'", TextView.class);
    view2131297879 = view;
    // DebouncingOnClickListener drops a click that follows another before its posted reset runs,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petindex_filter_caga, "field 'petindexFilterCaga' and method 'onViewClicked'");
    target.petindexFilterCaga = Utils.castView(view, R.id.petindex_filter_caga, "field 'petindexFilterCaga'", TextView.class);
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petindex_filter_age, "field 'petindexFilterAge' and method 'onViewClicked'");
    target.petindexFilterAge = Utils.castView(view, R.id.petindex_filter_age, "field 'petindexFilterAge'", TextView.class);
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petindex_filter_sex, "field 'petindexFilterSex' and method 'onViewClicked'");
    target.petindexFilterSex = Utils.castView(view, R.id.petindex_filter_sex, "field 'petindexFilterSex'", TextView.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both refresh images and the four filter labels share one handler, so onViewClicked must tell
    // them apart by the view id it receives.
    view = Utils.findRequiredView(source, R.id.data_refresh, "field 'refreshIv1' and method 'onViewClicked'");
    target.refreshIv1 = Utils.castView(view, R.id.data_refresh, "field 'refreshIv1'", ImageView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pet_refresh, "field 'refreshIv' and method 'onViewClicked'");
    target.refreshIv = Utils.castView(view, R.id.home_pet_refresh, "field 'refreshIv'", ImageView.class);
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // fragment.
    PetIndexChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.petIndexList = null;
    target.petindexFilterPlace = null;
    target.petindexFilterCaga = null;
    target.petindexFilterAge = null;
    target.petindexFilterSex = null;
    target.refreshIv1 = null;
    target.refreshIv = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the fragment reachable.
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
  }
}
