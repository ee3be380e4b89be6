/*
 * Obtains a ProfileLocalRepository from RepositoryModule.provideProfileLocalRepository, feeding it
 * the SharedPreference returned by a provider; get() and provideInstance share this route and the
 * null check in proxyProvideProfileLocalRepository, and no result is kept between calls.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProfileLocalRepositoryFactory
    implements Factory<ProfileLocalRepository> {
  private final RepositoryModule module;

  /**
   * Resolved at each get(), so the factory can be built without resolving a SharedPreference.
   */
  private final Provider<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideProfileLocalRepositoryFactory(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ProfileLocalRepository get() {
    // Delegates to the static proxy, so the instance path and the static path apply the same null
    // handling.
    return proxyProvideProfileLocalRepository(module, sharedPrefProvider.get());
  }

  public static RepositoryModule_ProvideProfileLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideProfileLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static ProfileLocalRepository provideInstance(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return proxyProvideProfileLocalRepository(module, sharedPrefProvider.get());
  }

  public static ProfileLocalRepository proxyProvideProfileLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideProfileLocalRepository(sharedPref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
