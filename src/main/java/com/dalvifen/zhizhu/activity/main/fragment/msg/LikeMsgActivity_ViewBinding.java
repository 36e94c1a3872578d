/*
 * Connects LikeMsgActivity's four @BindView fields to views found in the window's decor view, and
 * clears them on unbind. findRequiredViewAsType fails with the quoted field name if an id is
 * missing or has the wrong view type.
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

public class LikeMsgActivity_ViewBinding implements Unbinder {
  private LikeMsgActivity target;

  @UiThread
  public LikeMsgActivity_ViewBinding(LikeMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeMsgActivity_ViewBinding(LikeMsgActivity target, View source) {
    this.target = target;

    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeMsgActivity target = this.target;
    // unbind succeeds only once, because target is nulled just below, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.listView = null;
    target.llRoot = null;
    target.titleTv = null;
  }
}
