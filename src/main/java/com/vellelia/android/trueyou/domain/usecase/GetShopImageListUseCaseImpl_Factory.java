package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;

import g.c.d;

import i.a.a_2;

/**
 * Like the shop detail factory, but without the language source. The image list use case takes
 * only the token use case and the merchant repository.
 */
public final class GetShopImageListUseCaseImpl_Factory implements d<GetShopImageListUseCaseImpl> {
  private final a_2<GetApimTokenUseCase> apimTokenUseCaseProvider;

  private final a_2<MerchantApiRepository> merchantApiRepositoryProvider;

  public GetShopImageListUseCaseImpl_Factory(a_2<GetApimTokenUseCase> apimTokenUseCaseProvider,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.apimTokenUseCaseProvider = apimTokenUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetShopImageListUseCaseImpl get() {
    return provideInstance(apimTokenUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopImageListUseCaseImpl_Factory create(
      a_2<GetApimTokenUseCase> apimTokenUseCaseProvider,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new GetShopImageListUseCaseImpl_Factory(apimTokenUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopImageListUseCaseImpl provideInstance(
      a_2<GetApimTokenUseCase> apimTokenUseCaseProvider,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider) {
    // Reads the token source before the repository source. It returns a new instance on every
    // call, with nothing cached.
    return new GetShopImageListUseCaseImpl(apimTokenUseCaseProvider.get(), merchantApiRepositoryProvider.get());
  }

  public static GetShopImageListUseCaseImpl newGetShopImageListUseCaseImpl(
      GetApimTokenUseCase getApimTokenUseCase, MerchantApiRepository merchantApiRepository) {
    return new GetShopImageListUseCaseImpl(getApimTokenUseCase, merchantApiRepository);
  }
}
