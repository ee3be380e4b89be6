/*
 * Delivers a RecommendationApiRepository that RepositoryModule.provideRecommendationApiRepository
 * builds from a DmpBackEndApiService taken from a provider. Both get() and provideInstance resolve
 * the service and pass it to proxyProvideRecommendationApiRepository, which refuses a null result.
 * The factory keeps no repository, so each request goes back to the module.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.repository.api.RecommendationApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecommendationApiRepositoryFactory
    implements Factory<RecommendationApiRepository> {
  private final RepositoryModule module;

  /**
   * Resolved anew on each get(); whether the service is shared depends on the binding behind this
   * provider.
   */
  private final Provider<DmpBackEndApiService> remoteSourceProvider;

  public RepositoryModule_ProvideRecommendationApiRepositoryFactory(
      RepositoryModule module, Provider<DmpBackEndApiService> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public RecommendationApiRepository get() {
    return proxyProvideRecommendationApiRepository(module, remoteSourceProvider.get());
  }

  public static RepositoryModule_ProvideRecommendationApiRepositoryFactory create(
      RepositoryModule module, Provider<DmpBackEndApiService> remoteSourceProvider) {
    // Stores the module and provider without calling either.
    return new RepositoryModule_ProvideRecommendationApiRepositoryFactory(module, remoteSourceProvider);
  }

  public static RecommendationApiRepository provideInstance(
      RepositoryModule module, Provider<DmpBackEndApiService> remoteSourceProvider) {
    return proxyProvideRecommendationApiRepository(module, remoteSourceProvider.get());
  }

  public static RecommendationApiRepository proxyProvideRecommendationApiRepository(
      RepositoryModule instance, DmpBackEndApiService remoteSource) {
    // A null from the module is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideRecommendationApiRepository(remoteSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
