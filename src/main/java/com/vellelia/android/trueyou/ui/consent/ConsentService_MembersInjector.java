/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of a ConsentService,
 * resolving it from the stored provider each time injectMembers runs.
 */
package com.vellelia.android.trueyou.ui.consent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ConsentService_MembersInjector implements MembersInjector<ConsentService> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConsentService_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentService> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConsentService_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The field is assigned only after the service object already exists, so any service code that
   * runs before this call cannot rely on the factory being set.
   */
  @Override
  public void injectMembers(ConsentService instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConsentService instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
