/*
 * Hands a ListReviewFragment its ViewModelProvider.Factory after construction, under Dagger's
 * MembersInjector contract. The provider captured in the constructor is consulted only inside
 * injectMembers.
 */
package com.vellelia.android.trueyou.ui.merchant.review;

import androidx.lifecycle.ViewModelProvider;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ListReviewFragment_MembersInjector implements MembersInjector<ListReviewFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListReviewFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListReviewFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListReviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListReviewFragment instance) {
    // Fetches a factory from the provider on every call and delegates the field write to the
    // base-fragment injector that the fragments share.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
