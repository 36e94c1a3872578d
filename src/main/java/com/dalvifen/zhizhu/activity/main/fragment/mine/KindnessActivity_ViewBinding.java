/*
 * Binds KindnessActivity's four view fields to views under a root, failing at once if any view is
 * missing or of another type. unbind clears them again so the activity no longer holds its views.
 * No listeners are registered here; the activity handles its own clicks.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class KindnessActivity_ViewBinding implements Unbinder {
  private KindnessActivity target;

  @UiThread
  public KindnessActivity_ViewBinding(KindnessActivity target) {
    // Defaults the root to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindnessActivity_ViewBinding(KindnessActivity target, View source) {
    this.target = target;

    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.lvTv = Utils.findRequiredViewAsType(source, R.id.lv_tv, "field 'lvTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindnessActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.llRoot = null;
    target.listView = null;
    target.lvTv = null;
  }
}
