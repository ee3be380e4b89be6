package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetSearchAutoSuggestListUseCase through
 * UseCaseModule.provideGetSearchAutoSuggestUseCase. The module method name drops "List" but the
 * produced type keeps it, so search for both names when renaming.
 */
public final class UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory implements d<GetSearchAutoSuggestListUseCase> {
  private final UseCaseModule module;

  private final a_2<SearchApiRepository> searchApiRepositoryProvider;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  public UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory(UseCaseModule module,
      a_2<SearchApiRepository> searchApiRepositoryProvider,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    this.module = module;
    this.searchApiRepositoryProvider = searchApiRepositoryProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
  }

  public static UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory create(
      UseCaseModule module, a_2<SearchApiRepository> searchApiRepositoryProvider,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    return new UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory(module, searchApiRepositoryProvider, getApimTokenUseCaseProvider);
  }

  public static GetSearchAutoSuggestListUseCase provideInstance(UseCaseModule module,
      a_2<SearchApiRepository> searchApiRepositoryProvider,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // token provider. The argument order must match the module method's parameters.
    return proxyProvideGetSearchAutoSuggestUseCase(module, searchApiRepositoryProvider.get(), getApimTokenUseCaseProvider.get());
  }

  public static GetSearchAutoSuggestListUseCase proxyProvideGetSearchAutoSuggestUseCase(
      UseCaseModule instance, SearchApiRepository searchApiRepository,
      GetApimTokenUseCase getApimTokenUseCase) {
    // The module method must not return null, as the message passed with it states.
    return g_2.c(instance.provideGetSearchAutoSuggestUseCase(searchApiRepository, getApimTokenUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSearchAutoSuggestListUseCase get() {
    // Both providers are queried again on each call, and no result is kept.
    return provideInstance(module, searchApiRepositoryProvider, getApimTokenUseCaseProvider);
  }
}
