/*
 * Connects FriendSettingPresenter to its layout. The constructor finds each required view by id,
 * stores both switches in the presenter's fields, and attaches listeners that forward check
 * changes and clicks to presenter methods. Each view is also kept here so that unbind can detach
 * its listener; unbind works once, and a second call throws. A click on ll_shielding runs block()
 * and then onViewClicked().
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.friendsetting.presenter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class FriendSettingPresenter_ViewBinding extends BasePresenter_ViewBinding {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private FriendSettingPresenter target;

  private View scNoSeeHeView;

  private View scNoSeeMeView;

  private View shieldingView;

  private View deleteFriendView;

  private View settingView;

  private View shareBusinessCardView;

  @UiThread
  public FriendSettingPresenter_ViewBinding(FriendSettingPresenter target, View source) {
    // The base binding runs first and binds whatever the base presenter declares.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description string if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.sc_noSeeHe, "field 'scNoSeeHe' and method 'sc_noSeeHe'");
    target.scNoSeeHe = Utils.castView(view, R.id.sc_noSeeHe, "field 'scNoSeeHe'", SwitchCompat.class);
    scNoSeeHeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The isChecked argument is not passed on; the presenter reads the switch state itself.
        target.sc_noSeeHe();
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_noSeeMe, "field 'scNoSeeMe' and method 'sc_noSeeMe'");
    target.scNoSeeMe = Utils.castView(view, R.id.sc_noSeeMe, "field 'scNoSeeMe'", SwitchCompat.class);
    scNoSeeMeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.sc_noSeeMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shielding, "method 'block' and method 'onViewClicked'");
    shieldingView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Runs in this order: the confirmation dialog is shown first, then onViewClicked, which
        // has no case for this id.
        target.block();
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delectFriend, "method 'del'");
    deleteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.del();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareHeBusinessCard, "method 'onViewClicked'");
    shareBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field is cleared before anything else, so a second call
    // throws.
    FriendSettingPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scNoSeeHe = null;
    target.scNoSeeMe = null;

    ((CompoundButton) scNoSeeHeView).setOnCheckedChangeListener(null);
    scNoSeeHeView = null;
    ((CompoundButton) scNoSeeMeView).setOnCheckedChangeListener(null);
    scNoSeeMeView = null;
    shieldingView.setOnClickListener(null);
    shieldingView = null;
    deleteFriendView.setOnClickListener(null);
    deleteFriendView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shareBusinessCardView.setOnClickListener(null);
    shareBusinessCardView = null;

    // The base bindings are released last, after this class's own views.
    super.unbind();
  }
}
