/*
 * Supplies an ApimTokenLocalRepository built by RepositoryModule from a SharedPreference. The
 * factory stores the module and a SharedPreference provider. get forwards to provideInstance,
 * which resolves the preference, and then to the static proxy, which calls the module and checks
 * the result for null. Since nothing is cached, each get call repeats both the provider lookup and
 * the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApimTokenLocalRepositoryFactory implements Factory<ApimTokenLocalRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideApimTokenLocalRepositoryFactory(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ApimTokenLocalRepository get() {
    return provideInstance(module, sharedPrefProvider);
  }

  public static RepositoryModule_ProvideApimTokenLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideApimTokenLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static ApimTokenLocalRepository provideInstance(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    // SharedPreference is fetched here per call, so a provider that hands out new objects yields a
    // new argument every time.
    return proxyProvideApimTokenLocalRepository(module, sharedPrefProvider.get());
  }

  public static ApimTokenLocalRepository proxyProvideApimTokenLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    ApimTokenLocalRepository repository = instance.provideApimTokenLocalRepository(sharedPref);
    // A null repository from the module triggers a NullPointerException carrying this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
