/*
 * Supplies an AppConfigLocalRepository built by RepositoryModule from a SharedPreference. The
 * factory keeps the module and a SharedPreference provider. get calls provideInstance, which
 * resolves the preference and passes it to the static proxy; the proxy invokes the module method
 * and rejects null. There is no caching, so every get call goes back to the provider and the
 * module.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppConfigLocalRepositoryFactory implements Factory<AppConfigLocalRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideAppConfigLocalRepositoryFactory(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AppConfigLocalRepository get() {
    return provideInstance(module, sharedPrefProvider);
  }

  public static RepositoryModule_ProvideAppConfigLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideAppConfigLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static AppConfigLocalRepository provideInstance(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    // The preference dependency is resolved here at request time rather than when the factory is
    // created.
    return proxyProvideAppConfigLocalRepository(module, sharedPrefProvider.get());
  }

  public static AppConfigLocalRepository proxyProvideAppConfigLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    AppConfigLocalRepository repository = instance.provideAppConfigLocalRepository(sharedPref);
    // Null from the module method throws a NullPointerException with this message, stopping a null
    // repository from spreading.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
