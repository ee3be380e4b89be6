package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;

import g.c.d;

import i.a.a_2;

/**
 * Builds GetShopDetailUseCaseImpl from three held sources, in the order token, language,
 * repository. Keep that order in create, the constructor and provideInstance so they stay aligned
 * with the use case constructor.
 */
public final class GetShopDetailUseCaseImpl_Factory implements d<GetShopDetailUseCaseImpl> {
  private final a_2<GetApimTokenUseCase> apimTokenUseCaseProvider;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final a_2<MerchantApiRepository> merchantApiRepositoryProvider;

  public GetShopDetailUseCaseImpl_Factory(a_2<GetApimTokenUseCase> apimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.apimTokenUseCaseProvider = apimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetShopDetailUseCaseImpl get() {
    return provideInstance(apimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopDetailUseCaseImpl_Factory create(
      a_2<GetApimTokenUseCase> apimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new GetShopDetailUseCaseImpl_Factory(apimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetShopDetailUseCaseImpl provideInstance(
      a_2<GetApimTokenUseCase> apimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider) {
    // Sources are read in argument order: token, then language, then repository. Every call
    // produces a distinct instance.
    return new GetShopDetailUseCaseImpl(apimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get(), merchantApiRepositoryProvider.get());
  }

  public static GetShopDetailUseCaseImpl newGetShopDetailUseCaseImpl(
      GetApimTokenUseCase getApimTokenUseCase, GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      MerchantApiRepository merchantApiRepository) {
    // Builds from instances the caller already has and never reads the held sources.
    return new GetShopDetailUseCaseImpl(getApimTokenUseCase, getCurrentLanguageUseCase, merchantApiRepository);
  }
}
