/*
 * Injects the only member MerchantDetailFragment receives here, its ViewModelProvider.Factory. It
 * delegates to the static injectViewModelFactory of BaseFragment_MembersInjector, so the field
 * write itself is done by the base fragment's injector.
 */
package com.vellelia.android.trueyou.ui.merchant.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class MerchantDetailFragment_MembersInjector implements MembersInjector<MerchantDetailFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MerchantDetailFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MerchantDetailFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MerchantDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MerchantDetailFragment instance) {
    // Calls get() anew on every injectMembers call, because the provider's result is never cached
    // in this class.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
