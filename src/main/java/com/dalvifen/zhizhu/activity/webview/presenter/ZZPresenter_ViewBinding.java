/*
 * Provides the ButterKnife binding for ZZPresenter. The constructor first lets the base binding
 * wire the shared header views, then looks up the WebView as required, so a layout without R.id.wb
 * makes binding throw. unbind clears the WebView before the base clears its own fields.
 */
package com.dalvifen.zhizhu.activity.webview.presenter;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BasePresenter_ViewBinding;

public class ZZPresenter_ViewBinding extends BasePresenter_ViewBinding {
  private ZZPresenter target;

  @UiThread
  public ZZPresenter_ViewBinding(ZZPresenter target, View source) {
    super(target, source);

    this.target = target;

    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
  }

  @Override
  public void unbind() {
    ZZPresenter target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb = null;

    super.unbind();
  }
}
