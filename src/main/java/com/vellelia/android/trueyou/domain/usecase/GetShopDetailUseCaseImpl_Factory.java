/*
 * Supplies GetShopDetailUseCaseImpl objects to dependency injection from three providers: an APIM
 * token use case, a current-language use case and a merchant API repository. create() wraps the
 * providers in a factory. get() passes them to provideInstance, which resolves each one and calls
 * the constructor. newGetShopDetailUseCaseImpl takes objects that are already resolved.
 * Dependencies are looked up on every get(), so each call yields a new use case object.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopDetailUseCaseImpl_Factory implements Factory<GetShopDetailUseCaseImpl> {
  private final Provider<GetApimTokenUseCase> apimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  /**
   * All three providers are stored as given, and nothing is fetched until get() runs.
   */
  public GetShopDetailUseCaseImpl_Factory(Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.apimTokenUseCaseProvider = apimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetShopDetailUseCaseImpl get() {
    return provideInstance(apimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopDetailUseCaseImpl_Factory create(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new GetShopDetailUseCaseImpl_Factory(apimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopDetailUseCaseImpl provideInstance(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    // Providers are resolved in constructor parameter order: token, then language, then
    // repository. Because the three types differ, changing the order here without changing the
    // constructor would not compile.
    return new GetShopDetailUseCaseImpl(apimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get(), merchantApiRepositoryProvider.get());
  }

  public static GetShopDetailUseCaseImpl newGetShopDetailUseCaseImpl(
      GetApimTokenUseCase getApimTokenUseCase, GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      MerchantApiRepository merchantApiRepository) {
    return new GetShopDetailUseCaseImpl(getApimTokenUseCase, getCurrentLanguageUseCase, merchantApiRepository);
  }
}
