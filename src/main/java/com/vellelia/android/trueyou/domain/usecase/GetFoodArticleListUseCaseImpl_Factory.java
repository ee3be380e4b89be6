/*
 * Assembles GetFoodArticleListUseCaseImpl from a ShelvesApiRepository, a GetApimTokenUseCase and a
 * GetCurrentLanguageUseCase. The token and language providers match the CMS consent-list
 * factories, but the first dependency is the shelves repository rather than the consent API
 * service. The three providers are fixed at construction. get() hands them to provideInstance,
 * which resolves each and constructs a new use case per call.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoodArticleListUseCaseImpl_Factory implements Factory<GetFoodArticleListUseCaseImpl> {
  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * Providers are stored unchecked and unresolved; nothing is requested from them until get() or
   * provideInstance is called.
   */
  public GetFoodArticleListUseCaseImpl_Factory(
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetFoodArticleListUseCaseImpl get() {
    return provideInstance(shelvesApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetFoodArticleListUseCaseImpl_Factory create(
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new GetFoodArticleListUseCaseImpl_Factory(shelvesApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetFoodArticleListUseCaseImpl newGetFoodArticleListUseCaseImpl(
      ShelvesApiRepository shelvesApiRepository, GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    // Argument order must match the constructor: repository, token use case, language use case.
    return new GetFoodArticleListUseCaseImpl(shelvesApiRepository, getApimTokenUseCase, getCurrentLanguageUseCase);
  }

  public static GetFoodArticleListUseCaseImpl provideInstance(
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Resolved left to right: shelves repository, then token, then language. An exception from any
    // one stops the rest.
    return new GetFoodArticleListUseCaseImpl(shelvesApiRepositoryProvider.get(), getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }
}
