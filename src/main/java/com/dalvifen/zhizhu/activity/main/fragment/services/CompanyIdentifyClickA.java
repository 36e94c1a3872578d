/*
 * Debounced click listener that sends taps on its bound view to
 * CompanyIdentifyActivity.onViewClicked() with no arguments.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyIdentifyClickA extends DebouncingOnClickListener {
  final CompanyIdentifyActivity_ViewBinding binding;

  final CompanyIdentifyActivity target;

  CompanyIdentifyClickA(CompanyIdentifyActivity_ViewBinding binding, CompanyIdentifyActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // Reached only through the base class's onClick, which drops rapid repeat taps; the tapped
    // view is ignored.
    target.onViewClicked();
  }
}
