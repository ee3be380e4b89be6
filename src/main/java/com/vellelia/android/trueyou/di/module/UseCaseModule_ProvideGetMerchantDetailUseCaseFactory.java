/*
 * Builds a GetMerchantDetailUseCase by resolving six dependency providers and handing the results
 * to UseCaseModule.provideGetMerchantDetailUseCase. Calls run from get() to provideInstance, which
 * pulls one value from each provider, and then to proxyProvideGetMerchantDetailUseCase, which
 * invokes the module and rejects a null result. The module and the providers are fixed at
 * construction and read on every get(). Each call therefore resolves all six dependencies again
 * from their providers and asks the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantGalleryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can stand wherever a
 * Provider<GetMerchantDetailUseCase> is expected.
 */
public final class UseCaseModule_ProvideGetMerchantDetailUseCaseFactory implements Factory<GetMerchantDetailUseCase> {
  /**
   * The module's provide method does the actual construction. It is not null-checked here, so a
   * null module fails only when get() reaches the module call.
   */
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<GetMerchantGalleryUseCase> getMerchantGalleryUseCaseProvider;

  private final Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider;

  private final Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  /**
   * Stores the module and providers as given without calling any of them, so nothing is resolved
   * until get().
   */
  public UseCaseModule_ProvideGetMerchantDetailUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetMerchantGalleryUseCase> getMerchantGalleryUseCaseProvider,
      Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getMerchantGalleryUseCaseProvider = getMerchantGalleryUseCaseProvider;
    this.getPrivilegeListUseCaseProvider = getPrivilegeListUseCaseProvider;
    this.getAllFavoriteIdUseCaseProvider = getAllFavoriteIdUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetMerchantDetailUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, getMerchantGalleryUseCaseProvider, getPrivilegeListUseCaseProvider, getAllFavoriteIdUseCaseProvider, merchantApiRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static UseCaseModule_ProvideGetMerchantDetailUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetMerchantGalleryUseCase> getMerchantGalleryUseCaseProvider,
      Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetMerchantDetailUseCaseFactory(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, getMerchantGalleryUseCaseProvider, getPrivilegeListUseCaseProvider, getAllFavoriteIdUseCaseProvider, merchantApiRepositoryProvider);
  }

  /**
   * Static form of get(), usable by callers that hold the providers but no factory instance.
   */
  public static GetMerchantDetailUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetMerchantGalleryUseCase> getMerchantGalleryUseCaseProvider,
      Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    // Arguments are evaluated left to right, so providers are resolved in parameter order, from
    // the token use case to the repository. If one throws, the later ones are not called and the
    // module is never reached.
    return proxyProvideGetMerchantDetailUseCase(module, getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get(), getMerchantGalleryUseCaseProvider.get(), getPrivilegeListUseCaseProvider.get(), getAllFavoriteIdUseCaseProvider.get(), merchantApiRepositoryProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, so callers holding concrete instances can skip
   * the providers entirely.
   */
  public static GetMerchantDetailUseCase proxyProvideGetMerchantDetailUseCase(UseCaseModule module,
      GetApimTokenUseCase gatuc, GetCurrentLanguageUseCase gcluc,
      GetMerchantGalleryUseCase gmguc, GetPrivilegeListUseCase gpluc,
      GetAllFavoriteIdUseCase gafiuc, MerchantApiRepository repository) {
    GetMerchantDetailUseCase gmduc = module.provideGetMerchantDetailUseCase(gatuc, gcluc, gmguc, gpluc, gafiuc, repository);
    // If the module returns null, this throws a NullPointerException carrying this message, so no
    // null reaches the caller.
    return Preconditions.checkNotNull(gmduc, "Cannot return null from a non-@Nullable @Provides method");
  }
}
