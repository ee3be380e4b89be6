package com.vellelia.android.trueyou.ui.merchant.detail;

import androidx.lifecycle.h0;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import g.a_2;

public final class MerchantDetailFragment_MembersInjector implements a_2<MerchantDetailFragment> {
  private final i.a.a_2<h0.b> viewModelFactoryProvider;

  public MerchantDetailFragment_MembersInjector(
      i.a.a_2<h0.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<MerchantDetailFragment> create(
      i.a.a_2<h0.b> viewModelFactoryProvider) {
    return new MerchantDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MerchantDetailFragment instance) {
    // The fragment declares nothing of its own to fill here; only the view model factory used by
    // the base fragment is set, through the base fragment's injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
