/*
 * Supplies GetThematicDetailUseCase objects by calling
 * UseCaseModule.provideGetThematicDetailUseCase with a
 * GetShelfWithItemListByDefaultLanguageUseCase and a GetArticleThematicDetailUseCase. Both
 * dependencies are held as Provider references and resolved only when get() or provideInstance
 * runs, so each call asks the providers again. Both entry points funnel into
 * proxyProvideGetThematicDetailUseCase, the one place where the module method is invoked and its
 * result is checked for null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetArticleThematicDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShelfWithItemListByDefaultLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThematicDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetThematicDetailUseCaseFactory
    implements Factory<GetThematicDetailUseCase> {
  /**
   * Module whose provide method builds the result; it is stored here and called only from get().
   */
  private final UseCaseModule module;

  /**
   * Held as a Provider rather than an instance, so resolution is deferred to each get() call. The
   * constructor does no checking, so a null provider surfaces only as a NullPointerException at
   * that point.
   */
  private final Provider<GetShelfWithItemListByDefaultLanguageUseCase>
      getShelfWithItemListByDefaultLanguageUseCaseProvider;

  private final Provider<GetArticleThematicDetailUseCase> getArticleThematicDetailUseCaseProvider;

  public UseCaseModule_ProvideGetThematicDetailUseCaseFactory(
      UseCaseModule module,
      Provider<GetShelfWithItemListByDefaultLanguageUseCase>
          getShelfWithItemListByDefaultLanguageUseCaseProvider,
      Provider<GetArticleThematicDetailUseCase> getArticleThematicDetailUseCaseProvider) {
    this.module = module;
    this.getShelfWithItemListByDefaultLanguageUseCaseProvider =
        getShelfWithItemListByDefaultLanguageUseCaseProvider;
    this.getArticleThematicDetailUseCaseProvider = getArticleThematicDetailUseCaseProvider;
  }

  @Override
  public GetThematicDetailUseCase get() {
    // The shelf provider is resolved before the article provider, following Java's left-to-right
    // argument evaluation. Nothing is cached here, so repeated calls reach the module method
    // again.
    return proxyProvideGetThematicDetailUseCase(
        module,
        getShelfWithItemListByDefaultLanguageUseCaseProvider.get(),
        getArticleThematicDetailUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideGetThematicDetailUseCaseFactory create(
      UseCaseModule module,
      Provider<GetShelfWithItemListByDefaultLanguageUseCase>
          getShelfWithItemListByDefaultLanguageUseCaseProvider,
      Provider<GetArticleThematicDetailUseCase> getArticleThematicDetailUseCaseProvider) {
    return new UseCaseModule_ProvideGetThematicDetailUseCaseFactory(
        module,
        getShelfWithItemListByDefaultLanguageUseCaseProvider,
        getArticleThematicDetailUseCaseProvider);
  }

  /**
   * Static variant of get() for callers that hold the providers but not a factory instance; the
   * result and the null check are identical.
   */
  public static GetThematicDetailUseCase provideInstance(
      UseCaseModule module,
      Provider<GetShelfWithItemListByDefaultLanguageUseCase>
          getShelfWithItemListByDefaultLanguageUseCaseProvider,
      Provider<GetArticleThematicDetailUseCase> getArticleThematicDetailUseCaseProvider) {
    return proxyProvideGetThematicDetailUseCase(
        module,
        getShelfWithItemListByDefaultLanguageUseCaseProvider.get(),
        getArticleThematicDetailUseCaseProvider.get());
  }

  public static GetThematicDetailUseCase proxyProvideGetThematicDetailUseCase(
      UseCaseModule instance,
      GetShelfWithItemListByDefaultLanguageUseCase getShelfWithItemListByDefaultLanguageUseCase,
      GetArticleThematicDetailUseCase getArticleThematicDetailUseCase) {
    GetThematicDetailUseCase provided =
        instance.provideGetThematicDetailUseCase(
            getShelfWithItemListByDefaultLanguageUseCase, getArticleThematicDetailUseCase);
    // A null from the module method becomes a NullPointerException carrying this message, instead
    // of null flowing into dependents.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
