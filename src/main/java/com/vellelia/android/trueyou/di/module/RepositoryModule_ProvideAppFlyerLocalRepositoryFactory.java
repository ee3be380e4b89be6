/*
 * Supplies an AppFlyerLocalRepository built by RepositoryModule from a SharedPreference. The
 * factory holds the module and a SharedPreference provider. get goes through provideInstance,
 * which pulls the preference, and then through the static proxy, which calls the module and
 * validates the result. Because no instance is stored, each get call triggers a new provider
 * lookup and module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppFlyerLocalRepositoryFactory implements Factory<AppFlyerLocalRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideAppFlyerLocalRepositoryFactory(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AppFlyerLocalRepository get() {
    return provideInstance(module, sharedPrefProvider);
  }

  public static RepositoryModule_ProvideAppFlyerLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideAppFlyerLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static AppFlyerLocalRepository provideInstance(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    // Each call asks the provider for its SharedPreference here, so the constructor never touches
    // it.
    return proxyProvideAppFlyerLocalRepository(module, sharedPrefProvider.get());
  }

  public static AppFlyerLocalRepository proxyProvideAppFlyerLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    AppFlyerLocalRepository repository = instance.provideAppFlyerLocalRepository(sharedPref);
    // Throws a NullPointerException with this message when the module yields null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
