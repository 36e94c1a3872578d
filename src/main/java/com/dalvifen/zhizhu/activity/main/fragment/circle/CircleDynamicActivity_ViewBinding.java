/*
 * Finds the CircleDynamicActivity's views by resource id, stores them in its fields, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's window decor
 * view and hands off to the two-argument one. That constructor first lets MvpActivity_ViewBinding
 * bind its own fields, then fills this class's nine fields. unbind reverses the order: it nulls
 * these fields first and calls super.unbind() last. The held target reference also marks whether
 * binding is still active.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class CircleDynamicActivity_ViewBinding extends MvpActivity_ViewBinding {
  private CircleDynamicActivity target;

  @UiThread
  public CircleDynamicActivity_ViewBinding(CircleDynamicActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDynamicActivity_ViewBinding(CircleDynamicActivity target, View source) {
    // Java requires the super call to come first, so the base class's fields are bound before any
    // of the fields below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.send_layout, "field 'sendLayout'", LinearLayout.class);
    target.avatarTv = Utils.findRequiredViewAsType(source, R.id.avatar_tv, "field 'avatarTv'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", Button.class);
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleDynamicActivity target = this.target;
    // Because target is nulled just below, a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commentEdit = null;
    target.sendBtn = null;
    target.sendLayout = null;
    target.avatarTv = null;
    target.nameTv = null;
    target.shareBtn = null;
    target.returnImg = null;
    target.likeIcon = null;

    // This runs only after this class's fields are cleared, so the base class releases its own
    // bindings last.
    super.unbind();
  }
}
