/*
 * Supplies an Apim3CMPTokenLocalRepository built by RepositoryModule from a SharedPreference. The
 * factory stores the module and a SharedPreference provider. get runs through provideInstance,
 * which resolves the preference, then through the static proxy method, which calls the module and
 * rejects a null result. Nothing is cached, so every get call resolves the provider and invokes
 * the module method again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory implements Factory<Apim3CMPTokenLocalRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Apim3CMPTokenLocalRepository get() {
    return provideInstance(module, sharedPrefProvider);
  }

  public static RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static Apim3CMPTokenLocalRepository provideInstance(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    // The SharedPreference is resolved here on each call, not in the constructor, so the provider
    // is only touched when a repository is actually requested.
    return proxyProvideApim3CMPTokenLocalRepository(module, sharedPrefProvider.get());
  }

  public static Apim3CMPTokenLocalRepository proxyProvideApim3CMPTokenLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    Apim3CMPTokenLocalRepository repository = instance.provideApim3CMPTokenLocalRepository(sharedPref);
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the consumer.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
