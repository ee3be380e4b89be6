package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds a GetPrivilegeListByCategoryUseCase from only the token use case, the language use case
 * and the privilege repository. It has no user, favourite or remote-config dependency.
 */
public final class UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory
    implements d<GetPrivilegeListByCategoryUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  public UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory create(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, privilegeApiRepositoryProvider);
  }

  /**
   * Providers are resolved left to right: token, then language, then repository. If one throws,
   * the rest are skipped. A null provider fails here rather than at construction.
   */
  public static GetPrivilegeListByCategoryUseCase provideInstance(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return proxyProvideGetPrivilegeListByCategoryUseCase(module, getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get(), privilegeApiRepositoryProvider.get());
  }

  /**
   * For callers that already hold the three instances. They go to the module by position in this
   * same order.
   */
  public static GetPrivilegeListByCategoryUseCase proxyProvideGetPrivilegeListByCategoryUseCase(
      UseCaseModule module, GetApimTokenUseCase gatuc, GetCurrentLanguageUseCase gcluc,
      PrivilegeApiRepository repository) {
    GetPrivilegeListByCategoryUseCase gplbcuc = module.provideGetPrivilegeListByCategoryUseCase(gatuc, gcluc, repository);
    g_2.c(gplbcuc, "Cannot return null from a non-@Nullable @Provides method");
    return gplbcuc;
  }

  /**
   * Each call builds the use case again, and this class stores no result.
   */
  @Override
  public GetPrivilegeListByCategoryUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, privilegeApiRepositoryProvider);
  }
}
