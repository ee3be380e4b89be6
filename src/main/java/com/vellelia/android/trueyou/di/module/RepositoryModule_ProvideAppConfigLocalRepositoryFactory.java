package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies an AppConfigLocalRepository that RepositoryModule builds from a SharedPreference. It
 * keeps no result, so each get() repeats the provider lookup and the module call.
 */
public final class RepositoryModule_ProvideAppConfigLocalRepositoryFactory implements d<AppConfigLocalRepository> {
  private final RepositoryModule module;

  private final a_2<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideAppConfigLocalRepositoryFactory(RepositoryModule module,
      a_2<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AppConfigLocalRepository get() {
    return provideInstance(module, sharedPrefProvider);
  }

  public static RepositoryModule_ProvideAppConfigLocalRepositoryFactory create(
      RepositoryModule module, a_2<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideAppConfigLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static AppConfigLocalRepository provideInstance(RepositoryModule module,
      a_2<SharedPreference> sharedPrefProvider) {
    // The provider's get() happens before the module call, once per request.
    return proxyProvideAppConfigLocalRepository(module, sharedPrefProvider.get());
  }

  public static AppConfigLocalRepository proxyProvideAppConfigLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    AppConfigLocalRepository repository = instance.provideAppConfigLocalRepository(sharedPref);
    // The message states the rule: the module may not hand back null here.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
