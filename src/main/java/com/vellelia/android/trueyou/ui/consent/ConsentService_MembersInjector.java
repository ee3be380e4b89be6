package com.vellelia.android.trueyou.ui.consent;

import androidx.lifecycle.h0;

import g.a_2;

/**
 * Sets viewModelFactory on an existing ConsentService. The field is assigned directly, so it must
 * stay visible to this package.
 */
public final class ConsentService_MembersInjector implements a_2<ConsentService> {
  private final i.a.a_2<h0.b> viewModelFactoryProvider;

  public ConsentService_MembersInjector(
      i.a.a_2<h0.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<ConsentService> create(
      i.a.a_2<h0.b> viewModelFactoryProvider) {
    return new ConsentService_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentService instance) {
    // The provider is read anew on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConsentService instance, h0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
