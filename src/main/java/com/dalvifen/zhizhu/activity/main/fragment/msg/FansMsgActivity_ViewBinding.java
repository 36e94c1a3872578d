/*
 * Connects FansMsgActivity's four @BindView fields to views looked up in the window's decor view,
 * and clears them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails with
 * the quoted field name if the id is missing from activity_comment_msg or has another view type.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class FansMsgActivity_ViewBinding implements Unbinder {
  private FansMsgActivity target;

  @UiThread
  public FansMsgActivity_ViewBinding(FansMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansMsgActivity_ViewBinding(FansMsgActivity target, View source) {
    this.target = target;

    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansMsgActivity target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.listView = null;
    target.llRoot = null;
    target.titleTv = null;
  }
}
