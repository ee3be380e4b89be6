package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a GetFreeGiftListUseCase built from GetApimTokenUseCase, FreeGiftApiRepository and
 * GetCurrentLanguageUseCase.
 */
public final class UseCaseModule_ProvideGetFreeGiftListUseCaseFactory
    implements d<GetFreeGiftListUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideGetFreeGiftListUseCaseFactory(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.freeGiftApiRepositoryProvider = freeGiftApiRepositoryProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetFreeGiftListUseCase get() {
    // Passes the providers themselves, so nothing is resolved until provideInstance runs.
    return provideInstance(
        module,
        getApimTokenUseCaseProvider,
        freeGiftApiRepositoryProvider,
        getCurrentLanguageUseCaseProvider);
  }

  public static UseCaseModule_ProvideGetFreeGiftListUseCaseFactory create(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetFreeGiftListUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        freeGiftApiRepositoryProvider,
        getCurrentLanguageUseCaseProvider);
  }

  public static GetFreeGiftListUseCase provideInstance(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Providers are resolved left to right: token use case, repository, then language use case.
    // When adding a dependency, keep this list, the proxy parameters and the module method's
    // parameters in the same order.
    return proxyProvideGetFreeGiftListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        freeGiftApiRepositoryProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  public static GetFreeGiftListUseCase proxyProvideGetFreeGiftListUseCase(
      UseCaseModule module,
      GetApimTokenUseCase getApimTokenUseCase,
      FreeGiftApiRepository repository,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    GetFreeGiftListUseCase useCase = module.provideGetFreeGiftListUseCase(
        getApimTokenUseCase,
        repository,
        getCurrentLanguageUseCase);
    // The module must return a non-null use case. The message names that rule.
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
