/*
 * Sets the view-model factory field of an AllConsentsDialogFragment after the fragment exists,
 * using a provider stored at construction. injectMembers resolves the provider and hands the
 * result to the static setter, which callers that already hold a factory can also use directly.
 */
package com.vellelia.android.trueyou.ui.consent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class AllConsentsDialogFragment_MembersInjector implements MembersInjector<AllConsentsDialogFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllConsentsDialogFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllConsentsDialogFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllConsentsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllConsentsDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null factory is stored as it is.
   */
  public static void injectViewModelFactory(AllConsentsDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
