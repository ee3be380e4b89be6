/*
 * Assembles a GetFreeGiftListUseCase from a GetApimTokenUseCase, a FreeGiftApiRepository and a
 * GetCurrentLanguageUseCase by passing them to UseCaseModule.provideGetFreeGiftListUseCase. Each
 * dependency is held as a Provider and resolved only when get() runs. get() goes through
 * provideInstance() into the static proxy method, which calls the module and null-checks its
 * answer. No instance is stored, so repeated get() calls resolve all three providers and invoke
 * the module each time.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFreeGiftListUseCaseFactory
    implements Factory<GetFreeGiftListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideGetFreeGiftListUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.freeGiftApiRepositoryProvider = freeGiftApiRepositoryProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetFreeGiftListUseCase get() {
    return provideInstance(
        module,
        getApimTokenUseCaseProvider,
        freeGiftApiRepositoryProvider,
        getCurrentLanguageUseCaseProvider);
  }

  public static UseCaseModule_ProvideGetFreeGiftListUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetFreeGiftListUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        freeGiftApiRepositoryProvider,
        getCurrentLanguageUseCaseProvider);
  }

  public static GetFreeGiftListUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Providers are queried left to right: the token use case, then the repository, then the
    // language use case. An exception from any of them stops construction before the module is
    // called.
    return proxyProvideGetFreeGiftListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        freeGiftApiRepositoryProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  /**
   * Takes already-resolved dependencies, so a caller holding concrete instances can build the use
   * case without providers. The argument order here must match provideGetFreeGiftListUseCase,
   * which takes the repository second.
   */
  public static GetFreeGiftListUseCase proxyProvideGetFreeGiftListUseCase(
      UseCaseModule module,
      GetApimTokenUseCase getApimTokenUseCase,
      FreeGiftApiRepository repository,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    GetFreeGiftListUseCase useCase = module.provideGetFreeGiftListUseCase(
        getApimTokenUseCase,
        repository,
        getCurrentLanguageUseCase);
    // A null from the module throws a NullPointerException here rather than being handed to
    // callers.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
