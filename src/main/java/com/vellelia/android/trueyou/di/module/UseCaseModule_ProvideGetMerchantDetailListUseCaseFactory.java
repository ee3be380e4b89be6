/*
 * Creates a GetMerchantDetailListUseCase by resolving a GetApimTokenUseCase, a
 * GetCurrentLanguageUseCase and a MerchantApiRepository and passing them to
 * UseCaseModule.provideGetMerchantDetailListUseCase. get() routes its stored providers through
 * provideInstance() into proxyProvideGetMerchantDetailListUseCase, which alone calls the module
 * and rejects a null result. Every get() repeats the lookups and the module call, since the
 * factory stores no result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory
    implements Factory<GetMerchantDetailListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  /**
   * Named currentLanguageUseCaseProvider here, but its instance is bound to the
   * getCurrentLanguageUseCase parameter of the proxy method; both refer to the same dependency.
   */
  private final Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  /**
   * Stores its arguments only; the three dependencies are not looked up until get().
   */
  public UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.currentLanguageUseCaseProvider = currentLanguageUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetMerchantDetailListUseCase get() {
    return provideInstance(
        module,
        getApimTokenUseCaseProvider,
        currentLanguageUseCaseProvider,
        merchantApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        currentLanguageUseCaseProvider,
        merchantApiRepositoryProvider);
  }

  public static GetMerchantDetailListUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    // The providers are asked in argument order: token, then language, then repository. If one
    // throws, the later ones are skipped and the module is not called.
    return proxyProvideGetMerchantDetailListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        currentLanguageUseCaseProvider.get(),
        merchantApiRepositoryProvider.get());
  }

  /**
   * Can be called with instances a caller already holds; the parameter order mirrors
   * provideGetMerchantDetailListUseCase, with the repository last.
   */
  public static GetMerchantDetailListUseCase proxyProvideGetMerchantDetailListUseCase(
      UseCaseModule module,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      MerchantApiRepository repository) {
    GetMerchantDetailListUseCase useCase = module.provideGetMerchantDetailListUseCase(
        getApimTokenUseCase,
        getCurrentLanguageUseCase,
        repository);
    // Any null from the module surfaces here as a NullPointerException with this message rather
    // than as a null use case.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
