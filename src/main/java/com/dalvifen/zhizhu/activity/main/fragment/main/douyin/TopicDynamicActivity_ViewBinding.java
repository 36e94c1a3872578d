/*
 * Fills the five views that TopicDynamicActivity marks with @BindView: back button, topic name,
 * post count, grid and join image. Each is looked up by id under the given root view, which
 * defaults to the window's decor view. The activity triggers this through ButterKnife.bind right
 * after setContentView, since the views must already be inflated. unbind works once: it drops its
 * reference to the activity, then nulls the five fields, and a second call throws
 * IllegalStateException.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.view.DrawableTextView;

public class TopicDynamicActivity_ViewBinding implements Unbinder {
  private TopicDynamicActivity target;

  @UiThread
  public TopicDynamicActivity_ViewBinding(TopicDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDynamicActivity_ViewBinding(TopicDynamicActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its type. The quoted field name identifies
    // which binding failed.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", DrawableTextView.class);
    target.topicCount = Utils.findRequiredViewAsType(source, R.id.topic_count, "field 'topicCount'", TextView.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.joinImg = Utils.findRequiredViewAsType(source, R.id.join_img, "field 'joinImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.topicName = null;
    target.topicCount = null;
    target.recylerView = null;
    target.joinImg = null;
  }
}
