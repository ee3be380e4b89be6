/*
 * Supplies an ArticleApiRepository built by RepositoryModule from a DmpBackEndApiService. The
 * factory keeps the module and a provider for that service. get routes to provideInstance, which
 * resolves the service, then to the static proxy, which calls the module and rejects null. Nothing
 * is retained between calls, so every get call invokes the provider and the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideArticleApiRepositoryFactory implements Factory<ArticleApiRepository> {
  private final RepositoryModule module;

  private final Provider<DmpBackEndApiService> remoteSourceProvider;

  public RepositoryModule_ProvideArticleApiRepositoryFactory(RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ArticleApiRepository get() {
    return provideInstance(module, remoteSourceProvider);
  }

  public static RepositoryModule_ProvideArticleApiRepositoryFactory create(RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider) {
    return new RepositoryModule_ProvideArticleApiRepositoryFactory(module, remoteSourceProvider);
  }

  public static ArticleApiRepository provideInstance(RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider) {
    // The back-end service is obtained from its provider here, once per request, not at
    // construction.
    return proxyProvideArticleApiRepository(module, remoteSourceProvider.get());
  }

  public static ArticleApiRepository proxyProvideArticleApiRepository(RepositoryModule instance,
      DmpBackEndApiService remoteSource) {
    ArticleApiRepository repository = instance.provideArticleApiRepository(remoteSource);
    // A null result from the module raises a NullPointerException with this message rather than
    // being returned.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
