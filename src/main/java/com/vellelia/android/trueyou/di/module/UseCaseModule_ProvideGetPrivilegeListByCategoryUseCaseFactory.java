/*
 * Supplies GetPrivilegeListByCategoryUseCase instances to Dagger by calling
 * UseCaseModule.provideGetPrivilegeListByCategoryUseCase. It holds the module plus providers for
 * the token use case, the language use case and PrivilegeApiRepository. get() resolves the three
 * providers through provideInstance and hands the values to
 * proxyProvideGetPrivilegeListByCategoryUseCase, which calls the module and refuses a null result.
 * No instance is cached, so each get() repeats the whole sequence.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory
    implements Factory<GetPrivilegeListByCategoryUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  /**
   * Only assigns fields; no provider is called, so a null argument goes unnoticed until get().
   */
  public UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
  }

  /**
   * Does the same as the constructor, with the same four arguments.
   */
  public static UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, privilegeApiRepositoryProvider);
  }

  public static GetPrivilegeListByCategoryUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    // Providers are resolved left to right: token, then language, then repository. If one throws,
    // the later ones and the module call are skipped.
    return proxyProvideGetPrivilegeListByCategoryUseCase(module, getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get(), privilegeApiRepositoryProvider.get());
  }

  /**
   * Accepts resolved instances, so it can build the use case directly without Provider lookups.
   */
  public static GetPrivilegeListByCategoryUseCase proxyProvideGetPrivilegeListByCategoryUseCase(
      UseCaseModule module, GetApimTokenUseCase gatuc, GetCurrentLanguageUseCase gcluc,
      PrivilegeApiRepository repository) {
    GetPrivilegeListByCategoryUseCase gplbcuc = module.provideGetPrivilegeListByCategoryUseCase(gatuc, gcluc, repository);
    // Turns a null from the module into a NullPointerException with this message, so get() never
    // yields null.
    Preconditions.checkNotNull(gplbcuc, "Cannot return null from a non-@Nullable @Provides method");
    return gplbcuc;
  }

  @Override
  public GetPrivilegeListByCategoryUseCase get() {
    // Each call fetches all three providers again and rebuilds through the module.
    return provideInstance(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, privilegeApiRepositoryProvider);
  }
}
