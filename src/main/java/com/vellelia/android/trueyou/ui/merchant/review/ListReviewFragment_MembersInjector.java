package com.vellelia.android.trueyou.ui.merchant.review;

import androidx.lifecycle.h0;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import g.a_2;

/**
 * Only the view model factory is assigned, through BaseFragment_MembersInjector, after the
 * fragment exists.
 */
public final class ListReviewFragment_MembersInjector implements a_2<ListReviewFragment> {
  private final i.a.a_2<h0.b> viewModelFactoryProvider;

  public ListReviewFragment_MembersInjector(i.a.a_2<h0.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<ListReviewFragment> create(i.a.a_2<h0.b> viewModelFactoryProvider) {
    return new ListReviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListReviewFragment instance) {
    // get() is called on every injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
