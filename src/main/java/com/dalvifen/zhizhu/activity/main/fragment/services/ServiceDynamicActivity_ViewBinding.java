/*
 * Looks up thirteen required views of ServiceDynamicActivity in a root view and stores them in its
 * fields, then clears them again in unbind. The superclass binding runs before the lookups and is
 * released after the fields are cleared. No click listeners are attached here. A missing id, or a
 * view of another type, makes the constructor throw with the field name in the message.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.MvpActivity_ViewBinding;

public class ServiceDynamicActivity_ViewBinding extends MvpActivity_ViewBinding {
  private ServiceDynamicActivity target;

  @UiThread
  public ServiceDynamicActivity_ViewBinding(ServiceDynamicActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDynamicActivity_ViewBinding(ServiceDynamicActivity target, View source) {
    super(target, source);

    this.target = target;

    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field deleteBtn is an ImageView found under the delete_img id, so renaming either side
    // must keep that pairing.
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteBtn'", ImageView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.send_layout, "field 'sendLayout'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    // avatarTv is typed as SimpleDraweeView, so the layout must declare that view class or the
    // cast check fails.
    target.avatarTv = Utils.findRequiredViewAsType(source, R.id.avatar_tv, "field 'avatarTv'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.identifyTv = Utils.findRequiredViewAsType(source, R.id.identifyTv, "field 'identifyTv'", TextView.class);
    target.identifyLayout = Utils.findRequiredViewAsType(source, R.id.identifyLayout, "field 'identifyLayout'", FrameLayout.class);
    target.iconGuarantee = Utils.findRequiredViewAsType(source, R.id.icon_guarantee, "field 'iconGuarantee'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceDynamicActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnImg = null;
    target.recyclerView = null;
    target.deleteBtn = null;
    target.sendBtn = null;
    target.commentEdit = null;
    target.likeIcon = null;
    target.sendLayout = null;
    target.tipTv = null;
    target.avatarTv = null;
    target.nameTv = null;
    target.identifyTv = null;
    target.identifyLayout = null;
    target.iconGuarantee = null;

    // The base binding is released after this class's fields.
    super.unbind();
  }
}
