/*
 * Builds a GetSearchAutoSuggestListUseCase through the module's
 * provideGetSearchAutoSuggestUseCase, passing it a SearchApiRepository and a GetApimTokenUseCase.
 * A get() call goes to provideInstance, which resolves both dependency providers, and then to
 * proxyProvideGetSearchAutoSuggestUseCase, which calls the module and wraps the result in
 * Preconditions.checkNotNull. The factory keeps only the module and the two providers and stores
 * no result, so each get() repeats the whole chain.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory implements Factory<GetSearchAutoSuggestListUseCase> {
  private final UseCaseModule module;

  private final Provider<SearchApiRepository> searchApiRepositoryProvider;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  public UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory(UseCaseModule module,
      Provider<SearchApiRepository> searchApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    this.module = module;
    this.searchApiRepositoryProvider = searchApiRepositoryProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
  }

  public static UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory create(
      UseCaseModule module, Provider<SearchApiRepository> searchApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    return new UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory(module, searchApiRepositoryProvider, getApimTokenUseCaseProvider);
  }

  public static GetSearchAutoSuggestListUseCase provideInstance(UseCaseModule module,
      Provider<SearchApiRepository> searchApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    // Java evaluates arguments left to right, so the repository provider is asked before the token
    // provider; if either throws, the module method is never called.
    return proxyProvideGetSearchAutoSuggestUseCase(module, searchApiRepositoryProvider.get(), getApimTokenUseCaseProvider.get());
  }

  public static GetSearchAutoSuggestListUseCase proxyProvideGetSearchAutoSuggestUseCase(
      UseCaseModule instance, SearchApiRepository searchApiRepository,
      GetApimTokenUseCase getApimTokenUseCase) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message, so null is never handed back to the caller.
    return Preconditions.checkNotNull(instance.provideGetSearchAutoSuggestUseCase(searchApiRepository, getApimTokenUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSearchAutoSuggestListUseCase get() {
    return provideInstance(module, searchApiRepositoryProvider, getApimTokenUseCaseProvider);
  }
}
