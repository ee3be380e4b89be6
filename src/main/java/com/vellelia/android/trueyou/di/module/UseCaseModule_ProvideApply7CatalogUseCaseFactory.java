/*
 * Builds an Apply7CatalogUseCase for Dagger from four dependencies: a GetApimTokenUseCase, a
 * GetUserInfoUseCase, a PrivilegeApiRepository and an IncreaseRedeemCountUseCase. The factory
 * stores the module and one provider per dependency; get() hands them to provideInstance, which
 * resolves each provider and passes the results to proxyProvideApply7CatalogUseCase, where the
 * module's provideApply7CatalogUseCase runs and a null result is rejected. No instance is cached,
 * so each get() resolves all four dependencies again and asks the module for a new use case.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideApply7CatalogUseCaseFactory implements Factory<Apply7CatalogUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  private final Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory does not build any
   * dependency.
   */
  public UseCaseModule_ProvideApply7CatalogUseCaseFactory(
      UseCaseModule module,
       Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
       Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider,
       Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
    this.increaseRedeemCountUseCaseProvider = increaseRedeemCountUseCaseProvider;
  }

  @Override
  public Apply7CatalogUseCase get() {
    // Does not reuse an earlier result; every call reaches the providers and the module again.
    return provideInstance(module, getApimTokenUseCaseProvider, getUserInfoUseCaseProvider, privilegeApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  public static Apply7CatalogUseCase provideInstance(
      UseCaseModule module,
       Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
       Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider,
       Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    // Arguments are evaluated left to right, so the token use case is resolved first and the
    // redeem-count use case last; an exception from any provider stops the chain before the module
    // is called.
    return proxyProvideApply7CatalogUseCase(module, getApimTokenUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), privilegeApiRepositoryProvider.get(), increaseRedeemCountUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideApply7CatalogUseCaseFactory create(
      UseCaseModule module,
       Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
       Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider,
       Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideApply7CatalogUseCaseFactory(module, getApimTokenUseCaseProvider, getUserInfoUseCaseProvider, privilegeApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  /**
   * Can be called directly with resolved dependencies, bypassing the providers; the argument order
   * (token use case, user info use case, privilege repository, redeem-count use case) must match
   * the module method.
   */
  public static Apply7CatalogUseCase proxyProvideApply7CatalogUseCase(UseCaseModule instance, GetApimTokenUseCase getApimTokenUseCase, GetUserInfoUseCase getUserInfoUseCase, PrivilegeApiRepository privilegeApiRepository, IncreaseRedeemCountUseCase increaseRedeemCountUseCase) {
    Apply7CatalogUseCase useCase = instance.provideApply7CatalogUseCase(getApimTokenUseCase, getUserInfoUseCase, privilegeApiRepository, increaseRedeemCountUseCase);
    // Null from the module is turned into a NullPointerException carrying this message.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
