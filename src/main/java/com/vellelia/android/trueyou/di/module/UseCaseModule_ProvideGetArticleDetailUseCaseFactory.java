/*
 * Builds GetArticleDetailUseCase instances from four collaborators: an APIM token use case, a
 * current-language use case, a favorite-by-content-id use case and an ArticleApiRepository. The
 * factory keeps one Provider per collaborator plus the UseCaseModule. Each get() resolves all four
 * providers and hands the results to proxyProvideGetArticleDetailUseCase, which calls the module's
 * provide method and turns a null return into an exception. The static create returns a reusable
 * factory with the same wiring, and provideInstance builds a single use case from the same
 * providers.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetArticleDetailUseCaseFactory
    implements Factory<GetArticleDetailUseCase> {
  /**
   * The same module instance serves every get(), and this class adds no caching, so each call
   * yields whatever the module builds for that call.
   */
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider;

  private final Provider<ArticleApiRepository> articleApiRepositoryProvider;

  /**
   * Stores the providers without checking them. A null provider shows up only as a
   * NullPointerException when get() dereferences it.
   */
  public UseCaseModule_ProvideGetArticleDetailUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<ArticleApiRepository> articleApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getFavoriteByContentIdUseCaseProvider = getFavoriteByContentIdUseCaseProvider;
    this.articleApiRepositoryProvider = articleApiRepositoryProvider;
  }

  @Override
  public GetArticleDetailUseCase get() {
    // All four providers are resolved left to right before the module is invoked. If an earlier
    // provider throws, the later ones never run and no use case is built.
    return proxyProvideGetArticleDetailUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        getFavoriteByContentIdUseCaseProvider.get(),
        articleApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArticleDetailUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<ArticleApiRepository> articleApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetArticleDetailUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        getFavoriteByContentIdUseCaseProvider,
        articleApiRepositoryProvider);
  }

  /**
   * Gives the same result as get() for callers that hold raw providers but no factory object. It
   * resolves the providers in the same order.
   */
  public static GetArticleDetailUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<ArticleApiRepository> articleApiRepositoryProvider) {
    return proxyProvideGetArticleDetailUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        getFavoriteByContentIdUseCaseProvider.get(),
        articleApiRepositoryProvider.get());
  }

  public static GetArticleDetailUseCase proxyProvideGetArticleDetailUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      GetFavoriteByContentIdUseCase getFavoriteByContentIdUseCase,
      ArticleApiRepository articleApiRepository) {
    // A null from provideGetArticleDetailUseCase becomes a NullPointerException carrying the
    // quoted message instead of reaching the dependency graph.
    return Preconditions.checkNotNull(
        instance.provideGetArticleDetailUseCase(
            getApimTokenUseCase,
            getCurrentLanguageUseCase,
            getFavoriteByContentIdUseCase,
            articleApiRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
