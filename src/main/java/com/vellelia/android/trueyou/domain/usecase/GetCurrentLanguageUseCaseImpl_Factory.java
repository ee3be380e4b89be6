/*
 * Produces GetCurrentLanguageUseCaseImpl around a LanguageLocalRepository obtained from a
 * Provider. get() calls provideInstance, which resolves the repository and returns a new use case
 * each time; this factory keeps no instance between calls.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentLanguageUseCaseImpl_Factory implements Factory<GetCurrentLanguageUseCaseImpl> {
  private final Provider<LanguageLocalRepository> languageLocalRepositoryProvider;

  public GetCurrentLanguageUseCaseImpl_Factory(
      Provider<LanguageLocalRepository> languageLocalRepositoryProvider) {
    this.languageLocalRepositoryProvider = languageLocalRepositoryProvider;
  }

  @Override
  public GetCurrentLanguageUseCaseImpl get() {
    return provideInstance(languageLocalRepositoryProvider);
  }

  /**
   * create() and the public constructor both just store the provider. Neither resolves it, so the
   * repository is not requested until get() runs.
   */
  public static GetCurrentLanguageUseCaseImpl_Factory create(
      Provider<LanguageLocalRepository> languageLocalRepositoryProvider) {
    return new GetCurrentLanguageUseCaseImpl_Factory(languageLocalRepositoryProvider);
  }

  public static GetCurrentLanguageUseCaseImpl newGetCurrentLanguageUseCaseImpl(
      LanguageLocalRepository languageLocalRepository) {
    // Direct construction for an already-resolved repository.
    return new GetCurrentLanguageUseCaseImpl(languageLocalRepository);
  }

  public static GetCurrentLanguageUseCaseImpl provideInstance(
      Provider<LanguageLocalRepository> languageLocalRepositoryProvider) {
    return new GetCurrentLanguageUseCaseImpl(languageLocalRepositoryProvider.get());
  }
}
