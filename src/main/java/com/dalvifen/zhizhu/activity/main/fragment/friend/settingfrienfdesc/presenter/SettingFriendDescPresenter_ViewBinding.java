/*
 * Connects SettingFriendDescPresenter to its layout. The constructor looks up the title-bar text
 * and three edit fields by id, writes them straight into the presenter's package-visible fields,
 * and routes clicks on the submit view to submit(). unbind reverses all of this and may run only
 * once.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.settingfrienfdesc.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

/** @noinspection ALL*/
public class SettingFriendDescPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private SettingFriendDescPresenter target;

  /**
   * Kept so that unbind can detach the click listener from the submit view.
   */
  private View view7f090510;

  @UiThread
  public SettingFriendDescPresenter_ViewBinding(final SettingFriendDescPresenter target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type.
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.edDescName = Utils.findRequiredViewAsType(source, R.id.ed_descName, "field 'edDescName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'edDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_friend_submit, "method 'submit'");
    view7f090510 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on submit
    // normally sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
        }
      });
  }

  @Override
  public void unbind() {
    final SettingFriendDescPresenter target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopRight = null;
    target.edDescName = null;
    target.edPhone = null;
    target.edDesc = null;

    view7f090510.setOnClickListener(null);
    view7f090510 = null;

    super.unbind();
  }
}
