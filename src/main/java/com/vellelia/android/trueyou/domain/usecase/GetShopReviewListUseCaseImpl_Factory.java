/*
 * Supplies GetShopReviewListUseCaseImpl objects to dependency injection by resolving an APIM token
 * use case, a merchant API repository and a current-language use case from their providers.
 * create() builds the factory, and get() goes through provideInstance.
 * newGetShopReviewListUseCaseImpl serves callers that already hold the three objects. Nothing is
 * fetched when the factory is built; every get() resolves all three providers and constructs a new
 * use case.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopReviewListUseCaseImpl_Factory implements Factory<GetShopReviewListUseCaseImpl> {
  private final Provider<GetApimTokenUseCase> apimTokenUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * The parameter order here is token, repository, language. This differs from
   * GetShopDetailUseCaseImpl_Factory, where the language provider comes before the repository, so
   * callers of this constructor and create() must follow this order.
   */
  public GetShopReviewListUseCaseImpl_Factory(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.apimTokenUseCaseProvider = apimTokenUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetShopReviewListUseCaseImpl get() {
    return provideInstance(apimTokenUseCaseProvider, merchantApiRepositoryProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetShopReviewListUseCaseImpl_Factory create(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new GetShopReviewListUseCaseImpl_Factory(apimTokenUseCaseProvider, merchantApiRepositoryProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetShopReviewListUseCaseImpl provideInstance(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // The constructor takes the repository second and the language use case third, so the
    // providers are resolved in that order.
    return new GetShopReviewListUseCaseImpl(apimTokenUseCaseProvider.get(), merchantApiRepositoryProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }

  public static GetShopReviewListUseCaseImpl newGetShopReviewListUseCaseImpl(
      GetApimTokenUseCase getApimTokenUseCase, MerchantApiRepository merchantApiRepository,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    return new GetShopReviewListUseCaseImpl(getApimTokenUseCase, merchantApiRepository, getCurrentLanguageUseCase);
  }
}
