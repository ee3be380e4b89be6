/*
 * Provides a GetMerchantDetailFromOriginalIdUseCase by passing a GetApimTokenUseCase, a
 * GetMerchantDetailUseCase and a MerchantApiRepository to
 * UseCaseModule.provideGetMerchantDetailFromOriginalIdUseCasempl. The factory keeps one provider
 * per dependency. get() forwards them to provideInstance(), which resolves them and calls the
 * static proxy method, where the module is invoked and a null result is rejected. Since nothing is
 * cached, every get() resolves all three dependencies and calls the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailFromOriginalIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory
    implements Factory<GetMerchantDetailFromOriginalIdUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  public UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getMerchantDetailUseCaseProvider = getMerchantDetailUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetMerchantDetailFromOriginalIdUseCase get() {
    return provideInstance(
        module,
        getApimTokenUseCaseProvider,
        getMerchantDetailUseCaseProvider,
        merchantApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory(
        module,
        getApimTokenUseCaseProvider,
        getMerchantDetailUseCaseProvider,
        merchantApiRepositoryProvider);
  }

  public static GetMerchantDetailFromOriginalIdUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    // Resolution order is the token use case, then the merchant detail use case, then the
    // repository. A failure in any provider stops the chain before the module is called.
    return proxyProvideGetMerchantDetailFromOriginalIdUseCasempl(
        module,
        getApimTokenUseCaseProvider.get(),
        getMerchantDetailUseCaseProvider.get(),
        merchantApiRepositoryProvider.get());
  }

  /**
   * Usable directly with already-built instances; its parameters follow the module method's order,
   * with the repository last.
   */
  public static GetMerchantDetailFromOriginalIdUseCase proxyProvideGetMerchantDetailFromOriginalIdUseCasempl(
      UseCaseModule module,
      GetApimTokenUseCase getApimTokenUseCase,
      GetMerchantDetailUseCase getMerchantDetailUseCase,
      MerchantApiRepository repository) {
    // The module method is called by this exact name, so renaming
    // provideGetMerchantDetailFromOriginalIdUseCasempl in UseCaseModule requires the same change
    // here.
    GetMerchantDetailFromOriginalIdUseCase useCase =
        module.provideGetMerchantDetailFromOriginalIdUseCasempl(
            getApimTokenUseCase,
            getMerchantDetailUseCase,
            repository);
    // A null from the module is turned into a NullPointerException carrying this message.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
