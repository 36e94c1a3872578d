/*
 * Connects the check-in popup's layout to its fields and click methods, and releases both in
 * unbind. The constructor assigns the content container and the seven day images and labels, then
 * attaches debouncing listeners that route the check-in and close views to checkinClicked and
 * closeClicked. unbind nulls every field it assigned and detaches both listeners, so the popup no
 * longer holds the views.
 */
package com.dalvifen.zhizhu.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class CheckInPopup_ViewBinding implements Unbinder {
  private CheckInPopup target;

  private View view7f0904b6;

  private View view7f0900a6;

  @UiThread
  public CheckInPopup_ViewBinding(final CheckInPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change must keep these ids and types.
    target.llCheckinContent = Utils.findRequiredViewAsType(source, R.id.ll_checkinContent, "field 'llCheckinContent'", LinearLayout.class);
    target.imgFirstday = Utils.findRequiredViewAsType(source, R.id.img_firstday, "field 'imgFirstday'", ImageView.class);
    target.tvFirstday = Utils.findRequiredViewAsType(source, R.id.tv_firstday, "field 'tvFirstday'", TextView.class);
    target.imgSecondday = Utils.findRequiredViewAsType(source, R.id.img_secondday, "field 'imgSecondday'", ImageView.class);
    target.tvSecondday = Utils.findRequiredViewAsType(source, R.id.tv_secondday, "field 'tvSecondday'", TextView.class);
    target.imgThirdday = Utils.findRequiredViewAsType(source, R.id.img_thirdday, "field 'imgThirdday'", ImageView.class);
    target.tvThirdday = Utils.findRequiredViewAsType(source, R.id.tv_thirdday, "field 'tvThirdday'", TextView.class);
    target.imgFourthday = Utils.findRequiredViewAsType(source, R.id.img_fourthday, "field 'imgFourthday'", ImageView.class);
    target.tvFourthday = Utils.findRequiredViewAsType(source, R.id.tv_fourthday, "field 'tvFourthday'", TextView.class);
    target.imgFifthday = Utils.findRequiredViewAsType(source, R.id.img_fifthday, "field 'imgFifthday'", ImageView.class);
    target.tvFifthday = Utils.findRequiredViewAsType(source, R.id.tv_fifthday, "field 'tvFifthday'", TextView.class);
    target.imgSixthday = Utils.findRequiredViewAsType(source, R.id.img_sixthday, "field 'imgSixthday'", ImageView.class);
    target.tvSixthday = Utils.findRequiredViewAsType(source, R.id.tv_sixthday, "field 'tvSixthday'", TextView.class);
    target.imgSeventhday = Utils.findRequiredViewAsType(source, R.id.img_seventhday, "field 'imgSeventhday'", ImageView.class);
    target.tvSeventhday = Utils.findRequiredViewAsType(source, R.id.tv_seventhday, "field 'tvSeventhday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkin, "method 'checkinClicked'");
    view7f0904b6 = view;
    // The debounced listener ignores quick repeat taps, which keeps one tap from sending the
    // check-in request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkin_close, "method 'closeClicked'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fields of the old target can still be
    // nulled below.
    CheckInPopup target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields keeps the popup from holding the views after unbind.
    target.llCheckinContent = null;
    target.imgFirstday = null;
    target.tvFirstday = null;
    target.imgSecondday = null;
    target.tvSecondday = null;
    target.imgThirdday = null;
    target.tvThirdday = null;
    target.imgFourthday = null;
    target.tvFourthday = null;
    target.imgFifthday = null;
    target.tvFifthday = null;
    target.imgSixthday = null;
    target.tvSixthday = null;
    target.imgSeventhday = null;
    target.tvSeventhday = null;

    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
