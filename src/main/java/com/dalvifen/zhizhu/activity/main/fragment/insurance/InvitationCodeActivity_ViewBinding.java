/*
 * Binds InvitationCodeActivity's layout views into its fields and sends clicks from the submit and
 * back views to onViewClicked, then clears all of it in unbind. The constructor fills the
 * single-view fields, the submit view that serves as both field and click source, and the
 * eight-box list in id order. unbind nulls those fields and removes both listeners, and throws if
 * it is called a second time.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  /**
   * Holds the submit view, and the next field holds the back view, so unbind can remove their
   * listeners.
   */
  private View view2131297640;

  private View view2131297289;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Searches from the decor view, so the content view must be set first; the activity binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.isrc_invcode_edit, "field 'editText'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.isrc_invcode, "field 'imageView'", ImageView.class);
    // Found once as a View, cast to ImageView for submitBtn, and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.code_submit, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.code_submit, "field 'submitBtn'", ImageView.class);
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isrc_bgimage = Utils.findRequiredViewAsType(source, R.id.isrc_bgimage, "field 'isrc_bgimage'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups run in order from text1 to text8, so list index matches box position, as the
    // activity's fill loop expects. Each lookup is required, so a missing box throws here instead
    // of leaving a gap in the list.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.isrccode_text1, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.isrccode_text2, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.isrccode_text3, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.isrccode_text4, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.isrccode_text5, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.isrccode_text6, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.isrccode_text7, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.isrccode_text8, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.editText = null;
    target.llRoot = null;
    target.imageView = null;
    target.submitBtn = null;
    target.isrc_bgimage = null;
    target.relativeLayout = null;
    // Drops only the activity's reference to the list of boxes.
    target.textViews = null;

    // Detaches the submit and back listeners so they no longer hold the activity, then forgets the
    // views.
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
