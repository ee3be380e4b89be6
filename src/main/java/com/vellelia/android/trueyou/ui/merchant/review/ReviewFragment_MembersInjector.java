package com.vellelia.android.trueyou.ui.merchant.review;

import androidx.lifecycle.h0;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import g.a_2;

/**
 * ReviewFragment has one injected member, the view model factory, set through
 * BaseFragment_MembersInjector after the fragment exists.
 */
public final class ReviewFragment_MembersInjector implements a_2<ReviewFragment> {
  private final i.a.a_2<h0.b> viewModelFactoryProvider;

  public ReviewFragment_MembersInjector(i.a.a_2<h0.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<ReviewFragment> create(i.a.a_2<h0.b> viewModelFactoryProvider) {
    return new ReviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
