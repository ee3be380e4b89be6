/*
 * Injects a ReviewFragment with the ViewModelProvider.Factory it needs, under Dagger's
 * MembersInjector contract, by storing a provider now and resolving it later.
 */
package com.vellelia.android.trueyou.ui.merchant.review;

import androidx.lifecycle.ViewModelProvider;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReviewFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewFragment instance) {
    // Resolving here rather than in the constructor defers obtaining the factory until a fragment
    // is actually injected.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
