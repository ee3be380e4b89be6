package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Wires Apply7CatalogUseCase from GetApimTokenUseCase, GetUserInfoUseCase, PrivilegeApiRepository
 * and IncreaseRedeemCountUseCase. Each get() resolves all four afresh and calls the module again.
 */
public final class UseCaseModule_ProvideApply7CatalogUseCaseFactory implements d<Apply7CatalogUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  private final a_2<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider;

  public UseCaseModule_ProvideApply7CatalogUseCaseFactory(
      UseCaseModule module,
       a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
       a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider,
       a_2<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
    this.increaseRedeemCountUseCaseProvider = increaseRedeemCountUseCaseProvider;
  }

  @Override
  public Apply7CatalogUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, getUserInfoUseCaseProvider, privilegeApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  public static Apply7CatalogUseCase provideInstance(
      UseCaseModule module,
       a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
       a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider,
       a_2<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    // The four lookups run in argument order before the module runs. If an earlier one throws, the
    // later providers are never read.
    return proxyProvideApply7CatalogUseCase(module, getApimTokenUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), privilegeApiRepositoryProvider.get(), increaseRedeemCountUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideApply7CatalogUseCaseFactory create(
      UseCaseModule module,
       a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
       a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       a_2<PrivilegeApiRepository> privilegeApiRepositoryProvider,
       a_2<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideApply7CatalogUseCaseFactory(module, getApimTokenUseCaseProvider, getUserInfoUseCaseProvider, privilegeApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  public static Apply7CatalogUseCase proxyProvideApply7CatalogUseCase(UseCaseModule instance, GetApimTokenUseCase getApimTokenUseCase, GetUserInfoUseCase getUserInfoUseCase, PrivilegeApiRepository privilegeApiRepository, IncreaseRedeemCountUseCase increaseRedeemCountUseCase) {
    // Order must follow provideApply7CatalogUseCase: token use case, user info, privilege
    // repository, redeem count. All four types differ, so the compiler catches a swap.
    Apply7CatalogUseCase useCase = instance.provideApply7CatalogUseCase(getApimTokenUseCase, getUserInfoUseCase, privilegeApiRepository, increaseRedeemCountUseCase);
    // The message states the rule that this module method cannot return null.
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
