/*
 * Produces GetShopImageListUseCaseImpl instances for dependency injection from an APIM token use
 * case provider and a merchant API repository provider. get() and the static provideInstance
 * resolve both providers when called and pass the results to the constructor.
 * newGetShopImageListUseCaseImpl accepts the resolved objects directly.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopImageListUseCaseImpl_Factory implements Factory<GetShopImageListUseCaseImpl> {
  private final Provider<GetApimTokenUseCase> apimTokenUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  /**
   * The providers stay unresolved, so each get() fetches its dependencies at that moment.
   */
  public GetShopImageListUseCaseImpl_Factory(Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.apimTokenUseCaseProvider = apimTokenUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetShopImageListUseCaseImpl get() {
    return provideInstance(apimTokenUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopImageListUseCaseImpl_Factory create(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new GetShopImageListUseCaseImpl_Factory(apimTokenUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopImageListUseCaseImpl provideInstance(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    // The token use case comes first and the repository second, matching the constructor. Each
    // call builds a new object.
    return new GetShopImageListUseCaseImpl(apimTokenUseCaseProvider.get(), merchantApiRepositoryProvider.get());
  }

  public static GetShopImageListUseCaseImpl newGetShopImageListUseCaseImpl(
      GetApimTokenUseCase getApimTokenUseCase, MerchantApiRepository merchantApiRepository) {
    return new GetShopImageListUseCaseImpl(getApimTokenUseCase, merchantApiRepository);
  }
}
