package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies an ArticleApiRepository that RepositoryModule builds over DmpBackEndApiService. No
 * instance is held, so each get() asks the service provider and the module again.
 */
public final class RepositoryModule_ProvideArticleApiRepositoryFactory implements d<ArticleApiRepository> {
  private final RepositoryModule module;

  private final a_2<DmpBackEndApiService> remoteSourceProvider;

  public RepositoryModule_ProvideArticleApiRepositoryFactory(RepositoryModule module,
      a_2<DmpBackEndApiService> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ArticleApiRepository get() {
    return provideInstance(module, remoteSourceProvider);
  }

  public static RepositoryModule_ProvideArticleApiRepositoryFactory create(RepositoryModule module,
      a_2<DmpBackEndApiService> remoteSourceProvider) {
    return new RepositoryModule_ProvideArticleApiRepositoryFactory(module, remoteSourceProvider);
  }

  public static ArticleApiRepository provideInstance(RepositoryModule module,
      a_2<DmpBackEndApiService> remoteSourceProvider) {
    // The service provider is resolved fresh on each call.
    return proxyProvideArticleApiRepository(module, remoteSourceProvider.get());
  }

  public static ArticleApiRepository proxyProvideArticleApiRepository(RepositoryModule instance,
      DmpBackEndApiService remoteSource) {
    ArticleApiRepository repository = instance.provideArticleApiRepository(remoteSource);
    // The message states the rule: provideArticleApiRepository must not return null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
