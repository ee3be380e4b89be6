package com.vellelia.android.trueyou.ui.consent;

import androidx.lifecycle.h0;

import g.a_2;

/**
 * Sets viewModelFactory on an existing fragment. The field is assigned directly, so it must stay
 * visible to this package.
 */
public final class AllConsentsDialogFragment_MembersInjector implements a_2<AllConsentsDialogFragment> {
  private final i.a.a_2<h0.b> viewModelFactoryProvider;

  public AllConsentsDialogFragment_MembersInjector(
      i.a.a_2<h0.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<AllConsentsDialogFragment> create(
      i.a.a_2<h0.b> viewModelFactoryProvider) {
    return new AllConsentsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllConsentsDialogFragment instance) {
    // The provider is read on every call, not cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AllConsentsDialogFragment instance,
      h0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
