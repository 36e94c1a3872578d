/*
 * Debounced click listener that calls PersonIdenifyDetailActivity.onViewClicked() with no
 * arguments when its bound view is tapped.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonIdenifyDetailClick extends DebouncingOnClickListener {
  final PersonIdenifyDetailActivity_ViewBinding binding;

  final PersonIdenifyDetailActivity target;

  PersonIdenifyDetailClick(PersonIdenifyDetailActivity_ViewBinding binding, PersonIdenifyDetailActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The base class calls doClick only for taps it does not filter as rapid repeats; the view is
    // not passed on.
    target.onViewClicked();
  }
}
