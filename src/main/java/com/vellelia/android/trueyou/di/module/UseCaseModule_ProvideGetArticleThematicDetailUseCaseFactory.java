/*
 * Produces GetArticleThematicDetailUseCase objects from an APIM token use case, a current-language
 * use case and an ArticleApiRepository. The UseCaseModule and three Providers are held in final
 * fields. Each get() or provideInstance call pulls a fresh value from every provider and passes
 * them to proxyProvideGetArticleThematicDetailUseCase, the one place that invokes the module and
 * checks for null. create only wraps the constructor.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleThematicDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory
    implements Factory<GetArticleThematicDetailUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * This is the same repository type the article-detail factory uses. Here it is requested on
   * every get() and never kept between calls.
   */
  private final Provider<ArticleApiRepository> articleApiRepositoryProvider;

  public UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ArticleApiRepository> articleApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.articleApiRepositoryProvider = articleApiRepositoryProvider;
  }

  @Override
  public GetArticleThematicDetailUseCase get() {
    // Resolves token, language and repository in that order and passes them in the order
    // provideGetArticleThematicDetailUseCase declares. Nothing is memoized, so repeated calls
    // invoke the module again.
    return proxyProvideGetArticleThematicDetailUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        articleApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ArticleApiRepository> articleApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        articleApiRepositoryProvider);
  }

  /**
   * A static route to one use case that skips building a factory. Its behavior and null handling
   * match get().
   */
  public static GetArticleThematicDetailUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ArticleApiRepository> articleApiRepositoryProvider) {
    return proxyProvideGetArticleThematicDetailUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        articleApiRepositoryProvider.get());
  }

  public static GetArticleThematicDetailUseCase proxyProvideGetArticleThematicDetailUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      ArticleApiRepository articleApiRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with the quoted
    // message, so a null thematic-detail use case can never be handed out.
    return Preconditions.checkNotNull(
        instance.provideGetArticleThematicDetailUseCase(
            getApimTokenUseCase, getCurrentLanguageUseCase, articleApiRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
