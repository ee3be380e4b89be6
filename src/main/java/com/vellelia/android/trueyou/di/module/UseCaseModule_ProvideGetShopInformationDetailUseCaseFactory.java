/*
 * Creates a GetShopInformationDetailUseCase by feeding a MerchantApiRepository, a
 * GetApimTokenUseCase and a GetCurrentLanguageUseCase into the module's
 * provideGetShopInformationDetailUseCase. The constructor, or create, records the module and the
 * three providers. get() hands them to provideInstance, which takes one value from each provider
 * and passes them to proxyProvideGetShopInformationDetailUseCase. That step calls the module and
 * checks its return for null. Nothing is kept between calls, so any reuse of instances depends on
 * the providers and the module supplied from outside.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory implements Factory<GetShopInformationDetailUseCase> {
  private final UseCaseModule module;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory(UseCaseModule module,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  public static UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory create(
      UseCaseModule module, Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory(module, merchantApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetShopInformationDetailUseCase provideInstance(UseCaseModule module,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Providers are queried in argument order: repository, then token use case, then language use
    // case. An exception from any of them stops the chain before the module runs.
    return proxyProvideGetShopInformationDetailUseCase(module, merchantApiRepositoryProvider.get(), getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }

  public static GetShopInformationDetailUseCase proxyProvideGetShopInformationDetailUseCase(
      UseCaseModule instance, MerchantApiRepository merchantApiRepository,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    return Preconditions.checkNotNull(instance.provideGetShopInformationDetailUseCase(merchantApiRepository, getApimTokenUseCase, getCurrentLanguageUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call runs the full resolve-and-build chain anew; whether it returns the same object every
   * time is up to the module method.
   */
  @Override
  public GetShopInformationDetailUseCase get() {
    return provideInstance(module, merchantApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }
}
