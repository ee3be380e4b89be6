/*
 * Supplies a GetMerchantGalleryUseCase by resolving a token use case provider and a merchant
 * repository provider, then passing both to UseCaseModule.provideGetMerchantGalleryUseCase. get()
 * delegates to provideInstance, which resolves the providers and calls
 * proxyProvideGetMerchantGalleryUseCase. That method checks the module's result for null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantGalleryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory implements Factory<GetMerchantGalleryUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  /**
   * Keeps the providers unresolved; they are resolved again on each get().
   */
  public UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
  }

  @Override
  public GetMerchantGalleryUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, merchantApiRepositoryProvider);
  }

  /**
   * Same as the constructor, as a static call.
   */
  public static UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory(module, getApimTokenUseCaseProvider, merchantApiRepositoryProvider);
  }

  public static GetMerchantGalleryUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider) {
    // The token use case is resolved before the repository, so a failure in the first stops the
    // second from being requested.
    return proxyProvideGetMerchantGalleryUseCase(module, getApimTokenUseCaseProvider.get(), merchantApiRepositoryProvider.get());
  }

  public static GetMerchantGalleryUseCase proxyProvideGetMerchantGalleryUseCase(
      UseCaseModule module, GetApimTokenUseCase gatuc, MerchantApiRepository repository) {
    GetMerchantGalleryUseCase gmguc = module.provideGetMerchantGalleryUseCase(gatuc, repository);
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(gmguc, "Cannot return null from a non-@Nullable @Provides method");
  }
}
