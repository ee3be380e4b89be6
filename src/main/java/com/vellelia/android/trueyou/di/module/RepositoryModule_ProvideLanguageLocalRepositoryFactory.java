/*
 * Produces a LanguageLocalRepository from a provider-supplied SharedPreference by calling
 * RepositoryModule.provideLanguageLocalRepository and refusing a null result; get() and
 * provideInstance follow that same path, and neither keeps the repository between calls.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLanguageLocalRepositoryFactory
    implements Factory<LanguageLocalRepository> {
  private final RepositoryModule module;

  /**
   * Asked again on each get(), so whether the same SharedPreference is reused depends on the
   * binding behind this provider.
   */
  private final Provider<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideLanguageLocalRepositoryFactory(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public LanguageLocalRepository get() {
    // The preference is resolved before the module runs; if the provider throws, no repository is
    // built.
    return proxyProvideLanguageLocalRepository(module, sharedPrefProvider.get());
  }

  public static RepositoryModule_ProvideLanguageLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideLanguageLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static LanguageLocalRepository provideInstance(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return proxyProvideLanguageLocalRepository(module, sharedPrefProvider.get());
  }

  public static LanguageLocalRepository proxyProvideLanguageLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    // A null from the module becomes a NullPointerException with the message below instead of a
    // null repository.
    return Preconditions.checkNotNull(
        instance.provideLanguageLocalRepository(sharedPref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
