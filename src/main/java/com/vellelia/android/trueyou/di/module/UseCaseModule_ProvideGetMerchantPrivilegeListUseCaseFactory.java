/*
 * Produces a GetMerchantPrivilegeListUseCase from three providers: a token use case, a
 * current-language use case and a merchant repository. Each get() passes through provideInstance,
 * which resolves the three in that order. It then reaches
 * proxyProvideGetMerchantPrivilegeListUseCase, which asks UseCaseModule to build the use case and
 * refuses a null result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because it is a Factory, this is also a Provider, so it can be passed as a dependency provider
 * to other factories.
 */
public final class UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory implements Factory<GetMerchantPrivilegeListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> apimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  /**
   * No provider is called here; constructing the factory only assigns the four fields.
   */
  public UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.module = module;
    this.apimTokenUseCaseProvider = apimTokenUseCaseProvider;
    this.currentLanguageUseCaseProvider = currentLanguageUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetMerchantPrivilegeListUseCase get() {
    // Hands the stored fields to the static path, so instance callers and static callers share one
    // implementation.
    return provideInstance(module, apimTokenUseCaseProvider, currentLanguageUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory create(
      UseCaseModule module, Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory(module, apimTokenUseCaseProvider, currentLanguageUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetMerchantPrivilegeListUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> currentLanguageUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    // Each call to get() resolves all three providers again. Whether they return the same object
    // each time depends on how those providers are bound.
    return proxyProvideGetMerchantPrivilegeListUseCase(module, apimTokenUseCaseProvider.get(), currentLanguageUseCaseProvider.get(), merchantApiRepositoryProvider.get());
  }

  public static GetMerchantPrivilegeListUseCase proxyProvideGetMerchantPrivilegeListUseCase(
      UseCaseModule module, GetApimTokenUseCase gatuc, GetCurrentLanguageUseCase gcluc,
      MerchantApiRepository repository) {
    GetMerchantPrivilegeListUseCase gmpluc = module.provideGetMerchantPrivilegeListUseCase(gatuc, gcluc, repository);
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(gmpluc, "Cannot return null from a non-@Nullable @Provides method");
  }
}
