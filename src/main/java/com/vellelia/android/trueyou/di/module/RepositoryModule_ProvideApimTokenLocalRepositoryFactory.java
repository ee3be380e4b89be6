package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies an ApimTokenLocalRepository from RepositoryModule and a SharedPreference. The factory
 * holds only the module and the provider, so each get() builds anew through the module.
 */
public final class RepositoryModule_ProvideApimTokenLocalRepositoryFactory implements d<ApimTokenLocalRepository> {
  private final RepositoryModule module;

  private final a_2<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideApimTokenLocalRepositoryFactory(RepositoryModule module,
      a_2<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ApimTokenLocalRepository get() {
    return provideInstance(module, sharedPrefProvider);
  }

  public static RepositoryModule_ProvideApimTokenLocalRepositoryFactory create(
      RepositoryModule module, a_2<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideApimTokenLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static ApimTokenLocalRepository provideInstance(RepositoryModule module,
      a_2<SharedPreference> sharedPrefProvider) {
    // The SharedPreference is fetched from its provider first, on every call.
    return proxyProvideApimTokenLocalRepository(module, sharedPrefProvider.get());
  }

  public static ApimTokenLocalRepository proxyProvideApimTokenLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    ApimTokenLocalRepository repository = instance.provideApimTokenLocalRepository(sharedPref);
    // The message states the rule: provideApimTokenLocalRepository must never return null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
