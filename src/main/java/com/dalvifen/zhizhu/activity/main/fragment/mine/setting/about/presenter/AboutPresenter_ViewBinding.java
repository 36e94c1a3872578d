/*
 * Wires AboutPresenter's three @BindView fields to views looked up in a source hierarchy, and
 * clears them on unbind. The superclass binds and unbinds the base presenter's own fields.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about.presenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class AboutPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private AboutPresenter target;

  @UiThread
  public AboutPresenter_ViewBinding(AboutPresenter target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.recycler_about = Utils.findRequiredViewAsType(source, R.id.recycler_about, "field 'recycler_about'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tv_version_num = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tv_version_num'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutPresenter target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_about = null;
    target.rlTop = null;
    target.tv_version_num = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
