/*
 * Supplies a SearchApiRepository that RepositoryModule builds from two inputs, a
 * DmpBackEndApiService and a SharedPreference, each resolved through its own provider. get() and
 * the static provideInstance fetch the service first and the preference second, then pass both to
 * proxyProvideSearchApiRepository, which calls the module and throws on a null result. No
 * repository is cached, so every request repeats the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchApiRepositoryFactory
    implements Factory<SearchApiRepository> {
  private final RepositoryModule module;

  /**
   * The remote service is looked up only inside get() or provideInstance, never at construction.
   */
  private final Provider<DmpBackEndApiService> apiProvider;

  private final Provider<SharedPreference> sharedPreferenceProvider;

  public RepositoryModule_ProvideSearchApiRepositoryFactory(
      RepositoryModule module,
      Provider<DmpBackEndApiService> apiProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public SearchApiRepository get() {
    // Arguments are evaluated left to right, so the preference provider is not consulted if the
    // API provider throws.
    return proxyProvideSearchApiRepository(
        module, apiProvider.get(), sharedPreferenceProvider.get());
  }

  public static RepositoryModule_ProvideSearchApiRepositoryFactory create(
      RepositoryModule module,
      Provider<DmpBackEndApiService> apiProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new RepositoryModule_ProvideSearchApiRepositoryFactory(
        module, apiProvider, sharedPreferenceProvider);
  }

  public static SearchApiRepository provideInstance(
      RepositoryModule module,
      Provider<DmpBackEndApiService> apiProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    return proxyProvideSearchApiRepository(
        module, apiProvider.get(), sharedPreferenceProvider.get());
  }

  public static SearchApiRepository proxyProvideSearchApiRepository(
      RepositoryModule instance,
      DmpBackEndApiService api,
      SharedPreference sharedPreference) {
    // If the module returns null, a NullPointerException with the message below is thrown instead.
    return Preconditions.checkNotNull(
        instance.provideSearchApiRepository(api, sharedPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
