package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetShopInformationDetailUseCase from the MerchantApiRepository, the APIM token use case
 * and the current-language use case. Here the repository comes first, unlike the coupon and shelf
 * factories where the token use case leads.
 */
public final class UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory implements d<GetShopInformationDetailUseCase> {
  private final UseCaseModule module;

  private final a_2<MerchantApiRepository> merchantApiRepositoryProvider;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory(UseCaseModule module,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  public static UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory create(
      UseCaseModule module, a_2<MerchantApiRepository> merchantApiRepositoryProvider,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory(module, merchantApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetShopInformationDetailUseCase provideInstance(UseCaseModule module,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // The providers are queried in the order merchant, token, language, and that order must match
    // the module method's parameter list. All three are distinct types, so a mismatch fails to
    // compile rather than wiring the wrong object.
    return proxyProvideGetShopInformationDetailUseCase(module, merchantApiRepositoryProvider.get(), getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }

  public static GetShopInformationDetailUseCase proxyProvideGetShopInformationDetailUseCase(
      UseCaseModule instance, MerchantApiRepository merchantApiRepository,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    // The module method must not return null, as the message passed with its result states.
    return g_2.c(instance.provideGetShopInformationDetailUseCase(merchantApiRepository, getApimTokenUseCase, getCurrentLanguageUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetShopInformationDetailUseCase get() {
    // Each call queries all three providers again and builds a new use case through the module.
    return provideInstance(module, merchantApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }
}
