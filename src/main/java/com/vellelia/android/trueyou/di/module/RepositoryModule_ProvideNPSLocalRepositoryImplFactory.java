/*
 * Creates an NPSLocalRepository by handing a provider-supplied SharedPreference to
 * RepositoryModule.provideNPSLocalRepositoryImpl and returning the result typed as
 * NPSLocalRepository. get() and provideInstance share this path through
 * proxyProvideNPSLocalRepositoryImpl, which fails on null, and each call asks the module anew.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNPSLocalRepositoryImplFactory
    implements Factory<NPSLocalRepository> {
  private final RepositoryModule module;

  /**
   * Resolved on every get(), so the factory itself holds no SharedPreference.
   */
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public RepositoryModule_ProvideNPSLocalRepositoryImplFactory(
      RepositoryModule module, Provider<SharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public NPSLocalRepository get() {
    return proxyProvideNPSLocalRepositoryImpl(module, sharedPreferenceProvider.get());
  }

  public static RepositoryModule_ProvideNPSLocalRepositoryImplFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPreferenceProvider) {
    return new RepositoryModule_ProvideNPSLocalRepositoryImplFactory(
        module, sharedPreferenceProvider);
  }

  public static NPSLocalRepository provideInstance(
      RepositoryModule module, Provider<SharedPreference> sharedPreferenceProvider) {
    // Lets a caller that holds only the module and provider get the same result as get() without
    // creating a factory.
    return proxyProvideNPSLocalRepositoryImpl(module, sharedPreferenceProvider.get());
  }

  public static NPSLocalRepository proxyProvideNPSLocalRepositoryImpl(
      RepositoryModule instance, SharedPreference sharedPreference) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNPSLocalRepositoryImpl(sharedPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
